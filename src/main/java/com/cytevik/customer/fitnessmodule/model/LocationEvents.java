/*
 * Groups location event values. LocationTurnedOn carries one flag saying whether location is
 * enabled, and two events are equal exactly when their flags match.
 */
package com.cytevik.customer.fitnessmodule.model;

public final class LocationEvents {
    public static final class LocationTurnedOn {
        private final boolean isLocationEnabled;

        public LocationTurnedOn(boolean isLocationEnabled) {
            this.isLocationEnabled = isLocationEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other)
                if (other instanceof LocationTurnedOn) {
                    LocationTurnedOn locationTurnedOn = (LocationTurnedOn) other;
                    if (this.isLocationEnabled != locationTurnedOn.isLocationEnabled)
                        return false;
                } else {
                    return false;
                }
            return true;
        }

        @Override
        public int hashCode() {
            boolean locationEnabled = this.isLocationEnabled;
            // Maps true to 1 and false to 0, so equal events always hash alike.
            return locationEnabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "LocationTurnedOn(isLocationEnabled=" + this.isLocationEnabled + ")";
        }
    }
}
