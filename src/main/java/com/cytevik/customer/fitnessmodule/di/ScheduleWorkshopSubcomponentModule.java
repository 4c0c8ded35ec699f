/*
 * Declares the injector contract for ScheduleWorkshopFragment and its nested factory type, which
 * DaggerFitnessComponent implements to build that injector.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.workshop.ScheduleWorkshopFragment;

public abstract class ScheduleWorkshopSubcomponentModule {

  public interface Subcomponent extends dagger.android.AndroidInjector<ScheduleWorkshopFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ScheduleWorkshopFragment> {}
  }
}
