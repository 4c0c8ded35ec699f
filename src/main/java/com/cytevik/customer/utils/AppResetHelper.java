/*
 * Each getter fills its static field on first read from the labels in AppSessionStore and returns
 * the kept value afterwards. All of this runs under the class lock that reset also takes, so a
 * reset cannot land in the middle of a lookup. The business name and distance unit are not kept;
 * they are read from the session on every call. A null store from peekInstance is treated the same
 * as missing data.
 */
package com.cytevik.customer.utils;

import android.text.TextUtils;

import com.cytevik.customer.models.appointment.OrganisationLableResponse;
import com.cytevik.siriusday.R;

/**
 * The organization's own words for the app's terms (therapist, add-ons, check-in, forms,
 * contact), taken from the organization labels in the session. Each term is looked up once and
 * kept; reset drops the kept terms so the next read takes the labels loaded since. A label the
 * organization leaves empty falls back to the app's default word.
 */
public class AppResetHelper {

    /**
     * Null means not looked up yet; a looked-up term is never null, because orDefault always
     * returns a word.
     */
    private static String therapistLabel;
    private static String addonsTerm;
    private static String checkInTerm;
    private static String formsTerm;
    private static String contactTerm;

    /**
     * Called after new organization labels or settings are stored.
     */
    public static synchronized void reset() {
        therapistLabel = null;
        addonsTerm = null;
        checkInTerm = null;
        formsTerm = null;
        contactTerm = null;
    }

    public static synchronized String getTherapistLabel() {
        if (therapistLabel == null) {
            OrganisationLableResponse labels = getLabels();
            // An empty or missing label gives the default: "" becomes "Therapist" and "Stylist"
            // stays "Stylist". The default is kept too, so a read made before the labels load
            // shows it until reset is called.
            therapistLabel = orDefault(labels != null ? labels.getTherapistLabel() : null, "Therapist");
        }
        return therapistLabel;
    }

    /**
     * The word after "Any" in the any-therapist choice, which is the therapist label.
     */
    public static String getAnyLabel() {
        // Not synchronized itself, but getTherapistLabel takes the lock.
        return getTherapistLabel();
    }

    public static synchronized String getAddonsTerm() {
        if (addonsTerm == null) {
            OrganisationLableResponse labels = getLabels();
            addonsTerm = orDefault(labels != null ? labels.getAddOnLabel() : null, "Add-ons");
        }
        return addonsTerm;
    }

    public static synchronized String getCheckInTerm() {
        if (checkInTerm == null) {
            OrganisationLableResponse labels = getLabels();
            checkInTerm = orDefault(labels != null ? labels.getCheckInLabel() : null, "Check-in");
        }
        return checkInTerm;
    }

    public static synchronized String getFormsTerm() {
        if (formsTerm == null) {
            OrganisationLableResponse labels = getLabels();
            formsTerm = orDefault(labels != null ? labels.getFormsLabel() : null, "Forms");
        }
        return formsTerm;
    }

    public static synchronized String getContactTerm() {
        if (contactTerm == null) {
            OrganisationLableResponse labels = getLabels();
            contactTerm = orDefault(labels != null ? labels.getContactLabel() : null, "Contact");
        }
        return contactTerm;
    }

    /**
     * The organization's name from the catalog, or the app name before the catalog is loaded.
     */
    public static String getBusinessName() {
        AppSessionStore store = AppSessionStore.peekInstance();
        // Falls back to the app name while the store, catalog or organization is missing or the
        // name is empty.
        if (store != null && store.getOrgCatalog() != null && store.getOrgCatalog().getOrganization() != null
                && !TextUtils.isEmpty(store.getOrgCatalog().getOrganization().getName())) {
            return store.getOrgCatalog().getOrganization().getName();
        }
        return getAppName();
    }

    public static String getAppName() {
        return CmaApplication.getInstance().getString(R.string.app_name);
    }

    /**
     * Suffix for a distance number, with its leading space: " mi" or " km".
     */
    public static String getDistanceUnit() {
        // Not cached, so it follows the custom settings as soon as they change in the session.
        return isImperial() ? " mi" : " km";
    }

    /**
     * Same as getDistanceUnit.
     */
    public static String distanceUnit() {
        return getDistanceUnit();
    }

    /**
     * Spoken form of the unit for content descriptions: " miles" or " kilometers".
     */
    public static String distanceDescription() {
        return isImperial() ? " miles" : " kilometers";
    }

    private static boolean isImperial() {
        AppSessionStore store = AppSessionStore.peekInstance();
        // A null flag or missing custom settings count as metric.
        return store != null && store.getJsonData() != null
                && Boolean.TRUE.equals(store.getJsonData().getEnableImperialSystem());
    }

    private static OrganisationLableResponse getLabels() {
        AppSessionStore store = AppSessionStore.peekInstance();
        return store != null ? store.getOrgLabels() : null;
    }

    private static String orDefault(String label, String defaultLabel) {
        // TextUtils.isEmpty treats null and "" alike.
        return TextUtils.isEmpty(label) ? defaultLabel : label;
    }
}
