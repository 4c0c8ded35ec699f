/*
 * Immutable value carrying what a location-based notification for a class registration needs: the
 * registration id, coordinates kept as strings, a description and an optional notification id. No
 * constructor argument is null-checked, so every reference field may be null. Equals and hashCode
 * treat a null field as matching null and as hashing to 0.
 */
package com.cytevik.customer.fitnessmodule.config;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessGeoFenceNotificationData {
    private final int classRegId;
    /**
     * Latitude and longitude are stored as text and are not parsed or range-checked here.
     */
    private final String latitude;
    private final String longitude;
    private final String description;
    private final Integer notificationId;

    public final int getClassRegId() {
        return this.classRegId;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getNotificationId() {
        return this.notificationId;
    }

    public FitnessGeoFenceNotificationData(int classRegId, String latitude, String longitude, String description, Integer notificationId) {
        this.classRegId = classRegId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.notificationId = notificationId;
    }

    @Override
    public String toString() {
        return "FitnessGeoFenceNotificationData(classRegId=" + this.classRegId + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", description=" + this.description + ", notificationId=" + this.notificationId + ")";
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            // A full match on all five fields breaks out of the labelled block to return true. Any
            // other case returns false.
            equal: {
                if (o instanceof FitnessGeoFenceNotificationData) {
                    FitnessGeoFenceNotificationData other = (FitnessGeoFenceNotificationData)o;

                    if (this.classRegId == other.classRegId && Intrinsics.areEqual(this.latitude, other.latitude) && Intrinsics.areEqual(this.longitude, other.longitude) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.notificationId, other.notificationId)) {
                        break equal;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        // With classRegId 2 and every other field null, the result goes 62, 1922, 59582 and ends
        // at 1847042.
        int result = this.classRegId * 31;
        result = (result + (latitude != null ? latitude.hashCode() : 0)) * 31;
        result = (result + (longitude != null ? longitude.hashCode() : 0)) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return result + (notificationId != null ? notificationId.hashCode() : 0);
    }
}
