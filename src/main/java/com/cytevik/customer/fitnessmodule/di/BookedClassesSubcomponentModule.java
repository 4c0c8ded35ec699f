/*
 * Declares the injector contract for BookedClassesFragment and the nested factory type that
 * DaggerFitnessComponent implements to create it.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesFragment;

public abstract class BookedClassesSubcomponentModule {

  public interface Subcomponent extends dagger.android.AndroidInjector<BookedClassesFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<BookedClassesFragment> {}
  }
}
