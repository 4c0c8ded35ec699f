package com.cytevik.customer.fitnessmodule.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One filter option for an instructor, keyed by a string id, with an optional image link, a match
 * count and a selection flag.
 */
public final class FilterInstructor {

    private String id;
    private String name;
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

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public FilterInstructor(String str, String str2, String str3, int i, boolean z) {
        // Id and name must not be null; imageUrl may be null.
        Intrinsics.checkParameterIsNotNull(str, "Id");
        Intrinsics.checkParameterIsNotNull(str2, "Name");
        this.id = str;
        this.name = str2;
        this.imageUrl = str3;
        this.count = i;
        this.isSelected = z;
    }


    // Fills in defaults for the parameters flagged in the mask i2.
    public FilterInstructor(String str, String str2, String str3, int i, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 defaults count to 0 and bit 16 defaults isSelected to false; the first three
        // arguments have no defaults.
        this(str, str2, str3, (i2 & 8) != 0 ? 0 : i, (i2 & 16) != 0 ? false : z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FilterInstructor)) {
                FilterInstructor filterInstructor = (FilterInstructor) obj;
                // Equality includes imageUrl, count and isSelected, so two entries for the same
                // instructor differ if any of these differ.
                if (Intrinsics.areEqual((Object) this.id, (Object) filterInstructor.id) && Intrinsics.areEqual((Object) this.name, (Object) filterInstructor.name) && Intrinsics.areEqual((Object) this.imageUrl, (Object) filterInstructor.imageUrl) && this.count == filterInstructor.count && this.isSelected == filterInstructor.isSelected) {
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
        // Null strings contribute 0, which keeps a null imageUrl from throwing here.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imageUrl;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.count) * 31;
        boolean z = this.isSelected;
        return hashCode3 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FdInstructor(Id=" + this.id + ", Name=" + this.name + ", ImageUrl=" + this.imageUrl + ", Count=" + this.count + ", IsSelected=" + this.isSelected + ")";
    }
}
