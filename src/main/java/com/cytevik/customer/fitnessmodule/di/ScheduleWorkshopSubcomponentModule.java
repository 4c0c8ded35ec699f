package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.workshop.ScheduleWorkshopFragment;

/**
 * Binds ScheduleWorkshopFragment to its injector and its builder.
 */
public abstract class ScheduleWorkshopSubcomponentModule {

  public interface Subcomponent extends b.a.b_2<ScheduleWorkshopFragment> {
    interface Builder extends b.a.b_2.a_2<ScheduleWorkshopFragment> {}
  }
}
