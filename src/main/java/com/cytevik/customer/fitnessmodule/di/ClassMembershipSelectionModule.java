/*
 * Nests the Dagger Android injector interface for ClassMembershipSelectionActivity inside an empty
 * abstract class, together with the factory interface that produces that injector.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.ClassMembershipSelectionActivity;

public abstract class ClassMembershipSelectionModule {
    public interface ClassMembershipSelectionSubcomponent extends dagger.android.AndroidInjector<ClassMembershipSelectionActivity> {

        interface ClassMembershipSelectionSubcomponentFactory extends dagger.android.AndroidInjector.Factory<ClassMembershipSelectionActivity> {
        }
    }
}
