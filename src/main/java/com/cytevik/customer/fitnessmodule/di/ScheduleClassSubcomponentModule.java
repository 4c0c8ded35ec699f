package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassActivity;

/**
 * Binds ScheduleClassActivity to its injector and its builder.
 */
public abstract class ScheduleClassSubcomponentModule {

  public interface Subcomponent extends b.a.b_2<ScheduleClassActivity> {
    interface Builder extends b.a.b_2.a_2<ScheduleClassActivity> {}
  }
}
