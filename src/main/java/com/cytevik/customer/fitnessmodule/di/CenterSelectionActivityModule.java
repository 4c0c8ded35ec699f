package com.cytevik.customer.fitnessmodule.di;

import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionActivityV2;

public abstract class CenterSelectionActivityModule {

    /**
     * Subcomponent that injects CenterSelectionActivityV2; its factory builds one for each
     * activity instance.
     */
    public interface CenterSelectionActivitySubcomponent extends b.a.b_2<CenterSelectionActivityV2> {
        interface CenterSelectionActivitySubcomponentFactory extends b.a.b_2.a_2<CenterSelectionActivityV2> {
        }
    }
}
