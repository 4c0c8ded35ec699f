package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeFragment;

/**
 * Binds FitnessHomeFragment to its injector and its builder.
 */
public abstract class FitnessHomeFragmentSubcomponentModule {

  public interface Subcomponent extends b.a.b_2<FitnessHomeFragment> {
    interface Builder extends b.a.b_2.a_2<FitnessHomeFragment> {}
  }
}
