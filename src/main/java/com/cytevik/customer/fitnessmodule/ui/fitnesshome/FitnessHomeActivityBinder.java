/*
 * Places the injected FitnessHomeViewModel in the activity's field. getViewModel later passes it
 * on to the fragment.
 */
package com.cytevik.customer.fitnessmodule.ui.fitnesshome;

/**
 * Static helpers that assign dependencies directly to fields of the activity.
 */
public final class FitnessHomeActivityBinder {
  public static void injectPresenter(FitnessHomeActivity target, FitnessHomeViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
