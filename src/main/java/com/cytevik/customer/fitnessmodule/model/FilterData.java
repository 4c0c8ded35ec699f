package com.cytevik.customer.fitnessmodule.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds every filter group for one center, each list paired with a flag saying whether that group
 * is applied, plus an overall applied flag.
 */
public final class FilterData {


    private String centerId;
    private boolean isFilterApplied;
    /**
     * The list references are final, but their contents are shared with whoever passed or fetched
     * them, so edits through a getter change this object.
     */
    private final ArrayList<FilterInstructor> instructors;
    private boolean isInstructorFilterApplied;
    private final ArrayList<FilterLevel> levels;
    private boolean isLevelFilterApplied;
    private final ArrayList<FilterClass> classes;
    private boolean isClassFilterApplied;
    private final ArrayList<FilterDuration> durations;
    private boolean isDurationFilterApplied;
    private final ArrayList<FilterTimeSlot> timeSlots;
    private boolean isTimeSlotFilterApplied;


    public final String getCenterId() {
        return this.centerId;
    }

    public final void setCenterId(String str) {
        // Center id cannot be set to null.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.centerId = str;
    }

    public final void setFilterApplied(boolean z) {
        this.isFilterApplied = z;
    }

    public final boolean isFilterApplied() {
        return this.isFilterApplied;
    }

    public final ArrayList<FilterInstructor> getInstructors() {
        return this.instructors;
    }

    public final void setInstructorFilterApplied(boolean z) {
        this.isInstructorFilterApplied = z;
    }

    public final boolean isInstructorFilterApplied() {
        return this.isInstructorFilterApplied;
    }

    public final ArrayList<FilterLevel> getLevels() {
        return this.levels;
    }

    public final void setLevelFilterApplied(boolean z) {
        this.isLevelFilterApplied = z;
    }

    public final boolean isLevelFilterApplied() {
        return this.isLevelFilterApplied;
    }

    public final ArrayList<FilterClass> getClasses() {
        return this.classes;
    }

    public final void setClassFilterApplied(boolean z) {
        this.isClassFilterApplied = z;
    }

    public final boolean isClassFilterApplied() {
        return this.isClassFilterApplied;
    }

    public final ArrayList<FilterDuration> getDurations() {
        return this.durations;
    }

    public final void setDurationFilterApplied(boolean z) {
        this.isDurationFilterApplied = z;
    }

    public final boolean isDurationFilterApplied() {
        return this.isDurationFilterApplied;
    }

    public final ArrayList<FilterTimeSlot> getTimeSlots() {
        return this.timeSlots;
    }

    public final void setTimeSlotFilterApplied(boolean z) {
        this.isTimeSlotFilterApplied = z;
    }

    public final boolean isTimeSlotFilterApplied() {
        return this.isTimeSlotFilterApplied;
    }

    public FilterData(String str, boolean z, ArrayList<FilterInstructor> arrayList, boolean z2, ArrayList<FilterLevel> arrayList2, boolean z3, ArrayList<FilterClass> arrayList3, boolean z4, ArrayList<FilterDuration> arrayList4, boolean z5, ArrayList<FilterTimeSlot> arrayList5, boolean z6) {
        // The center id and all five lists must be non-null; each flag may be anything.
        Intrinsics.checkParameterIsNotNull(str, "CenterId");
        Intrinsics.checkParameterIsNotNull(arrayList, "Instructors");
        Intrinsics.checkParameterIsNotNull(arrayList2, "Levels");
        Intrinsics.checkParameterIsNotNull(arrayList3, "Classes");
        Intrinsics.checkParameterIsNotNull(arrayList4, "Durations");
        Intrinsics.checkParameterIsNotNull(arrayList5, "TimeSlots");
        this.centerId = str;
        this.isFilterApplied = z;
        this.instructors = arrayList;
        this.isInstructorFilterApplied = z2;
        this.levels = arrayList2;
        this.isLevelFilterApplied = z3;
        this.classes = arrayList3;
        this.isClassFilterApplied = z4;
        this.durations = arrayList4;
        this.isDurationFilterApplied = z5;
        this.timeSlots = arrayList5;
        this.isTimeSlotFilterApplied = z6;
    }


