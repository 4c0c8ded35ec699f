/*
 * Declares the Dagger Android injector interface for FitnessHomeActivity and its nested factory
 * interface, wrapped in an abstract class with no other members.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeActivity;

public abstract class FitnessHomeModule {

    public interface FitnessHomeSubcomponent extends dagger.android.AndroidInjector<FitnessHomeActivity> {
        interface FitnessHomeSubcomponentFactory extends dagger.android.AndroidInjector.Factory<FitnessHomeActivity> {
        }
    }
}
