/*
 * Assigns the studio-picker view model to the activity's field. This works because both classes
 * share a package.
 */
package com.cytevik.customer.fitnessmodule.ui.centersselection;

/**
 * Static helpers that assign dependencies directly to fields of the activity.
 */
public final class CenterSelectionActivityBinder {
  public static void injectPresenter(CenterSelectionActivityV2 target, CenterSelectionViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
