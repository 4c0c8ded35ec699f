/*
 * Static helpers that the screens call directly; they keep no state of their own beyond the logout
 * key list and share state through the session store (AppSessionStore) and the encrypted
 * preferences. Login writes the token, login time and logged-in flag that logout and the card
 * check later read or remove. The cart helpers read and change the booked services held in the
 * session. A service or variant passes validation only when its enforced prerequisites are booked.
 * It is then added to the finishing-service lists of those booked prerequisites, which the
 * conflict, match, reset and dependent-name checks read back.
 */
package com.cytevik.customer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.models.appointment.CardsOnFile;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.ServiceCatDetails;
import com.cytevik.customer.models.appointment.ServicePreRequisite;
import com.cytevik.customer.models.appointment.Variant;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.customjson.Image;
import com.cytevik.customer.models.customjson.JsonDataModel;
import com.cytevik.customer.models.customjson.Section;
import com.cytevik.customer.models.giftcard.Amount;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.screen.customerhome.CustomerHomeActivity;
import com.cytevik.customer.screen.splash.SplashActivity;
import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.cytevik.siriusday.R;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers shared by the screens: session and login state, money and distance formatting,
 * location and navigation, the queue card check, and the rules for prerequisite and finishing
 * services in the cart.
 */
public class AppUtils {

    /**
     * Answer of the service and variant checks.
     */
    public interface ResultCallback {
        /**
         * Called once with the outcome of validateServiceSelection or validateVariant.
         */
        void onResult(boolean isValid);
    }

    /**
     * Keys of the signed-in guest, removed on logout.
     */
    private static final String[] LOGIN_KEYS = {"is_loggedin", "access_token", "access_token_type", "user_id",
            "login_response", "login_time", "email_id", "card_check_done", "card_check_skipped"};

    // ---- app and login state ----

