/*
 * Holds one instructor option in a filter list: a string id, a name and an image URL set at
 * construction, plus a count and a selection flag that callers can change. Of the three strings,
 * only imageUrl is allowed to be null. Equality and hashing compare all five fields, so changing
 * the count or the selection changes both.
 */
package com.cytevik.customer.fitnessmodule.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterInstructor {

    private String id;
    private String name;
    /**
     * The constructor does not null-check this field, so it may be null; equals and hashCode
     * handle that case.
     */
    private String imageUrl;
    private int count;
    private boolean isSelected;


    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public FilterInstructor(String id, String name, String imageUrl, int count, boolean isSelected) {
        // id is checked before name, so when both are null the exception names id.
        Intrinsics.checkParameterIsNotNull(id, "Id");
        Intrinsics.checkParameterIsNotNull(name, "Name");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.count = count;
        this.isSelected = isSelected;
    }


    // Fills in defaults for the parameters flagged in the mask.
    public FilterInstructor(String id, String name, String imageUrl, int count, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 are not read, so id, name and imageUrl always come from the arguments.
        // Mask 24 gives count 0 and isSelected false.
        this(id, name, imageUrl, (mask & 8) != 0 ? 0 : count, (mask & 16) != 0 ? false : isSelected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FilterInstructor)) {
                FilterInstructor filterInstructor = (FilterInstructor) obj;
                if (Intrinsics.areEqual(this.id, filterInstructor.id) && Intrinsics.areEqual(this.name, filterInstructor.name) && Intrinsics.areEqual(this.imageUrl, filterInstructor.imageUrl) && this.count == filterInstructor.count && this.isSelected == filterInstructor.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imageUrl;
        // A null imageUrl adds 0 at its position, so instructors without an image still hash in
        // line with equals.
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.count) * 31;
        return hashCode3 + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FdInstructor(Id=" + this.id + ", Name=" + this.name + ", ImageUrl=" + this.imageUrl + ", Count=" + this.count + ", IsSelected=" + this.isSelected + ")";
    }
}
