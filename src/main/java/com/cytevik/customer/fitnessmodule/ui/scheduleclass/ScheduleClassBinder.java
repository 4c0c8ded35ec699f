/*
 * Static setters that write a given AppSessionStore and ScheduleClassViewModel straight into a
 * ScheduleClassActivity's fields, with no checks.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import com.cytevik.customer.utils.AppSessionStore;

public final class ScheduleClassBinder {
  public static void injectAppGlobals(ScheduleClassActivity target, AppSessionStore sessionStore) {
    target.sessionStore = sessionStore;
  }

  public static void injectPresenter(ScheduleClassActivity target, ScheduleClassViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
