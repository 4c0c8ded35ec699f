/*
 * Checks how AppSessionStore keeps session state. It covers what clearAll resets, how duplicate
 * ids and recent searches are handled, and what survives a rebuilt store. It also checks how
 * AppUtils picks a center id and a Location from that state. Every test starts from a store made
 * by newProcess, which empties the store's memory but leaves the preferences in place. The restart
 * case depends on the guest's base center being written to preferences. It also depends on
 * EncryptedPrefs holding the saved position that createLocation falls back to.
 */
package com.cytevik.customer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.customer.models.login.LoginResponseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * The session rules the jobs rest on: clearAll ends a session, the selection and the recent
 * searches, and which center a guest is served from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppSessionStoreTest {

    private AppSessionStore store;

    @Before
    public void setUp() throws Exception {
        // Prefs, the EasyPrefs library, is built with the Robolectric application before any store
        // exists. Mode 0 is Context.MODE_PRIVATE.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setMode(0)
                .setPrefsName("test").setUseDefaultSharedPreference(true).build();
        // A store is made through newProcess rather than getInstance, so no test sees in-memory
        // state left by an earlier one.
        store = newProcess();
    }

    @Test
    public void clearAllEndsTheSessionButKeepsTheGuestsBaseCenter() {
        // Every part the store holds is filled, the base center included, so the asserts after
        // clearAll show exactly which parts it resets.
        store.setGuestBaseCenterId("center-1");
        store.setSelectedCenterId("center-2");
        store.setCenter(new CenterNew());
        store.addSelectedId("service-1");
        store.addRecentSearch("massage");
        store.getBookedServices().add(new ServiceBookedModel());
        store.setLoginResponse(new LoginResponseModel());
        store.setDataLoaded(true);
        store.setTempValue("pending");

        store.clearAll();

        assertTrue(store.getSelectedIds().isEmpty());
        assertTrue(store.getRecentSearches().isEmpty());
        assertTrue(store.getBookedServices().isEmpty());
        assertNull(store.getLoginResponse());
        assertNull(store.getCenter());
        // Cleared string values read back as empty strings, not null.
        assertEquals("", store.getSelectedCenterId());
        assertEquals("", store.getTempValue());
        assertFalse(store.isDataLoaded());
        // The guest's base center is the one value here that clearAll leaves alone.
        assertEquals("center-1", store.getGuestBaseCenterId());
    }

    @Test
    public void selectionAddsIdsAndRecentSearchesKeepTheFirstTwoUntilCleared() {
        store.addSelectedId("service-1");
        store.addSelectedId("service-2");
        // Adding service-1 a second time is not counted, so three adds give a size of 2.
        store.addSelectedId("service-1");
        assertEquals(2, store.getSelectedIds().size());

        store.addRecentSearch("massage");
        store.addRecentSearch("facial");
        // A third search is dropped rather than pushing out an older one: the list keeps the first
        // two, massage and facial.
        store.addRecentSearch("nails");
        assertEquals(2, store.getRecentSearches().size());
        assertFalse(store.getRecentSearches().contains("nails"));
        // An empty search string empties the whole list rather than being added.
        store.addRecentSearch("");
        assertTrue(store.getRecentSearches().isEmpty());
    }

    @Test
    public void baseCenterOutlivesTheProcessAndLocatesTheGuest() throws Exception {
        // With no base center stored, resolveCenterId returns the id it is given.
        assertEquals("catalog-default", AppUtils.resolveCenterId("catalog-default"));

        store.setGuestBaseCenterId("center-1");
        // The base center still reads back after the singleton is rebuilt, so it is kept in
        // preferences and not only in memory.
        store = newProcess();
        assertEquals("center-1", store.getGuestBaseCenterId());
        // Once a base center is stored, it wins over the default passed in.
        assertEquals("center-1", AppUtils.resolveCenterId("catalog-default"));

        // A loaded center gives its own coordinates; an unknown one the guest's saved position.
        CenterResponseModel centers = new CenterResponseModel();
        // The center is parsed from JSON so its nested location is filled without setters.
        centers.setCenters(Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"center-1\",\"location\":{\"latitude\":40.5,\"longitude\":-74.25}}", CenterNew.class)));
        store.setCenterResponse(centers);
        // The saved position is stored as encrypted doubles under the keys latitude and longitude.
        // The unknown-center case below reads these back.
        EncryptedPrefs.getInstance().putEncryptedDouble("latitude", 51.5);
        EncryptedPrefs.getInstance().putEncryptedDouble("longitude", -0.125);

        // "CENTER-1" finds the center with id center-1, so the id match ignores case.
        Location atCenter = AppUtils.createLocation("CENTER-1");
        assertEquals(40.5, atCenter.getLatitude(), 0);
        assertEquals(-74.25, atCenter.getLongitude(), 0);
        // center-9 is not in the loaded response, so the saved 51.5 and -0.125 come back instead.
        Location saved = AppUtils.createLocation("center-9");
        assertEquals(51.5, saved.getLatitude(), 0);
        assertEquals(-0.125, saved.getLongitude(), 0);
    }

    /** A fresh store, as after a restart of the process: memory is empty, the preferences stay. */
    private static AppSessionStore newProcess() throws Exception {
        // The private static field instance is cleared by reflection. If AppSessionStore renames
        // it, getDeclaredField throws and every test fails in setUp.
        Field instance = AppSessionStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The target is null because the field is static.
        instance.set(null, null);
        return AppSessionStore.getInstance();
    }
}
