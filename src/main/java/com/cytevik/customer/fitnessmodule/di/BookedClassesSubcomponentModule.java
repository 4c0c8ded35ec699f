package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesFragment;

/**
 * Binds BookedClassesFragment to its injector and its builder.
 */
public abstract class BookedClassesSubcomponentModule {

  public interface Subcomponent extends b.a.b_2<BookedClassesFragment> {
    interface Builder extends b.a.b_2.a_2<BookedClassesFragment> {}
  }
}
