package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.MembershipSelectionFragment;

/**
 * Binds MembershipSelectionFragment to its own injector and builder type.
 */
public abstract class MembershipSelectionSubcomponentModule {

  public interface Subcomponent extends b.a.b_2<MembershipSelectionFragment> {
    interface Builder extends b.a.b_2.a_2<MembershipSelectionFragment> {}
  }
}