    /**
     * The installed version name, or "" when the package manager has none.
     */
    public static String getAppVersion() {
        // A failed lookup of the app's own package lands in the catch and yields "", the same as a
        // missing version name.
        try {
            Context context = CmaApplication.getInstance();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Wall-clock milliseconds since the epoch; refreshAfterLogin stores this value as the login
     * time.
     */
    public static long getCurrentTime() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Stores the login that the login screen put in the session: the logged-in flag, the token and
     * its type, the whole response, the login time, the user id and the base center. Then the
     * guest's details are loaded for the new session.
     */
    public static void refreshAfterLogin() {
        EncryptedPrefs prefs = EncryptedPrefs.getInstance();
        LoginResponseModel loginResponse = AppSessionStore.getInstance().getLoginResponse();
        // With no response in the session, the token, user and center values are left as they
        // were, yet the login time and logged-in flag below are still written.
        if (loginResponse != null) {
            prefs.putEncryptedString("access_token", loginResponse.getAccessToken());
            prefs.putEncryptedString("access_token_type", loginResponse.getTokenType());
            // The whole response is stored as one JSON string, so the full model fits in a single
            // preference value.
            prefs.putEncryptedString("login_response", new Gson().toJson(loginResponse));
            prefs.putEncryptedString("user_id", loginResponse.getUserId());
            AppSessionStore.getInstance().setGuestBaseCenterId(loginResponse.getCenterId());
            AppSessionStore.getInstance().setGuestBaseCenterName(loginResponse.getCenterName());
        }
        // The time is stored as the string of digits from getCurrentTime.
        prefs.putEncryptedString("login_time", "" + getCurrentTime());
        prefs.putEncryptedBoolean("is_loggedin", true);
        // The listener ignores the response, so nothing in this method depends on the result of
        // the call.
        CustomerApiCalls.loadGuestDetails(new CustomerApiCalls.GuestDetailsListener() {
            @Override
            public void onGuestDetailsCall(GuestDetailsResponse response) {
            }
        });
    }

    /**
     * Ends the session: removes the guest's login values from the preferences, clears the session
     * store, drops the main API client built with the old token and restarts the app at the start
     * screen. Safe to call from a background thread with the application context.
     */
    public static void logout(Context context) {
        // Each key of LOGIN_KEYS is removed in one edit; apply updates memory at once and writes
        // to disk in the background.
        SharedPreferences.Editor editor = Prefs.getPreferences().edit();
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.apply();
        // The session store and the main API client are cleared before the start screen is
        // launched, so that screen runs after the old session is gone.
        AppSessionStore.getInstance().clearAll();
        ApiClient.clearMainApi();

        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK removes every
        // screen of the old session from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Keeps the guest's base center when one is known, otherwise takes the catalog default.
     */
    public static String resolveCenterId(String defaultCenterId) {
        // TextUtils.isEmpty treats null and a zero-length id alike, so both fall back to
        // defaultCenterId.
        String baseCenterId = AppSessionStore.getInstance().getGuestBaseCenterId();
        return TextUtils.isEmpty(baseCenterId) ? defaultCenterId : baseCenterId;
    }

    /**
     * Runs after new organization settings are stored: the kept terms are dropped so they are read
     * again.
     */
    public static void applyOrgSettings() {
        AppResetHelper.reset();
    }

    /**
     * Fills the session's custom settings from the sections: every entry of every section's
     * settings adds its values (or its key and value) to one JSON object, which is read into
     * JsonDataModel. The images have no reader in the app and are not kept.
     */
    public static void saveSectionsAndImages(List<Section> sections, List<Image> images) {
        Gson gson = new Gson();
        JsonObject values = new JsonObject();
        if (sections != null) {
            // The sections are turned into a Gson tree so their settings can be walked as plain
            // JSON, whatever their model types; a section without a settings array is skipped.
            for (JsonElement section : gson.toJsonTree(sections).getAsJsonArray()) {
                JsonElement settings = section.getAsJsonObject().get("settings");
                if (settings == null || !settings.isJsonArray()) {
                    continue;
                }
                for (JsonElement setting : settings.getAsJsonArray()) {
                    if (!setting.isJsonObject()) {
                        continue;
                    }
                    JsonObject entry = setting.getAsJsonObject();
                    // An entry {"key":"a","value":1} adds a=1, while any other object copies all
                    // its fields, so {"b":2} adds b=2. A later entry with the same name replaces
                    // an earlier one.
                    if (entry.has("key") && entry.has("value")) {
                        values.add(entry.get("key").getAsString(), entry.get("value"));
                    } else {
                        for (Map.Entry<String, JsonElement> field : entry.entrySet()) {
                            values.add(field.getKey(), field.getValue());
                        }
                    }
                }
            }
        }
        // With no sections the object is empty, and Gson still yields a model with unset fields,
        // so getEnableImperialSystem gives null and the unit becomes "km".
        JsonDataModel jsonData = gson.fromJson(values, JsonDataModel.class);
        AppSessionStore.getInstance().setJsonData(jsonData);
        // Only an explicit true selects miles; null or false keeps kilometers.
        AppConfig.distanceUnit = Boolean.TRUE.equals(jsonData.getEnableImperialSystem()) ? "mi" : "km";
        // The reset runs last, after the new settings and distance unit are in place.
        AppResetHelper.reset();
    }

    /**
     * Logs that the geofence foreground service is running.
     */
    public static void onForegroundStarted(android.app.Service service) {
        BackendLogsManager.getOrCreateInstance().info("Started Geofence ForegroundService", "Geo Fence", null, null);
    }

    /**
     * One value per appointment group, stored under "feedback_pending_" plus the group id; for
     * example, group "g1" uses the key "feedback_pending_g1".
     */
    public static void setFeedbackPending(String appointmentGroupId, String pending) {
        EncryptedPrefs.getInstance().putEncryptedString("feedback_pending_" + appointmentGroupId, pending);
    }

    // ---- money ----

    /**
     * Currency symbol then the amount with the organization's decimals, e.g. "$12.50"; null is
     * shown as zero.
     */
    public static String formatAmount(Double amount) {
        // Worked case: 12.5 with 2 decimals builds the pattern "%.2f" and gives "12.50" after the
        // symbol. Locale.ENGLISH keeps the point as the decimal separator on every device.
        double value = amount != null ? amount : 0d;
        return CmaApplication.getInstance().getString(R.string.currency_symbol)
                + String.format(Locale.ENGLISH, "%." + getDecimalPlaces() + "f", value);
    }

    public static String formatAmount(float amount) {
        return formatAmount((double) amount);
    }

    /**
     * A gift card amount is shown by its value.
     */
    public static String formatAmount(Amount amount) {
        // The Amount must not be null; its value goes through the Double overload, which shows a
        // null value as zero.
        return formatAmount(amount.getValue());
    }

    /**
     * The organization's currency decimals, 2 until the settings give them.
     */
    public static int getDecimalPlaces() {
        AppSessionStore store = AppSessionStore.getInstance();
        // Any level of the settings may be missing, and a missing level gives the default of 2.
        if (store.getOrgCatalogSettings() != null && store.getOrgCatalogSettings().getGeneral() != null
                && store.getOrgCatalogSettings().getGeneral().getCurrencyDecimals() != null) {
            return store.getOrgCatalogSettings().getGeneral().getCurrencyDecimals();
        }
        return 2;
    }

    /**
     * True when the loyalty settings hide the money value of points.
     */
    public static boolean isAmountHidden() {
        AppSessionStore store = AppSessionStore.getInstance();
        // A null flag at any level counts as not hidden.
        return store.getOrgCatalogSettings() != null && store.getOrgCatalogSettings().getLoyaltyPoints() != null
                && Boolean.TRUE.equals(store.getOrgCatalogSettings().getLoyaltyPoints().getHideMonetaryValueOfLoyaltyPoints());
    }

    // ---- views ----

    public static Drawable getToolbarBackground() {
        return ContextCompat.getDrawable(CmaApplication.getInstance(), R.drawable.toolbar_background);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density rather than the app's resources; for example, 16 dp at
        // density 2.75 is 44 px after rounding.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void hideKeyboard(Activity activity) {
        // With nothing focused, a new unattached View stands in so the call below has a view to
        // ask for a window token.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens the home screen on top of a cleared stack and closes the current screen.
     */
    public static void openHomeScreen(Activity activity) {
        Intent intent = new Intent(activity, CustomerHomeActivity.class);
        // CLEAR_TOP closes the screens above an existing home screen, and SINGLE_TOP hands that
        // screen the intent instead of creating a second one; with no home screen in the stack, a
        // new one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Returns to the screen below; when there is none, opens the home screen.
     */
    public static void openNextScreen(Activity activity) {
        // isTaskRoot means no screen lies below in this task, so finishing alone would leave the
        // app.
        if (activity.isTaskRoot()) {
            openHomeScreen(activity);
        } else {
            activity.finish();
        }
    }

    /**
     * Queue position suffix: 1 "st", 2 "nd", 3 "rd", 11 to 13 and the rest "th".
     */
    public static String getPositionSuffix(int position) {
        // The teens are checked first: 112 gives lastTwo 12 and "th", while 22 falls through to
        // the switch and gets "nd". A negative position gives negative remainders and ends in
        // "th".
        int lastTwo = position % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return "th";
        }
        switch (position % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    // ---- self check-in ----

    /**
     * The organization allows self check-in.
     */
    public static boolean isSelfCheckInFeatureOn() {
        AppSessionStore store = AppSessionStore.getInstance();
        // Missing settings or a missing general section count as off.
        return store.getOrgCatalogSettings() != null && store.getOrgCatalogSettings().getGeneral() != null
                && store.getOrgCatalogSettings().getGeneral().isEnableSelfCheckin();
    }

    /**
     * The guest's own self check-in choice; null while no guest is loaded.
     */
    public static Boolean getSelfCheckInFlag() {
        AppSessionStore store = AppSessionStore.getInstance();
        return store.getGuestEmployee() != null ? store.getGuestEmployee().getSelfCheckinEnabled() : null;
    }

    /**
     * Self check-in is on for the organization and for the guest.
     */
    public static boolean isSelfCheckinEnabled() {
        // Boolean.TRUE.equals turns a missing guest or an unset flag into false.
        return isSelfCheckInFeatureOn() && Boolean.TRUE.equals(getSelfCheckInFlag());
    }

    // ---- location and navigation ----

    public static boolean hasLocationPermission(Context context) {
        // Either fine or coarse permission is enough; a null context gives false.
        return context != null && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The first address line for the location, or "" when the geocoder finds none.
     */
    public static String getAddress(Location location, Context context) {
        Address address = findAddress(location, context);
        return address != null && address.getAddressLine(0) != null ? address.getAddressLine(0) : "";
    }

    /**
     * The locality (city) of the location, else its first address line, else "".
     */
    public static String getPlaceName(Location location, Context context) {
        Address address = findAddress(location, context);
        if (address == null) {
            return "";
        }
        // An empty locality falls through to the first address line.
        if (!TextUtils.isEmpty(address.getLocality())) {
            return address.getLocality();
        }
        return address.getAddressLine(0) != null ? address.getAddressLine(0) : "";
    }

    private static Address findAddress(Location location, Context context) {
        try {
            // Asks for at most one result. The lookup is synchronous and can wait on the network,
            // so the calling thread waits with it.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A location at the given center, found among the loaded centers; when the center is not
     * loaded, the guest's last saved position.
     */
    public static Location createLocation(String centerId) {
        Location location = new Location("");
        CenterNew center = findCenter(centerId);
        // A center without a location is treated like a missing center and falls back to the saved
        // position.
        if (center != null && center.getLocation() != null) {
            location.setLatitude(center.getLocation().getLattitude());
            location.setLongitude(center.getLocation().getLongitude());
        } else {
            // With no saved position both values default to 0, giving the point 0,0.
            location.setLatitude(EncryptedPrefs.getInstance().getEncryptedDouble("latitude", 0));
            location.setLongitude(EncryptedPrefs.getInstance().getEncryptedDouble("longitude", 0));
        }
        return location;
    }

    private static CenterNew findCenter(String centerId) {
        // A null id matches no center.
        if (centerId == null) {
            return null;
        }
        AppSessionStore store = AppSessionStore.getInstance();
        // The loaded center list is searched first, ignoring case; the session's current center is
        // tried only when the list has no match.
        if (store.getCenterResponse() != null && store.getCenterResponse().getCenters() != null) {
            for (CenterNew center : store.getCenterResponse().getCenters()) {
                if (centerId.equalsIgnoreCase(center.getId())) {
                    return center;
                }
            }
        }
        if (store.getCenter() != null && centerId.equalsIgnoreCase(store.getCenter().getId())) {
            return store.getCenter();
        }
        return null;
    }

    /**
     * Distance from the guest's position (the session location, else the saved one) to the point,
     * in miles or kilometers with one decimal, e.g. "3.4".
     */
    public static String getDistance(double latitude, double longitude, boolean imperial) {
        Location userLocation = AppSessionStore.getInstance().getLocation();
        // The live session location wins over the saved coordinates; with neither, 0 is used for
        // both.
        double userLatitude = userLocation != null ? userLocation.getLatitude() : EncryptedPrefs.getInstance().getEncryptedDouble("latitude", 0);
        double userLongitude = userLocation != null ? userLocation.getLongitude() : EncryptedPrefs.getInstance().getEncryptedDouble("longitude", 0);
        float[] meters = new float[1];
        // distanceBetween writes the result in meters into meters[0].
        Location.distanceBetween(userLatitude, userLongitude, latitude, longitude, meters);
        // A mile is 1609.344 meters: 5000 m gives 3.107 mi, shown as "3.1", or 5.0 km.
        double distance = imperial ? meters[0] / 1609.344 : meters[0] / 1000d;
        return String.format(Locale.ENGLISH, "%.1f", distance);
    }

    /**
     * Turn-by-turn navigation to the point in the maps app; startable from any context.
     */
    public static Intent createNavigationIntent(String latitude, String longitude) {
        // The coordinates are joined as given; for example, "12.3" and "45.6" give
        // google.navigation:q=12.3,45.6, a scheme handled by the Google Maps app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Navigation to the session's center; nothing happens when it has no location.
     */
    public static void openCenterDirections(Activity activity) {
        CenterNew center = AppSessionStore.getInstance().getCenter();
        // A null activity, center or center location each skip the start.
        if (activity != null && center != null && center.getLocation() != null) {
            activity.startActivity(createNavigationIntent(String.valueOf(center.getLocation().getLattitude()),
                    String.valueOf(center.getLocation().getLongitude())));
        }
    }

    // ---- favorite centers ----

    /**
     * Saves the favorite center ids keyed by guest id.
     */
    public static void saveFavoriteCenters(HashMap<String, List<String>> favoriteCenters) {
        // The whole map is written as one JSON string and replaces what was saved before.
        EncryptedPrefs.getInstance().putEncryptedString("favorite_centers", new Gson().toJson(favoriteCenters));
    }

    /**
     * The saved guest id with its favorite center ids, or null when nothing is saved.
     */
    public static Map.Entry<String, List<String>> getSavedFavoriteCenters() {
        // When nothing is saved, the method returns null before Gson is used.
        String saved = EncryptedPrefs.getInstance().getEncryptedString("favorite_centers", null);
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        // The TypeToken keeps the generic map type that erasure would otherwise lose, so the
        // values come back as List<String>.
        Type type = new TypeToken<HashMap<String, List<String>>>() {
        }.getType();
        HashMap<String, List<String>> favoriteCenters = new Gson().fromJson(saved, type);
        if (favoriteCenters == null || favoriteCenters.isEmpty()) {
            return null;
        }
        // Only the first entry is returned; with more than one guest saved, HashMap order decides
        // which one.
        return favoriteCenters.entrySet().iterator().next();
    }

    // ---- queue card check ----

    /**
     * The center asks for a card on file for appointments.
     */
    public static boolean isCardCheckEnabled() {
        AppSessionStore store = AppSessionStore.getInstance();
        // Any missing setting level counts as off.
        return store.getCenterSetting() != null && store.getCenterSetting().getSettings() != null
                && store.getCenterSetting().getSettings().isCatalogCreditCardEntryForAppointment();
    }

    /**
     * Only a signed-in guest is checked.
     */
    public static boolean isCardCheckAllowed(Context context) {
        // Reads the logged-in flag that refreshAfterLogin writes and logout removes.
        return EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false);
    }

    /**
     * The check needs the network.
     */
    public static boolean canRunCardCheck(Context context) {
        // A missing connectivity service and a missing active network both mean the check cannot
        // run.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm != null ? cm.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /**
     * Gives false until setCardCheckDone stores a value; logout removes this key along with the
     * other LOGIN_KEYS.
     */
    public static Boolean isCardCheckDone() {
        return EncryptedPrefs.getInstance().getEncryptedBoolean("card_check_done", false);
    }

    public static void setCardCheckDone(boolean done) {
        EncryptedPrefs.getInstance().putEncryptedBoolean("card_check_done", done);
    }

    /**
     * Defaults to false; logout removes this key with the other login keys.
     */
    public static boolean isCardCheckSkipped() {
        return EncryptedPrefs.getInstance().getEncryptedBoolean("card_check_skipped", false);
    }

    /**
     * The guest has at least one card on file that has not expired.
     */
    public static boolean isCardCheckPassed(GuestDetailsResponse response) {
        // A missing response, guest or card list means the check fails.
        if (response == null || response.getGuest() == null || response.getGuest().getCardsOnFile() == null) {
            return false;
        }
        for (CardsOnFile card : response.getGuest().getCardsOnFile()) {
            // One unexpired card is enough; an empty list falls through to false.
            if (!isExpired(card.getExpirationMonth(), card.getExpirationYear())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A card is good through the end of its expiry month; a two-digit year means 20xx, and a card
     * without a date counts as not expired.
     */
    private static boolean isExpired(Integer month, Integer year) {
        if (month == null || year == null) {
            return false;
        }
        // A two-digit year y is read as 2000 + y. Calendar.MONTH counts from 0, hence the +1. A
        // card whose month is the current month is still valid and counts as expired once the next
        // month begins.
        int fullYear = year < 100 ? 2000 + year : year;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return fullYear < thisYear || (fullYear == thisYear && month < now.get(Calendar.MONTH) + 1);
    }

    // ---- cart: prerequisites and finishing services ----

    /**
     * Valid when the service enforces no prerequisites or every prerequisite is already in the
     * cart. A valid service is linked as a finishing service to the booked prerequisites that
     * offer finishing services, and its details are kept in the session.
     */
    public static void validateServiceSelection(ServiceCatDetails details, Service service,
                                                List<ServicePreRequisite> prerequisites, ResultCallback callback) {
        // Without enforcement the prerequisites are not checked, and a null list counts as all
        // booked. Example: X enforces [A]; with A in the cart, X is valid, and if A offers
        // finishing services, X's id joins A's finishing list.
        boolean valid = !service.isEnforcePreRequisites() || isEveryPrerequisiteBooked(prerequisites);
        if (valid) {
            linkFinishingService(prerequisites, service.getId());
            // Linking happens before the details are kept, and only on success, so an invalid
            // choice changes nothing in the session.
            AppSessionStore.getInstance().getServiceCatDetailsSet().add(details);
        }
        // The callback is called once and synchronously, with either answer.
        callback.onResult(valid);
    }

    /**
     * The same rule for a variant; a valid variant is kept in the session as the choice for the
     * booked details.
     */
    public static void validateVariant(ServiceBookedModel bookedModel, Variant variant, ResultCallback callback) {
        boolean valid = !variant.isEnforcePreRequisites() || isEveryPrerequisiteBooked(variant.getPrerequisites());
        if (valid) {
            linkFinishingService(variant.getPrerequisites(), variant.getId());
            // Without variant details the variant is still linked, but no choice is stored.
            if (bookedModel.getServiceVariantCatDetails() != null) {
                AppSessionStore.getInstance().getServiceVariantsMap().put(bookedModel.getServiceVariantCatDetails(), variant);
            }
        }
        callback.onResult(valid);
    }

    /**
     * Drops the details and their variant choice from the session.
     */
    public static void resetCatalogDetails(ServiceCatDetails details) {
        AppSessionStore.getInstance().getServiceCatDetailsSet().remove(details);
        AppSessionStore.getInstance().getServiceVariantsMap().remove(details);
    }

    /**
     * The service (or variant) has finishing services of its own still in the cart.
     */
    public static boolean isFinishingConflict(Service service, Variant variant) {
        // A given service wins over the variant; with neither, or with no finishing list, there is
        // no conflict.
        List<String> finishingIds = service != null ? service.getFinishingServiceIDs()
                : variant != null ? variant.getFinishingServiceIDs() : null;
        if (finishingIds == null) {
            return false;
        }
        for (String id : finishingIds) {
            // Example: service A has finishing ids [X] and X is still booked, so this returns
            // true.
            if (isBooked(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The service (or variant) is one of the booked item's finishing services.
     */
    public static boolean isFinishingServiceMatch(ServiceBookedModel finishingParent, Service service, Variant variant) {
        // Ids are matched ignoring case; a missing id or a parent without a finishing list gives
        // false.
        String id = idOf(service, variant);
        List<String> finishingIds = finishingIdsOf(finishingParent);
        if (id == null || finishingIds == null) {
            return false;
        }
        for (String finishingId : finishingIds) {
            if (id.equalsIgnoreCase(finishingId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlinks the service (or variant) from every booked parent and clears its own finishing
     * services.
     */
    public static void resetFinishingServices(Service service, Variant variant) {
        // Without an id there is nothing to unlink; past this check, at least one of service or
        // variant is non-null.
        String id = idOf(service, variant);
        if (id == null) {
            return;
        }
        for (ServiceBookedModel booked : AppSessionStore.getInstance().getBookedServices()) {
            List<String> finishingIds = finishingIdsOf(booked);
            if (finishingIds != null) {
                // Walking backwards lets remove(i) shift later items without skipping the next
                // one; every matching copy of the id is removed.
                for (int i = finishingIds.size() - 1; i >= 0; i--) {
                    if (id.equalsIgnoreCase(finishingIds.get(i))) {
                        // These lists come from the booked models in the session, so this changes
                        // the cart itself.
                        finishingIds.remove(i);
                    }
                }
            }
        }
        // The service is preferred; when it is null, the variant supplied the id, so it cannot be
        // null here.
        List<String> ownIds = service != null ? service.getFinishingServiceIDs() : variant.getFinishingServiceIDs();
        if (ownIds != null) {
            // The list is cleared in place rather than replaced.
            ownIds.clear();
        }
    }

    /**
     * Names of the booked items that need the service (or variant) as an enforced prerequisite;
     * while any remain, it cannot be removed.
     */
    public static List<String> getParentServiceNames(Service service, Variant variant) {
        return getDependentNames(idOf(service, variant));
    }

    /**
     * Same rule for the cart dialog: a non-empty list hides the item's delete button.
     */
    public static List<String> getDisableDeleteCategories(Service service, Variant variant) {
        return getDependentNames(idOf(service, variant));
    }

    public static boolean hasVariant(ServiceBookedModel bookedModel) {
        // A variant counts only when it has an id and the booking carries variant details.
        return bookedVariant(bookedModel) != null && bookedModel.getServiceVariantCatDetails() != null;
    }

    private static List<String> getDependentNames(String id) {
        List<String> names = new ArrayList<>();
        // A null id has no dependents; the result is an empty list, never null.
        if (id == null) {
            return names;
        }
        for (ServiceBookedModel booked : AppSessionStore.getInstance().getBookedServices()) {
            // The item itself is skipped, so its own prerequisites never name it.
            if (id.equalsIgnoreCase(bookedIdOf(booked))) {
                continue;
            }
            boolean enforced;
            List<ServicePreRequisite> prerequisites;
            String name;
            // A booked variant with an id is checked in place of its service; an item with neither
            // is ignored.
            if (bookedVariant(booked) != null) {
                enforced = booked.getVariant().isEnforcePreRequisites();
                prerequisites = booked.getVariant().getPrerequisites();
                name = booked.getVariant().getName();
            } else if (booked.getService() != null) {
                enforced = booked.getService().isEnforcePreRequisites();
                prerequisites = booked.getService().getPrerequisites();
                name = booked.getService().getName();
            } else {
                continue;
            }
            // Only enforced prerequisites count, and break adds each dependent name at most once.
            // Example: B's variant enforces prerequisite A, so the result for A is [B's variant
            // name].
            if (enforced && prerequisites != null) {
                for (ServicePreRequisite prerequisite : prerequisites) {
                    if (id.equalsIgnoreCase(prerequisite.getId())) {
                        names.add(name);
                        break;
                    }
                }
            }
        }
        return names;
    }

    private static boolean isEveryPrerequisiteBooked(List<ServicePreRequisite> prerequisites) {
        // A null list counts as satisfied; each prerequisite id must match a booked item ignoring
        // case, and a null id never matches.
        if (prerequisites == null) {
            return true;
        }
        for (ServicePreRequisite prerequisite : prerequisites) {
            if (!isBooked(prerequisite.getId())) {
                return false;
            }
        }
        return true;
    }

    private static void linkFinishingService(List<ServicePreRequisite> prerequisites, String id) {
        if (prerequisites == null || id == null) {
            return;
        }
        for (ServiceBookedModel booked : AppSessionStore.getInstance().getBookedServices()) {
            // Only booked items that offer finishing services and carry a finishing list can take
            // the new id.
            boolean offersFinishing = bookedVariant(booked) != null ? booked.getVariant().getHasFinishingService()
                    : booked.getService() != null && booked.getService().getHasFinishingService();
            List<String> finishingIds = finishingIdsOf(booked);
            if (!offersFinishing || finishingIds == null) {
                continue;
            }
            for (ServicePreRequisite prerequisite : prerequisites) {
                // When a prerequisite is this booked item, the id is added to its list; the
                // contains check keeps a repeated validation from adding the id twice.
                if (prerequisite.getId() != null && prerequisite.getId().equalsIgnoreCase(bookedIdOf(booked))
                        && !finishingIds.contains(id)) {
                    finishingIds.add(id);
                }
            }
        }
    }

    private static boolean isBooked(String id) {
        if (id == null) {
            return false;
        }
        // A booked item is found by its variant id when it has a real variant, otherwise by its
        // service id.
        for (ServiceBookedModel booked : AppSessionStore.getInstance().getBookedServices()) {
            if (id.equalsIgnoreCase(bookedIdOf(booked))) {
                return true;
            }
        }
        return false;
    }

    private static String idOf(Service service, Variant variant) {
        // The service comes first; the variant is used only when no service is given.
        return service != null ? service.getId() : variant != null ? variant.getId() : null;
    }

    private static String bookedIdOf(ServiceBookedModel booked) {
        // Passing null for the service when a variant is present makes idOf return the variant id.
        return idOf(bookedVariant(booked) == null ? booked.getService() : null, bookedVariant(booked));
    }

    /**
     * The booked variant; a booking of a plain service carries an empty variant without an id.
     */
    private static Variant bookedVariant(ServiceBookedModel booked) {
        // An empty variant without an id is treated as no variant, so the booking falls back to
        // its service.
        return booked.getVariant() != null && booked.getVariant().getId() != null ? booked.getVariant() : null;
    }

    private static List<String> finishingIdsOf(ServiceBookedModel booked) {
        // The variant's list is used when there is a real variant, otherwise the service's; the
        // result is null when neither exists.
        if (bookedVariant(booked) != null) {
            return booked.getVariant().getFinishingServiceIDs();
        }
        return booked.getService() != null ? booked.getService().getFinishingServiceIDs() : null;
    }
}
