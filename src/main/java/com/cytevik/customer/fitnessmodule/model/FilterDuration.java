/*
 * Holds one duration option in a filter list: a duration value fixed at construction, plus a match
 * count and a selection flag that callers can change. Equality and hashing cover all three fields.
 */
package com.cytevik.customer.fitnessmodule.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterDuration {

    /**
     * The constructor is the only place that writes this field; it has a getter but no setter.
     */
    private int duration;
    private int count;
    private boolean isSelected;


    public final int getDuration() {
        return this.duration;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public FilterDuration(int duration, int count, boolean isSelected) {
        this.duration = duration;
        this.count = count;
        this.isSelected = isSelected;
    }


    // Fills in defaults for the parameters flagged in the mask.
    public FilterDuration(int duration, int count, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 2 and 4 are read, so duration always comes from the argument. Mask 6 gives
        // count 0 and isSelected false.
        this(duration, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? false : isSelected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FilterDuration)) {
                FilterDuration filterDuration = (FilterDuration) obj;
                if (this.duration == filterDuration.duration && this.count == filterDuration.count && this.isSelected == filterDuration.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For duration 45, count 3 and selected false, the result is (45 * 31 + 3) * 31 + 0 = 1398
        // * 31 = 43338.
        int i = ((this.duration * 31) + this.count) * 31;
        return i + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FdDuration(duration=" + this.duration + ", Count=" + this.count + ", IsSelected=" + this.isSelected + ")";
    }
}
