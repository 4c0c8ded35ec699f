/*
 * Holds the filter options for workshops: lists of instructors, levels and categories that Gson
 * fills from the matching JSON keys. Any of the three lists may be null. The no-argument
 * constructor passes through the masked constructor, which leaves all three null. equals and
 * hashCode compare the lists by content.
 */
package com.cytevik.customer.fitnessmodule.workshop;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.Category2;
import com.cytevik.customer.fitnessmodule.model.Instructor;
import com.cytevik.customer.fitnessmodule.model.Level;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WorkshopFilterResponse {

    @SerializedName("instructors")
    private ArrayList<Instructor> instructors;

    @SerializedName("levels")
    private ArrayList<Level> levels;

    @SerializedName("categories")
    private ArrayList<Category2> categories;

    public WorkshopFilterResponse(ArrayList<Instructor> instructors, ArrayList<Level> levels, ArrayList<Category2> categories) {
        this.instructors = instructors;
        this.levels = levels;
        this.categories = categories;
    }

    // Bits of mask select which arguments fall back to null
    public WorkshopFilterResponse(ArrayList instructors, ArrayList levels, ArrayList categories, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : instructors,
                (mask & 2) != 0 ? null : levels,
                (mask & 4) != 0 ? null : categories);
    }

    public final ArrayList<Instructor> getInstructors() {
        return this.instructors;
    }

    public final ArrayList<Level> getLevels() {
        return this.levels;
    }

    public final ArrayList<Category2> getCategories() {
        return this.categories;
    }

    public WorkshopFilterResponse() {
        // Mask 7 sets bits 1, 2 and 4, so all three lists fall back to null.
        this(null, null, null, 7, null);
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.instructors;
        int categoriesHash = 0;
        // Folds the three list hashes with multiplier 31 in field order, using 0 for a null list.
        // ArrayList.hashCode depends on the element hashes, so adding to a stored list changes the
        // result.
        int hashCode = ((arrayList != null ? arrayList.hashCode() : 0) * 31) + (this.levels != null ? this.levels.hashCode() : 0);
        ArrayList categoryList = this.categories;
        if (categoryList != null) {
            categoriesHash = categoryList.hashCode();
        }
        return (hashCode * 31) + categoriesHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the lists by content through Intrinsics.areEqual, which treats two null lists
        // as equal.
        if (!(this == obj || (obj instanceof WorkshopFilterResponse) && Intrinsics.areEqual(this.instructors, ((WorkshopFilterResponse) obj).instructors) && Intrinsics.areEqual(this.levels, ((WorkshopFilterResponse) obj).levels) && Intrinsics.areEqual(this.categories, ((WorkshopFilterResponse) obj).categories))) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "WorkshopFilterResponse(instructors=" + this.instructors + ", levels=" + this.levels + ", categories=" + this.categories + ")";
    }
}
