/*
 * Assigns the workshop fragment's package-private session store and view model; each static method
 * writes one field directly and does nothing else.
 */
package com.cytevik.customer.fitnessmodule.ui.workshop;

import com.cytevik.customer.fitnessmodule.ui.scheduleworkshop.ScheduleWorkshopViewModel;
import com.cytevik.customer.utils.AppSessionStore;

/**
 * Static helpers that assign dependencies directly to fields of the fragment.
 */
public final class ScheduleWorkshopFragmentBinder {
  public static void injectAppGlobals(ScheduleWorkshopFragment target, AppSessionStore sessionStore) {
    target.sessionStore = sessionStore;
  }

  public static void injectPresenter(ScheduleWorkshopFragment target, ScheduleWorkshopViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
