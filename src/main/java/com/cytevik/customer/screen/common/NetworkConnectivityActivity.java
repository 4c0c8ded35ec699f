/*
 * Inflates the no-connection screen, binds its settings link with ButterKnife and opens the system
 * wireless settings on a tap; the screen itself does not watch for the connection to return.
 */
package com.cytevik.customer.screen.common;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytevik.siriusday.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shown when the device has no connection; its settings link opens the system's network settings.
 */
public class NetworkConnectivityActivity extends AppCompatActivity {

    @BindView(R.id.no_connection_txt_setting)
    TextView noConnectionTxtSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_connectivity);
        // Binding has to follow setContentView, since ButterKnife finds the views in the layout
        // that call inflated.
        ButterKnife.bind(this);
        noConnectionTxtSetting.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));
    }
}
