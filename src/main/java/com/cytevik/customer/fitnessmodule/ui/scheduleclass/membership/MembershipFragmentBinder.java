/*
 * Assigns MembershipFragment's sessionStore and viewModel fields directly; the view model has to
 * be in place before the fragment's onCreateView, which binds and observes it.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership;

import com.cytevik.customer.utils.AppSessionStore;

/**
 * Static helpers that assign dependencies directly to fields of the fragment.
 */
public final class MembershipFragmentBinder {
  public static void injectAppGlobals(MembershipFragment target, AppSessionStore sessionStore) {
    target.sessionStore = sessionStore;
  }

  public static void injectPresenter(MembershipFragment target, ClassMembershipViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
