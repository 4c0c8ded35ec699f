/*
 * Declares the injector contract for FitnessHomeFragment and the nested factory type that
 * DaggerFitnessComponent implements to create it.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeFragment;

public abstract class FitnessHomeFragmentSubcomponentModule {

  public interface Subcomponent extends dagger.android.AndroidInjector<FitnessHomeFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FitnessHomeFragment> {}
  }
}
