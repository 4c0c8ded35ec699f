/*
 * Two static helpers for showing fitness centers. One joins the center's address parts into text;
 * the other measures from the location kept in AppSessionStore to a given point.
 */
package com.cytevik.customer.utils;

import android.location.Location;
import android.text.TextUtils;

import com.cytevik.customer.models.center.AddressInfo;
import com.cytevik.customer.models.center.CenterNew;

/**
 * Center helpers of the fitness studio picker: its address text and its distance from the guest.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * The center's street, city and zip code, one a line when multiLine is true, else comma
     * separated; parts that are missing are left out.
     */
    public static StringBuilder buildCenterAddress(CenterNew center, boolean multiLine) {
        StringBuilder address = new StringBuilder();
        AddressInfo info = center.getAddressInfo();
        if (info != null) {
            for (String part : new String[]{info.getAddress1(), info.getCity(), info.getZipCode()}) {
                if (!TextUtils.isEmpty(part)) {
                    // A separator goes in only once something is already written, so a missing
                    // street with city Bath and zip BA1 gives "Bath, BA1" with no leading comma.
                    if (address.length() > 0) {
                        address.append(multiLine ? "\n" : ", ");
                    }
                    address.append(part);
                }
            }
        }
        return address;
    }

    /**
     * Distance from the guest's current location to the point, in miles for the unit "mi" and
     * kilometers otherwise, to one decimal (e.g. 3.4), or -1 while the guest's location is not known.
     */
    public static double distanceBetween(double latitude, double longitude, String unit) {
        Location location = AppSessionStore.getInstance().getLocation();
        if (location == null) {
            return -1;
        }
        float[] meters = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, meters);
        // 1609.344 meters make one mile; any unit other than "mi", null included, counts as
        // kilometers.
        double distance = "mi".equals(unit) ? meters[0] / 1609.344 : meters[0] / 1000d;
        // Rounds to tenths: 5472 m with unit "mi" is 3.4001 miles, times 10 rounds to 34, giving
        // 3.4.
        return Math.round(distance * 10) / 10d;
    }
}
