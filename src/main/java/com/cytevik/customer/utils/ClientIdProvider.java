/*
 * Assembles an analytics event payload from the current session, the caller's event name and
 * properties, and a snapshot of device details. buildAnalyticsRequest copies organization, login
 * and center data from AppSessionStore only when each is present, then fills fixed source, type
 * and OS fields. getDeviceInfo builds a string map keyed by resource strings from build constants,
 * the default display's size, the active network's class, the Android ID and a random UUID. The
 * request reads OS version, user-context ID and screen size back out of that map by the same
 * resource keys. Every system service lookup goes through CmaApplication.getInstance().
 */
package com.cytevik.customer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.cytevik.customer.models.analytics.AnalyticsReqModel;
import com.cytevik.siriusday.R;

import java.util.HashMap;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Builds analytics request payloads together with app and device details
 */

public class ClientIdProvider {

    /**
     * Returns a new model on every call. Session-derived fields stay at the model's defaults when
     * their source is null. The properties map is stored as given, without copying.
     */
    public static AnalyticsReqModel buildAnalyticsRequest(String eventName, HashMap properties) {

        AnalyticsReqModel analyticsReqModel = new AnalyticsReqModel();

        // Both the catalog and its organization are checked, so a catalog that has no organization
        // leaves the org ID unset instead of throwing.
        if (AppSessionStore.peekInstance().getOrgCatalog() != null && AppSessionStore.peekInstance().getOrgCatalog().getOrganization() != null)
            analyticsReqModel.setOrgId(AppSessionStore.peekInstance().getOrgCatalog().getOrganization().getId());

        // Account name and user ID are always set together, and only when a login response exists.
        if (AppSessionStore.peekInstance().getLoginResponse() != null) {
            String accountName = AppSessionStore.peekInstance().getLoginResponse().getAccountName();
            String userId = AppSessionStore.peekInstance().getLoginResponse().getUserId();
            analyticsReqModel.setAccount(accountName);
            analyticsReqModel.setUserId(userId);
        }

        // Center ID and name are likewise set as a pair, only when a center is selected.
        if (AppSessionStore.peekInstance().getCenter() != null) {
            String centerId = AppSessionStore.peekInstance().getCenter().getId();
            String centerName = AppSessionStore.peekInstance().getCenter().getName();
            analyticsReqModel.setCenterId(centerId);
            analyticsReqModel.setCenterName(centerName);
        }

        analyticsReqModel.setEventSource("CustomerAppAndroid");

        analyticsReqModel.setEventType("Client");

        analyticsReqModel.setEventName(eventName);

        analyticsReqModel.setProperties(properties);

        // The address is read from the Wi-Fi connection info; see getClientIp.
        analyticsReqModel.setClientIP(getClientIp());

        analyticsReqModel.setClientEventTimeInUTC(DateTimeUtils.getUtcTimestamp());

        analyticsReqModel.setTimezone(TimeZone.getDefault().getID());

        // Every getDeviceInfo call builds a fresh map, querying the display and connectivity
        // again. The three lookups below each make their own call.
        analyticsReqModel.setMobilePlatformScpecifics(getDeviceInfo());

        analyticsReqModel.setOs("Android");

        analyticsReqModel.setOsVersion(getDeviceInfo().get(CmaApplication.getInstance().getResources().getString(R.string.os_version)));

        // The value under the uuid key is the random UUID generated during that particular
        // getDeviceInfo call.
        analyticsReqModel.setUserContextId(getDeviceInfo().get(CmaApplication.getInstance().getResources().getString(R.string.uuid)));

        // Height comes first, so a 1080 by 2340 pixel display gives "2340x1080".
        analyticsReqModel.setScreen(getDeviceInfo().get(CmaApplication.getInstance().getResources().getString(R.string.screen_height)) + "x" + getDeviceInfo().get(CmaApplication.getInstance().getResources().getString(R.string.screen_width)));

        return analyticsReqModel;

    }

    public static String getClientIp() {

        WifiManager wm = (WifiManager) CmaApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        return ip;
    }

    /**
     * Keys are resolved from string resources, so any reader of this map must look values up
     * through the same resource IDs.
     */
    private static HashMap<String, String> getDeviceInfo() {

        HashMap<String, String> deviceInfo = new HashMap<>();

        String androidId =
                Settings.Secure.getString(CmaApplication.getInstance().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        // A new random value is generated on each call, so it does not persist between events.
        String uuicId = UUID.randomUUID().toString();

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.app_name_title), CmaApplication.getInstance().getResources().getString(R.string.app_name));

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.app_id), "com.example.customerapp");

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.app_version_name), "19.20.0");

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.app_version_code), "170");

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.manufacturer), Build.MANUFACTURER);

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.model), Build.MODEL);

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.product), Build.PRODUCT);

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.board), Build.BOARD);

        // SDK_INT is stored as a decimal string, for example API level 33 becomes "33".
        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.os_version), Build.VERSION.SDK_INT + "");

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.sdk_version), "" + Build.VERSION.CODENAME);

        // The value is width then height with spaces, for example "1080 x 2340", which is the
        // reverse order of the request's screen field.
        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.screen_density), getScreenSizeText());

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.screen_height), getScreenDimension(true) + "");

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.screen_width), getScreenDimension(false) + "");

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.androidId), androidId);

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.uuid), uuicId);

        deviceInfo.put(CmaApplication.getInstance().getResources().getString(R.string.network_type), getNetworkType());

        return deviceInfo;
    }

    /**
     * Returns "WIFI" on Wi-Fi and a generation label for known mobile subtypes. It returns "?" for
     * any other connected network type or an unlisted subtype, and "-" when no network is active
     * or connected.
     */
    public static String getNetworkType() {

        String networkType = "";
        ConnectivityManager cm =
                (ConnectivityManager) CmaApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork && activeNetwork.isConnected()) {

            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }

            // Other transport types, such as Ethernet, fall to the else branch and report "?".
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {

                // Subtypes are grouped into generation labels, so for example HSPA reports "3G". A
                // subtype missing from these lists reports "?".
                switch (activeNetwork.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2G";

                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        return "3G";

                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case 19: // hidden LTE_CA subtype
                        return "4G";

                    default:
                        return "?";
                }
            } else {
                return "?";
            }
        } else {

            // This is the only path that reaches the final return statement.
            networkType = "-";
        }

        return networkType;
    }

    /**
     * Reads the default display's metrics on each call and returns only one axis. For example,
     * true on a 1080 by 2340 display returns 2340.
     */
    private static int getScreenDimension(boolean height) {
        WindowManager manager = (WindowManager) CmaApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);

        Display display = manager.getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;

        return height ? heightPixels : widthPixels;
    }

    private static String getScreenSizeText() {
        // Makes two separate display lookups, one for each axis.
        return getScreenDimension(false) + " x " + getScreenDimension(true);
    }
}
