/*
 * Loads the centers near the latitude and longitude kept in EncryptedPrefs through
 * CenterViewModel. Each time the response LiveData emits, every center is wrapped in a
 * CenterPickerModelNew, the response is kept in AppSessionStore and a new map fragment with that
 * list replaces the container. The map fragment reports a pick through onCenterSelected, which
 * stores the center id and finishes with RESULT_OK for the caller.
 */
package com.cytevik.customer.screen.center;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.center.CenterPickerModelNew;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import java.util.ArrayList;

/**
 * Shows the centers near the saved location on the map; a picked center becomes the selected one.
 * With "center_selection_force_applied" the screen can only be left by picking a center.
 */
public class CenterPickerActivity extends AppCompatActivity implements CenterPickerMapFragment.OnCenterSelectedListener {

    /**
     * Read once from the launching intent and false when the extra is absent; when true, back
     * presses are dropped.
     */
    private boolean forceSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_picker);
        forceSelection = getIntent().getBooleanExtra("center_selection_force_applied", false);
        CenterViewModel viewModel = new ViewModelProvider(this).get(CenterViewModel.class);
        // Every emission rebuilds the list and replaces the map fragment; commitNow applies the
        // replacement at once, not later on the main loop.
        viewModel.getCenterResponse().observe(this, response -> {
            ArrayList<CenterPickerModelNew> centers = new ArrayList<>();
            for (CenterNew center : response.getCenters()) {
                CenterPickerModelNew item = new CenterPickerModelNew();
                item.setCenter(center);
                centers.add(item);
            }
            AppSessionStore.getInstance().setCenterResponse(response);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.center_picker_container, CenterPickerMapFragment.newInstance(centers)).commitNow();
        });
        EncryptedPrefs prefs = EncryptedPrefs.getInstance();
        // Coordinates go out as text, and a missing value falls back to 0, which String.valueOf
        // turns into "0.0".
        viewModel.loadCenters(true, String.valueOf(prefs.getEncryptedDouble("latitude", 0)), String.valueOf(prefs.getEncryptedDouble("longitude", 0)),
                null, null, null, null, 0, 0, null);
    }

    @Override
    public void onCenterSelected(CenterNew center) {
        AppSessionStore.getInstance().setSelectedCenterId(center.getId());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // With forced selection the press is ignored, so onCenterSelected is the only way out.
        if (!forceSelection) {
            super.onBackPressed();
        }
    }
}
