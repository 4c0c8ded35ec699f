/*
 * Pairs a start date string with the list of ClassSession entries for one schedule section, built
 * through the constructor and read back by getters. Both values are required to be non-null and
 * are stored by reference. Equals, hashCode and toString cover both.
 */
package com.cytevik.customer.fitnessmodule.model.schedule;

import com.cytevik.customer.fitnessmodule.model.ClassSession;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ScheduleClassSectionDisplayData {
    private final String startDate;
    private final ArrayList<ClassSession> data;

    /**
     * checkParameterIsNotNull throws if either argument is null, so getStartDate and getData never
     * return null. The date string is stored as given, without parsing.
     */
    public ScheduleClassSectionDisplayData(String startDate, ArrayList<ClassSession> data) {
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.startDate = startDate;
        this.data = data;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final ArrayList<ClassSession> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScheduleClassSectionDisplayData) {
                ScheduleClassSectionDisplayData other = (ScheduleClassSectionDisplayData) obj;
                if (Intrinsics.areEqual(this.startDate, other.startDate)
                        && Intrinsics.areEqual(this.data, other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.startDate;
        int i = 0;
        // The hash is 31 * startDate.hashCode() + data.hashCode(). Adding, removing or editing
        // sessions in the returned list changes it, so don't mutate the list while this object is
        // used as a hash key.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ArrayList<ClassSession> arrayList = this.data;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ScheduleClassSectionDisplayData(startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
