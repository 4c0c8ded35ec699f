/*
 * Holds the filter state for one center: five lists of options (instructors, levels, classes,
 * durations, time slots), each with a flag saying whether that category's filter is active, plus
 * an overall flag. The list fields are final and the getters return those same lists, so callers
 * change options in place instead of replacing lists. centerId and the flags can be replaced
 * through setters. The no-argument constructor passes every parameter through the mask constructor
 * as defaulted, giving an empty centerId, false flags and new empty lists. equals and hashCode
 * compare list contents element by element, so they rely on each option type's own equality.
 */
package com.cytevik.customer.fitnessmodule.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterData {


    /**
     * It is non-null after construction, and setCenterId keeps it that way. The no-argument
     * constructor leaves it empty.
     */
    private String centerId;
    /**
     * This flag is stored on its own and is not computed from the five per-category flags; nothing
     * in this class keeps them consistent.
     */
    private boolean isFilterApplied;
    /**
     * The reference is final but the contents are not. getInstructors returns this exact list, so
     * a caller that adds or removes entries changes this object's equality and hash. The other
     * four lists work the same way.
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

    public final void setCenterId(String centerId) {
        // Rejects null as the constructor does, so centerId stays non-null for the whole life of
        // the object.
        Intrinsics.checkParameterIsNotNull(centerId, "<set-?>");
        this.centerId = centerId;
    }

    public final void setFilterApplied(boolean isFilterApplied) {
        this.isFilterApplied = isFilterApplied;
    }

    public final boolean isFilterApplied() {
        return this.isFilterApplied;
    }

    public final ArrayList<FilterInstructor> getInstructors() {
        return this.instructors;
    }

    public final void setInstructorFilterApplied(boolean isInstructorFilterApplied) {
        this.isInstructorFilterApplied = isInstructorFilterApplied;
    }

    public final boolean isInstructorFilterApplied() {
        return this.isInstructorFilterApplied;
    }

    public final ArrayList<FilterLevel> getLevels() {
        return this.levels;
    }

    public final void setLevelFilterApplied(boolean isLevelFilterApplied) {
        this.isLevelFilterApplied = isLevelFilterApplied;
    }

    public final boolean isLevelFilterApplied() {
        return this.isLevelFilterApplied;
    }

    public final ArrayList<FilterClass> getClasses() {
        return this.classes;
    }

    public final void setClassFilterApplied(boolean isClassFilterApplied) {
        this.isClassFilterApplied = isClassFilterApplied;
    }

    public final boolean isClassFilterApplied() {
        return this.isClassFilterApplied;
    }

    public final ArrayList<FilterDuration> getDurations() {
        return this.durations;
    }

    public final void setDurationFilterApplied(boolean isDurationFilterApplied) {
        this.isDurationFilterApplied = isDurationFilterApplied;
    }

    public final boolean isDurationFilterApplied() {
        return this.isDurationFilterApplied;
    }

    public final ArrayList<FilterTimeSlot> getTimeSlots() {
        return this.timeSlots;
    }

    public final void setTimeSlotFilterApplied(boolean isTimeSlotFilterApplied) {
        this.isTimeSlotFilterApplied = isTimeSlotFilterApplied;
    }

    public final boolean isTimeSlotFilterApplied() {
        return this.isTimeSlotFilterApplied;
    }

    public FilterData(String centerId, boolean isFilterApplied, ArrayList<FilterInstructor> instructors, boolean isInstructorFilterApplied, ArrayList<FilterLevel> levels, boolean isLevelFilterApplied, ArrayList<FilterClass> classes, boolean isClassFilterApplied, ArrayList<FilterDuration> durations, boolean isDurationFilterApplied, ArrayList<FilterTimeSlot> timeSlots, boolean isTimeSlotFilterApplied) {
        // centerId and all five lists are checked before any assignment, so a null argument throws
        // before any field is set.
        Intrinsics.checkParameterIsNotNull(centerId, "CenterId");
        Intrinsics.checkParameterIsNotNull(instructors, "Instructors");
        Intrinsics.checkParameterIsNotNull(levels, "Levels");
        Intrinsics.checkParameterIsNotNull(classes, "Classes");
        Intrinsics.checkParameterIsNotNull(durations, "Durations");
        Intrinsics.checkParameterIsNotNull(timeSlots, "TimeSlots");
        this.centerId = centerId;
        this.isFilterApplied = isFilterApplied;
        // Lists are stored as passed, so the caller and this object share the same list instances
        // from here on.
        this.instructors = instructors;
        this.isInstructorFilterApplied = isInstructorFilterApplied;
        this.levels = levels;
        this.isLevelFilterApplied = isLevelFilterApplied;
        this.classes = classes;
        this.isClassFilterApplied = isClassFilterApplied;
        this.durations = durations;
        this.isDurationFilterApplied = isDurationFilterApplied;
        this.timeSlots = timeSlots;
        this.isTimeSlotFilterApplied = isTimeSlotFilterApplied;
    }


    // Fills in defaults for the parameters flagged in the mask.
    public FilterData(String centerId, boolean isFilterApplied, ArrayList instructors, boolean isInstructorFilterApplied, ArrayList levels, boolean isLevelFilterApplied, ArrayList classes, boolean isClassFilterApplied, ArrayList durations, boolean isDurationFilterApplied, ArrayList timeSlots, boolean isTimeSlotFilterApplied, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit stands for one parameter in order: 1 is centerId, 2 is isFilterApplied, 4 is
        // instructors, and so on up to 2048 for isTimeSlotFilterApplied. For example, mask 20 (4 +
        // 16) replaces instructors and levels with new empty lists and takes everything else from
        // the arguments. Each defaulted list is a fresh ArrayList, so objects built this way never
        // share a list.
        this((mask & 1) != 0 ? "" : centerId, (mask & 2) != 0 ? false : isFilterApplied, (mask & 4) != 0 ? new ArrayList() : instructors, (mask & 8) != 0 ? false : isInstructorFilterApplied, (mask & 16) != 0 ? new ArrayList() : levels, (mask & 32) != 0 ? false : isLevelFilterApplied, (mask & 64) != 0 ? new ArrayList() : classes, (mask & 128) != 0 ? false : isClassFilterApplied, (mask & 256) != 0 ? new ArrayList() : durations, (mask & 512) != 0 ? false : isDurationFilterApplied, (mask & 1024) != 0 ? new ArrayList() : timeSlots, (mask & 2048) != 0 ? false : isTimeSlotFilterApplied);
    }

    public FilterData() {
        // 4095 has all twelve bits from 1 to 2048 set, so every null and false passed here is
        // replaced by its default. That is why these nulls never reach the null checks in the main
        // constructor.
        this(null, false, null, false, null, false, null, false, null, false, null, false, 4095, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FilterData)) {
                FilterData filterData = (FilterData) obj;
                // For non-null lists, Intrinsics.areEqual uses ArrayList.equals, which needs the
                // same size and equal elements in the same order. Two filters holding the same
                // options in a different order are therefore not equal.
                if (Intrinsics.areEqual(this.centerId, filterData.centerId) && this.isFilterApplied == filterData.isFilterApplied && Intrinsics.areEqual(this.instructors, filterData.instructors) && this.isInstructorFilterApplied == filterData.isInstructorFilterApplied && Intrinsics.areEqual(this.levels, filterData.levels) && this.isLevelFilterApplied == filterData.isLevelFilterApplied && Intrinsics.areEqual(this.classes, filterData.classes) && this.isClassFilterApplied == filterData.isClassFilterApplied && Intrinsics.areEqual(this.durations, filterData.durations) && this.isDurationFilterApplied == filterData.isDurationFilterApplied && Intrinsics.areEqual(this.timeSlots, filterData.timeSlots) && this.isTimeSlotFilterApplied == filterData.isTimeSlotFilterApplied) {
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
        // Each field is folded in as h = h * 31 + fieldHash, with a boolean counting as 1 or 0 and
        // a list using ArrayList.hashCode. A null field adds 0 at its position.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int i3 = (hashCode + (this.isFilterApplied ? 1 : 0)) * 31;
        ArrayList<FilterInstructor> arrayList = this.instructors;
        int hashCode2 = (i3 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        int i5 = (hashCode2 + (this.isInstructorFilterApplied ? 1 : 0)) * 31;
        ArrayList<FilterLevel> arrayList2 = this.levels;
        int hashCode3 = (i5 + (arrayList2 != null ? arrayList2.hashCode() : 0)) * 31;
        int i7 = (hashCode3 + (this.isLevelFilterApplied ? 1 : 0)) * 31;
        ArrayList<FilterClass> arrayList3 = this.classes;
        int hashCode4 = (i7 + (arrayList3 != null ? arrayList3.hashCode() : 0)) * 31;
        int i9 = (hashCode4 + (this.isClassFilterApplied ? 1 : 0)) * 31;
        ArrayList<FilterDuration> arrayList4 = this.durations;
        int hashCode5 = (i9 + (arrayList4 != null ? arrayList4.hashCode() : 0)) * 31;
        int i11 = (hashCode5 + (this.isDurationFilterApplied ? 1 : 0)) * 31;
        ArrayList<FilterTimeSlot> arrayList5 = this.timeSlots;
        int hashCode6 = (i11 + (arrayList5 != null ? arrayList5.hashCode() : 0)) * 31;
        return hashCode6 + (this.isTimeSlotFilterApplied ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, which calls each option's own toString.
        return "FilterData(CenterId=" + this.centerId + ", IsFilterApplied=" + this.isFilterApplied + ", Instructors=" + this.instructors + ", IsInstructorFilterApplied=" + this.isInstructorFilterApplied + ", Levels=" + this.levels + ", IsLevelFilterApplied=" + this.isLevelFilterApplied + ", Classes=" + this.classes + ", IsClassFilterApplied=" + this.isClassFilterApplied + ", Durations=" + this.durations + ", IsDurationFilterApplied=" + this.isDurationFilterApplied + ", TimeSlots=" + this.timeSlots + ", IsTimeSlotFilterApplied=" + this.isTimeSlotFilterApplied + ")";
    }
}
