/*
 * Setters the injector calls to fill the fragment's sessionStore and viewModel fields. Both must
 * run before onCreateView, which uses the two fields straight away.
 */
package com.cytevik.customer.fitnessmodule.ui.centersselection;

import com.cytevik.customer.utils.AppSessionStore;

/**
 * Static helpers that assign dependencies directly to fields of the fragment.
 */
public final class CentersSelectionFragmentBinder {
  public static void injectAppGlobals(CentersSelectionFragment target, AppSessionStore sessionStore) {
    target.sessionStore = sessionStore;
  }

  public static void injectPresenter(CentersSelectionFragment target, CenterSelectionViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
