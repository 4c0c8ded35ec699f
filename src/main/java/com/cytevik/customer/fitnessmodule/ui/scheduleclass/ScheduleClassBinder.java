package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import com.cytevik.customer.utils.AppGlobals;

/**
 * Static helpers that assign dependencies directly to fields of a fragment.
 */
public final class ScheduleClassBinder {
  public static void injectAppGlobals(ScheduleClassFragment target, AppGlobals sessionStore) {
    target.sessionStore = sessionStore;
  }

  public static void injectPresenter(ScheduleClassFragment target, ScheduleClassViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
