/*
 * Sets the fragment's package-private viewModel field directly, with no checks. The fragment needs
 * the field before its view is created.
 */
package com.cytevik.customer.fitnessmodule.ui.bookedclasses;

/**
 * Static helpers that assign dependencies directly to fields of the fragment.
 */
public final class BookedClassesFragmentBinder {
  public static void injectPresenter(BookedClassesFragment target, BookedClassesViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
