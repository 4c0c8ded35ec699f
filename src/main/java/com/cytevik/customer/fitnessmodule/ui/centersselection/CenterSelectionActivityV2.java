/*
 * Injects the view model, binds it to activity_center_selectionv2, and on first creation places
 * CentersSelectionFragment into frame_container.
 */
package com.cytevik.customer.fitnessmodule.ui.centersselection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytevik.customer.databinding.ActivityCenterSelectionV2Binding;
import com.cytevik.siriusday.R;

import dagger.android.AndroidInjection;

/**
 * Hosts the studio picker in frame_container; it closes with RESULT_OK once a studio is picked.
 */
public class CenterSelectionActivityV2 extends AppCompatActivity {

    CenterSelectionViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the field is set before the layout binds it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityCenterSelectionV2Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_center_selectionv2);
        binding.setViewModel(viewModel);
        // On recreation the fragment manager restores the existing fragment. Adding another here
        // would stack a second picker.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, new CentersSelectionFragment())
                    .commit();
        }
    }
}
