/*
 * Declares the injector contract for CentersSelectionFragment and its nested factory type, which
 * DaggerFitnessComponent implements to build that injector.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.centersselection.CentersSelectionFragment;

public abstract class CentersSelectionSubcomponentModule {

  public interface Subcomponent extends dagger.android.AndroidInjector<CentersSelectionFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CentersSelectionFragment> {}
  }
}
