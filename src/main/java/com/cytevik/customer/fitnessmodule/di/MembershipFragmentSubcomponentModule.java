package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.MembershipFragment;

/**
 * Binds MembershipFragment to its injector and its builder.
 */
public abstract class MembershipFragmentSubcomponentModule {

  public interface Subcomponent extends b.a.b_2<MembershipFragment> {
    interface Builder extends b.a.b_2.a_2<MembershipFragment> {}
  }
}
