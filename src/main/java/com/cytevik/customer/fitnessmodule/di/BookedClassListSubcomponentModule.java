/*
 * Declares the injector contract for BookedClassListFragment and its nested factory type, which
 * DaggerFitnessComponent implements to build that injector.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.bookedclasslist.BookedClassListFragment;

public abstract class BookedClassListSubcomponentModule {

  public interface Subcomponent extends dagger.android.AndroidInjector<BookedClassListFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<BookedClassListFragment> {}
  }
}
