/*
 * Writes the injected BookedClassesViewModel straight into the fragment's package-private field.
 * It is the same view model type BookedClassesFragment uses.
 */
package com.cytevik.customer.fitnessmodule.ui.bookedclasslist;

import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesViewModel;

/**
 * Static helpers that assign dependencies directly to fields of the fragment.
 */
public final class BookedClassListFragmentBinder {
  public static void injectPresenter(BookedClassListFragment target, BookedClassesViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
