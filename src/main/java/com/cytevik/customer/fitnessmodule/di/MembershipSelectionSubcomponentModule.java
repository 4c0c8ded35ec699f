/*
 * Declares the injector contract for MembershipSelectionFragment plus the nested factory type that
 * DaggerFitnessComponent implements to create that injector.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.MembershipSelectionFragment;

public abstract class MembershipSelectionSubcomponentModule {

  public interface Subcomponent extends dagger.android.AndroidInjector<MembershipSelectionFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<MembershipSelectionFragment> {}
  }
}
