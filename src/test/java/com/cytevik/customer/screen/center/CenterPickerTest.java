/*
 * Drives the center picker under Robolectric against a backend that is started before each test
 * and shut down after it. Each map test signs in, opens the picker with a stored location and the
 * forcing extra, and waits for the map fragment. It then hands that fragment a GoogleMap built by
 * map(). The markers the picker adds collect in the shared markers list, where marker() finds one
 * by its center's name so the test can click it through the fragment. The permission test instead
 * starts the location navigator and follows the intent it fires.
 */
package com.cytevik.customer.screen.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.screen.location.LocationPermissionActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.internal.maps.zzt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Locating and picking a center. The map never becomes ready without Google Play services, so the
 * test hands the picker's map fragment a GoogleMap over an in-memory delegate that keeps the markers.
 */
@RunWith(RobolectricTestRunner.class)
public class CenterPickerTest {
    /**
     * Created fresh in signIn and shut down in stop, so tests share no server state; a test may
     * edit its data before opening the picker.
     */
    private Backend backend;
    /**
     * Holds every delegate the proxies create for a zzt return type, in creation order. It is
     * instance state, so it starts empty for each test and fills only once onMapReady has made the
     * picker add markers.
     */
    private final List<Object> markers = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        backend = AppStart.startBackend();
        AppStart.signIn("maya.lind", "Sirius#2024");
        // Lets the calls that follow the sign-in finish first.
        AppStart.until(() -> AppSessionStore.getInstance().getGuestEmployee() != null);
    }

    @After
    public void stop() throws Exception {
        backend.shutdown();
    }

    /** An in-memory stand-in of a maps delegate interface: remembers a tag, hands out delegates for
     *  what it creates (keeping the markers), and answers defaults otherwise. */
    private Object delegate(Class<?> type) {
        // One-slot array so the lambda can reassign the remembered wrapper; each proxy gets its
        // own slot.
        Object[] tag = {null};
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returns = method.getReturnType();
            // A void call whose only argument is an IObjectWrapper is treated as a setter, for
            // example setting a marker's tag, and the wrapper is kept; a later such call
            // overwrites it.
            if (returns == void.class && args != null && args.length == 1 && args[0] instanceof IObjectWrapper) tag[0] = args[0];
            // Getters returning a wrapper give back the last stored one, or a wrapper of null when
            // nothing was set, so getTag on an untagged marker yields null.
            if (returns == IObjectWrapper.class) return tag[0] != null ? tag[0] : ObjectWrapper.wrap(null);
            // Interface returns other than android types get a fresh recursive proxy, so chained
            // calls such as adding a marker return an object that can be used further.
            if (returns.isInterface() && !returns.getName().startsWith("android.")) {
                Object made = delegate(returns);
                if (returns == zzt.class) markers.add(made);
                return made;
            }
            // equals answers true only when given the very same proxy; every other boolean method
            // answers false.
            if (returns == boolean.class) return method.getName().equals("equals") && proxy == args[0];
            if (returns == int.class || returns == float.class || returns == long.class || returns == double.class) return 0;
            return null;
        });
    }

    private GoogleMap map() throws Exception {
        // Both factories keep their delegate in a static interface-typed field. Each such field is
        // replaced with a proxy so the picker can build icons and camera updates. Every call
        // replaces them again, and they are not restored afterwards.
        for (Class<?> factory : new Class<?>[]{BitmapDescriptorFactory.class, CameraUpdateFactory.class}) {
            for (Field field : factory.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType().isInterface()) {
                    field.setAccessible(true);
                    field.set(null, delegate(field.getType()));
                }
            }
        }
        return new GoogleMap((IGoogleMapDelegate) delegate(IGoogleMapDelegate.class));
    }

    /**
     * Wraps each remembered delegate in a Marker and matches on the CenterNew the picker stored as
     * its tag; returns null when nothing matches, for example before onMapReady has run.
     */
    private Marker marker(String centerName) {
        for (Object delegate : markers) {
            Marker marker = new Marker((zzt) delegate);
            if (marker.getTag() instanceof CenterNew && centerName.equals(((CenterNew) marker.getTag()).getName())) return marker;
        }
        return null;
    }

    private AppCompatActivity openPicker() throws Exception {
        // Written encrypted under the latitude and longitude keys before the activity is built, so
        // they are in place during setup.
        EncryptedPrefs.getInstance().putEncryptedDouble("latitude", 51.4545);
        EncryptedPrefs.getInstance().putEncryptedDouble("longitude", -2.6679);
        // The force extra is what makes the last test expect the picker to stay open. The wait
        // that follows returns only once the container holds a CenterPickerMapFragment.
        AppCompatActivity picker = Robolectric.buildActivity(CenterPickerActivity.class,
                new Intent().putExtra("center_selection_force_applied", true)).setup().get();
        AppStart.until(() -> picker.getSupportFragmentManager().findFragmentById(R.id.center_picker_container) instanceof CenterPickerMapFragment);
        return picker;
    }

    @Test
    public void withoutTheLocationPermissionTheGuestIsAskedForIt() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The assertions that follow require the navigator, given these flags and no granted
        // permission, to launch the permission screen with from_gift_card set to true.
        new CenterLocationNavigator().start(home, true, false);
        Intent next = AppStart.next(500);
        assertEquals(LocationPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_gift_card", false));

        Activity ask = AppStart.open(next);
        ask.findViewById(R.id.location_permission_btn).performClick();
        // Robolectric does not answer the request the button makes, so the test grants the
        // permission and delivers the result with request code 101 itself; the screen must then
        // finish.
        org.robolectric.Shadows.shadowOf(ask.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ask.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertTrue(ask.isFinishing());
    }

    @Test
    public void pickingACenterOnTheMapSelectsIt() throws Exception {
        AppCompatActivity picker = openPicker();
        CenterPickerMapFragment fragment = (CenterPickerMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.center_picker_container);
        fragment.onMapReady(map());

        // Clicking Harbour Studio's marker must store center-harbour as the selection, set the
        // session's center and close the picker.
        fragment.onMarkerClick(marker("Harbour Studio"));
        assertEquals("center-harbour", AppSessionStore.getInstance().getSelectedCenterId());
        assertEquals("Harbour Studio", AppSessionStore.getInstance().getCenter().getName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aCenterWithoutAdditionalInfoCanBePickedOnTheMap() throws Exception {
        // Removes additional_info from the first center in the backend's data before the picker
        // loads it, so selection is checked without that field.
        backend.data.getAsJsonArray("centers").get(0).getAsJsonObject().remove("additional_info");
        AppCompatActivity picker = openPicker();
        CenterPickerMapFragment fragment = (CenterPickerMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.center_picker_container);
        fragment.onMapReady(map());

        fragment.onMarkerClick(marker("Harbour Studio"));
        assertEquals("center-harbour", AppSessionStore.getInstance().getSelectedCenterId());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aCenterWithoutServicesCannotBePickedAndAForcedPickerStaysOpen() throws Exception {
        AppCompatActivity picker = openPicker();
        CenterPickerMapFragment fragment = (CenterPickerMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.center_picker_container);
        fragment.onMapReady(map());

        // Park Studio's marker is clicked and back is pressed; because the picker was forced,
        // neither may select a center or close it.
        fragment.onMarkerClick(marker("Park Studio"));
        picker.onBackPressed();
        // No center chosen: the session's empty selection (clearAll's "") stays.
        assertEquals("", AppSessionStore.getInstance().getSelectedCenterId());
        assertFalse(picker.isFinishing());
    }
}
