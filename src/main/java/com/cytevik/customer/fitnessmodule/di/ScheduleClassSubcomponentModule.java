/*
 * Declares the injector contract for ScheduleClassActivity and the nested factory type that
 * DaggerFitnessComponent implements to create it.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassActivity;

public abstract class ScheduleClassSubcomponentModule {

  public interface Subcomponent extends dagger.android.AndroidInjector<ScheduleClassActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ScheduleClassActivity> {}
  }
}
