/*
 * Assigns the given AppSessionStore straight to FitnessHomeFragment's sessionStore field, which
 * must be visible from this package for the assignment to compile.
 */
package com.cytevik.customer.fitnessmodule.ui.fitnesshome;

import com.cytevik.customer.utils.AppSessionStore;

/**
 * Static helpers that assign dependencies directly to fields of the fragment.
 */
public final class FitnessHomeFragmentBinder {
  public static void injectAppGlobals(FitnessHomeFragment target, AppSessionStore sessionStore) {
    target.sessionStore = sessionStore;
  }
}
