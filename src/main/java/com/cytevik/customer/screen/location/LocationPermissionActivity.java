/*
 * Shows a button that requests fine and coarse location together. When the result comes back
 * granted, it hands off to CenterLocationNavigator with the two flags it was started with, then
 * closes itself.
 */
package com.cytevik.customer.screen.location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.cytevik.customer.screen.center.CenterLocationNavigator;
import com.cytevik.siriusday.R;

/**
 * Asks for the location permission; once granted, locating and picking a center starts again with
 * the same "from_gift_card" and "center_selection_force_applied" extras.
 */
public class LocationPermissionActivity extends AppCompatActivity {

    /**
     * Ties the permission result to this request; results with any other code are ignored.
     */
    private static final int REQUEST_LOCATION = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_permission);
        findViewById(R.id.location_permission_btn).setOnClickListener(v -> ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is fine location as ordered in the request; an
        // empty result or a denial leaves the screen open for another tap.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new CenterLocationNavigator().start(this, getIntent().getBooleanExtra("from_gift_card", false),
                    getIntent().getBooleanExtra("center_selection_force_applied", false));
            // Finished after the hand-off so that going back does not return to this screen.
            finish();
        }
    }
}