    // Fills in defaults for the parameters flagged in the mask i.
    public FilterData(String str, boolean z, ArrayList arrayList, boolean z2, ArrayList arrayList2, boolean z3, ArrayList arrayList3, boolean z4, ArrayList arrayList4, boolean z5, ArrayList arrayList5, boolean z6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each even bit from 1 to 1024 replaces its argument with an empty string or a new empty
        // list, and each odd bit from 2 to 2048 forces the matching flag to false.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? new ArrayList() : arrayList, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? new ArrayList() : arrayList2, (i & 32) != 0 ? false : z3, (i & 64) != 0 ? new ArrayList() : arrayList3, (i & 128) != 0 ? false : z4, (i & 256) != 0 ? new ArrayList() : arrayList4, (i & 512) != 0 ? false : z5, (i & 1024) != 0 ? new ArrayList() : arrayList5, (i & 2048) != 0 ? false : z6);
    }

    public FilterData() {
        // Mask 4095 sets all twelve bits, so every argument is replaced: an empty center id, five
        // fresh empty lists and all flags false.
        this(null, false, null, false, null, false, null, false, null, false, null, false, 4095, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FilterData)) {
                FilterData filterData = (FilterData) obj;
                // Lists compare element by element, so equality depends on every option's current
                // count and selection too.
                if (Intrinsics.areEqual((Object) this.centerId, (Object) filterData.centerId) && this.isFilterApplied == filterData.isFilterApplied && Intrinsics.areEqual(this.instructors, filterData.instructors) && this.isInstructorFilterApplied == filterData.isInstructorFilterApplied && Intrinsics.areEqual(this.levels, filterData.levels) && this.isLevelFilterApplied == filterData.isLevelFilterApplied && Intrinsics.areEqual(this.classes, filterData.classes) && this.isClassFilterApplied == filterData.isClassFilterApplied && Intrinsics.areEqual(this.durations, filterData.durations) && this.isDurationFilterApplied == filterData.isDurationFilterApplied && Intrinsics.areEqual(this.timeSlots, filterData.timeSlots) && this.isTimeSlotFilterApplied == filterData.isTimeSlotFilterApplied) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.centerId;
        // Fields are folded in declaration order with multiplier 31; reordering the steps changes
        // every hash value.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z2 = this.isFilterApplied;
        int i3 = (hashCode + (z2 ? 1 : 0)) * 31;
        ArrayList<FilterInstructor> arrayList = this.instructors;
        int hashCode2 = (i3 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        boolean z3 = this.isInstructorFilterApplied;
        int i5 = (hashCode2 + (z3 ? 1 : 0)) * 31;
        ArrayList<FilterLevel> arrayList2 = this.levels;
        int hashCode3 = (i5 + (arrayList2 != null ? arrayList2.hashCode() : 0)) * 31;
        boolean z4 = this.isLevelFilterApplied;
        int i7 = (hashCode3 + (z4 ? 1 : 0)) * 31;
        ArrayList<FilterClass> arrayList3 = this.classes;
        int hashCode4 = (i7 + (arrayList3 != null ? arrayList3.hashCode() : 0)) * 31;
        boolean z5 = this.isClassFilterApplied;
        int i9 = (hashCode4 + (z5 ? 1 : 0)) * 31;
        ArrayList<FilterDuration> arrayList4 = this.durations;
        int hashCode5 = (i9 + (arrayList4 != null ? arrayList4.hashCode() : 0)) * 31;
        boolean z6 = this.isDurationFilterApplied;
        int i11 = (hashCode5 + (z6 ? 1 : 0)) * 31;
        ArrayList<FilterTimeSlot> arrayList5 = this.timeSlots;
        int hashCode6 = (i11 + (arrayList5 != null ? arrayList5.hashCode() : 0)) * 31;
        boolean z7 = this.isTimeSlotFilterApplied;
        return hashCode6 + (z7 ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FilterData(CenterId=" + this.centerId + ", IsFilterApplied=" + this.isFilterApplied + ", Instructors=" + this.instructors + ", IsInstructorFilterApplied=" + this.isInstructorFilterApplied + ", Levels=" + this.levels + ", IsLevelFilterApplied=" + this.isLevelFilterApplied + ", Classes=" + this.classes + ", IsClassFilterApplied=" + this.isClassFilterApplied + ", Durations=" + this.durations + ", IsDurationFilterApplied=" + this.isDurationFilterApplied + ", TimeSlots=" + this.timeSlots + ", IsTimeSlotFilterApplied=" + this.isTimeSlotFilterApplied + ")";
    }
}
