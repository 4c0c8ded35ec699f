package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.bookedclasslist.BookedClassListFragment;

/**
 * Binds BookedClassListFragment to its injector and its builder.
 */
public abstract class BookedClassListSubcomponentModule {

  public interface Subcomponent extends b.a.b_2<BookedClassListFragment> {
    interface Builder extends b.a.b_2.a_2<BookedClassListFragment> {}
  }
}
