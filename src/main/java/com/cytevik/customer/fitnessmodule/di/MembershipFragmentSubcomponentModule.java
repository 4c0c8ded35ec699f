/*
 * Declares the injector contract for MembershipFragment and its nested factory type, which
 * DaggerFitnessComponent implements to build that injector.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.MembershipFragment;

public abstract class MembershipFragmentSubcomponentModule {

  public interface Subcomponent extends dagger.android.AndroidInjector<MembershipFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<MembershipFragment> {}
  }
}
