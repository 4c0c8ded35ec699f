/*
 * Declares the Dagger Android injector interface for CenterSelectionActivityV2, plus the nested
 * factory interface that creates it, inside an otherwise empty abstract class.
 */
package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionActivityV2;

public abstract class CenterSelectionActivityModule {

    public interface CenterSelectionActivitySubcomponent extends dagger.android.AndroidInjector<CenterSelectionActivityV2> {
        interface CenterSelectionActivitySubcomponentFactory extends dagger.android.AndroidInjector.Factory<CenterSelectionActivityV2> {
        }
    }
}
