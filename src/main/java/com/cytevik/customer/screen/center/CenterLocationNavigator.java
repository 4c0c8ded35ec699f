/*
 * Sends the user to the center picker once a device location is known, and to the location
 * permission screen otherwise. start stores the activity and both flags, then fetchLocation asks
 * the fused provider for the last known location, and handleLocation saves a non-null result to
 * the session and encrypted preferences before opening the picker. Both destinations get the same
 * two flags as extras.
 */
package com.cytevik.customer.screen.center;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.cytevik.customer.screen.location.LocationPermissionActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;

public class CenterLocationNavigator {

    private Activity activity;
    private FusedLocationProviderClient locationClient;
    private boolean fromGiftCard;
    private boolean forceSelection;

    /**
     * Must run before the other methods, since they all read the fields set here.
     */
    public void start(Activity activity, boolean fromGiftCard, boolean forceSelection) {
        this.activity = activity;
        this.fromGiftCard = fromGiftCard;
        this.forceSelection = forceSelection;
        locationClient = LocationServices.getFusedLocationProviderClient(activity);
        fetchLocation();
    }

    private void fetchLocation() {

        if (AppUtils.hasLocationPermission(activity) && activity != null) {
            // The listener is tied to the activity, so the Tasks API removes it when that activity
            // stops and the callback then does not run.
            locationClient.getLastLocation()
                    .addOnSuccessListener(activity, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object location) {
                            handleLocation((Location) location);
                        }
                    });
        } else {
            openLocationPermission();
        }
    }

    private void handleLocation(Location location) {


        // A null last location, as on a device with no recent fix, leads to the permission screen
        // just like a missing permission.
        if (location != null) {
            // The same address string goes to the session and to the place_name and address_text
            // keys. The coordinates are also stored before navigation, so they are saved before
            // the picker starts.
            String address = AppUtils.getAddress(location, activity);
            AppSessionStore.peekInstance().setLocationName(address);
            EncryptedPrefs.getInstance().putEncryptedString("place_name", address);
            EncryptedPrefs.getInstance().putEncryptedBoolean("is_location_added", true);
            EncryptedPrefs.getInstance().putEncryptedString("address_text", address);
            EncryptedPrefs.getInstance().putEncryptedDouble("latitude", location.getLatitude());
            EncryptedPrefs.getInstance().putEncryptedDouble("longitude", location.getLongitude());
            openCenterPicker();
        } else {
            openLocationPermission();
        }
    }


    private void openCenterPicker() {
        Intent intent = new Intent(activity, CenterPickerActivity.class);
        intent.putExtra("from_gift_card", fromGiftCard);
        intent.putExtra("center_selection_force_applied", forceSelection);
        activity.startActivity(intent);
    }

    private void openLocationPermission() {
        Intent intent = new Intent(activity, LocationPermissionActivity.class);
        intent.putExtra("from_gift_card", fromGiftCard);
        intent.putExtra("center_selection_force_applied", forceSelection);
        activity.startActivity(intent);
    }



}
