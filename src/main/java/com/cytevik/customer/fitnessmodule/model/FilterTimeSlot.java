/*
 * Holds one time-slot option in a filter list: an int id, a name, start and end times stored as
 * strings, a count and a selection flag. After construction only the selection flag can change,
 * because count has no setter. Equality and hashing cover all six fields.
 */
package com.cytevik.customer.fitnessmodule.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTimeSlot {

    private int id;
    private String name;
    /**
     * The times are kept as plain text. Nothing in this class parses them or checks that startTime
     * comes before endTime.
     */
    private String startTime;
    private String endTime;
    private int count;
    private boolean isSelected;


    public final int getId() {
        return this.id;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public FilterTimeSlot(int id, String name, String startTime, String endTime, int count, boolean isSelected) {
        // name, startTime and endTime are checked in that order before any field is assigned, so a
        // null argument leaves no object half built.
        Intrinsics.checkParameterIsNotNull(name, "Name");
        Intrinsics.checkParameterIsNotNull(startTime, "StartTime");
        Intrinsics.checkParameterIsNotNull(endTime, "EndTime");
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
        this.isSelected = isSelected;
    }


    // Fills in defaults for the parameters flagged in the mask; the default slot spans the whole day.
    public FilterTimeSlot(int id, String name, String startTime, String endTime, int count, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 4, 8, 16 and 32 stand for startTime, endTime, count and isSelected; bits 1 and 2
        // are not read. Mask 12 gives a slot from "00:00:00" to "23:59:59" and keeps the given
        // count and selection.
        this(id, name, (mask & 4) != 0 ? "00:00:00" : startTime, (mask & 8) != 0 ? "23:59:59" : endTime, (mask & 16) != 0 ? 0 : count, (mask & 32) != 0 ? false : isSelected);
    }


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FilterTimeSlot)) {
                FilterTimeSlot filterTimeSlot = (FilterTimeSlot) obj;
                // The times are compared as strings, so slots whose times are written differently
                // are not equal even if they mean the same moment.
                if (this.id == filterTimeSlot.id && Intrinsics.areEqual(this.name, filterTimeSlot.name) && Intrinsics.areEqual(this.startTime, filterTimeSlot.startTime) && Intrinsics.areEqual(this.endTime, filterTimeSlot.endTime) && this.count == filterTimeSlot.count && this.isSelected == filterTimeSlot.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        String str = this.name;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.startTime;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.endTime;
        // Each string field adds its String.hashCode, or 0 when null, and the running value is
        // multiplied by 31 before the next field. The count is added as is, and the flag adds 1 or
        // 0 at the end.
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.count) * 31;
        return hashCode3 + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FdTimeSlot(Id=" + this.id + ", Name=" + this.name + ", StartTime=" + this.startTime + ", EndTime=" + this.endTime + ", Count=" + this.count + ", IsSelected=" + this.isSelected + ")";
    }
}
