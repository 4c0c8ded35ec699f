package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeActivity;

public abstract class FitnessHomeModule {

    /**
     * Subcomponent for FitnessHomeActivity, built per instance by its nested factory.
     */
    public interface FitnessHomeSubcomponent extends b.a.b_2<FitnessHomeActivity> {
        interface FitnessHomeSubcomponentFactory extends b.a.b_2.a_2<FitnessHomeActivity> {
        }
    }
}
