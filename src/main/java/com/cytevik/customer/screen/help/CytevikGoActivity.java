/*
 * Shows CytevikGoConfigurationFragment in the container.
 */
package com.cytevik.customer.screen.help;

import android.os.Bundle;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.siriusday.R;

/**
 * Hosts CytevikGoConfigurationFragment.
 */
public class CytevikGoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cytevik_go);
        // On recreation the fragment manager restores the tagged fragment, so it is added only on
        // first creation and never twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, CytevikGoConfigurationFragment.newInstance(), "fragment_cytevik_go")
                    .commit();
        }
    }
}
