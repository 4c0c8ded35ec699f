package com.cytevik.customer.fitnessmodule.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One filter option for a time window, bounded by start and end time strings, with a count and a
 * selection flag.
 */
public final class FilterTimeSlot {

    private int id;
    private String name;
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

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public FilterTimeSlot(int i, String str, String str2, String str3, int i2, boolean z) {
        // Name, start time and end time are all required and throw on null.
        Intrinsics.checkParameterIsNotNull(str, "Name");
        Intrinsics.checkParameterIsNotNull(str2, "StartTime");
        Intrinsics.checkParameterIsNotNull(str3, "EndTime");
        this.id = i;
        this.name = str;
        this.startTime = str2;
        this.endTime = str3;
        this.count = i2;
        this.isSelected = z;
    }


    // Fills in defaults for the parameters flagged in the mask i3; the default slot spans the whole day.
    public FilterTimeSlot(int i, String str, String str2, String str3, int i2, boolean z, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 and bit 8 give a default window from 00:00:00 to 23:59:59; bit 16 defaults count
        // to 0 and bit 32 defaults isSelected to false.
        this(i, str, (i3 & 4) != 0 ? "00:00:00" : str2, (i3 & 8) != 0 ? "23:59:59" : str3, (i3 & 16) != 0 ? 0 : i2, (i3 & 32) != 0 ? false : z);
    }


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FilterTimeSlot)) {
                FilterTimeSlot filterTimeSlot = (FilterTimeSlot) obj;
                // All six fields, including the mutable selection flag, take part in equality.
                if (this.id == filterTimeSlot.id && Intrinsics.areEqual((Object) this.name, (Object) filterTimeSlot.name) && Intrinsics.areEqual((Object) this.startTime, (Object) filterTimeSlot.startTime) && Intrinsics.areEqual((Object) this.endTime, (Object) filterTimeSlot.endTime) && this.count == filterTimeSlot.count && this.isSelected == filterTimeSlot.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash covers the same six fields as equals, each step multiplied by 31.
        int i = this.id * 31;
        String str = this.name;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.startTime;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.endTime;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.count) * 31;
        boolean z = this.isSelected;
        return hashCode3 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FdTimeSlot(Id=" + this.id + ", Name=" + this.name + ", StartTime=" + this.startTime + ", EndTime=" + this.endTime + ", Count=" + this.count + ", IsSelected=" + this.isSelected + ")";
    }
}
