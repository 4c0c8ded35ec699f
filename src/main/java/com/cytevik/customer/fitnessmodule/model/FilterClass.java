/*
 * Holds one class option in a filter list: an id and name fixed at construction, plus a match
 * count and a selection flag that callers can change. Equality and hashing use all four fields, so
 * calling setCount or setSelected on an object that is already in a hash-based collection changes
 * its hash.
 */
package com.cytevik.customer.fitnessmodule.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClass {

    private int id;
    private String name;
    private int count;
    /**
     * count and isSelected are the only fields with setters; id and name are written once, in the
     * constructor.
     */
    private boolean isSelected;


    public final int getId() {
        return this.id;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public FilterClass(int id, String name, int count, boolean isSelected) {
        // A null name throws before any field is assigned; the other three parameters are
        // primitives and need no check.
        Intrinsics.checkParameterIsNotNull(name, "Name");
        this.id = id;
        this.name = name;
        this.count = count;
        this.isSelected = isSelected;
    }


    // Fills in defaults for the parameters flagged in the mask.
    public FilterClass(int id, String name, int count, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 4 and 8 are read. Mask 12 gives count 0 and isSelected false, while id and
        // name always come from the arguments.
        this(id, name, (mask & 4) != 0 ? 0 : count, (mask & 8) != 0 ? false : isSelected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FilterClass)) {
                FilterClass filterClass = (FilterClass) obj;
                if (this.id == filterClass.id && Intrinsics.areEqual(this.name, filterClass.name) && this.count == filterClass.count && this.isSelected == filterClass.isSelected) {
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
        // With id 2, a name whose hash is h, count 3 and selected true, the result is ((62 + h) *
        // 31 + 3) * 31 + 1. Overflow wraps silently, which hash codes allow.
        int hashCode = (((i + (str != null ? str.hashCode() : 0)) * 31) + this.count) * 31;
        return hashCode + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FdClass(Id=" + this.id + ", Name=" + this.name + ", Count=" + this.count + ", IsSelected=" + this.isSelected + ")";
    }
}
