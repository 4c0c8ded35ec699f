package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.centersselection.CentersSelectionFragment;

/**
 * Binds CentersSelectionFragment to its injector and its builder.
 */
public abstract class CentersSelectionSubcomponentModule {

  public interface Subcomponent extends b.a.b_2<CentersSelectionFragment> {
    interface Builder extends b.a.b_2.a_2<CentersSelectionFragment> {}
  }
}
