/*
 * Describes a category by id, name and parent id. It can be read from JSON through the Gson keys
 * and passed between Android components as a Parcelable. Every field may be null, and the
 * no-argument constructor builds an all-null instance through the mask constructor. writeToParcel
 * and CategoryCreator.createFromParcel must agree on field order and on the presence flag written
 * before each Integer.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Category2 implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Category2.CategoryCreator();
    @SerializedName(
            value = "id"
    )
    private Integer id;
    @SerializedName(
            value = "name"
    )
    private String name;
    @SerializedName(
            value = "parent_id"
    )
    private Integer parentId;

    public Category2(Integer id, String name, Integer parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Category2(Integer id, String name, Integer parentId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? null : parentId);
    }

    public Category2() {
        // Mask 7 sets bits 1, 2 and 4, so id, name and parentId all become null.
        this(null, null, null, 7, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Category2) {
                Category2 other = (Category2) o;
                if (Intrinsics.areEqual(this.id, other.id)
                        && Intrinsics.areEqual(this.name, other.name)
                        && Intrinsics.areEqual(this.parentId, other.parentId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Null fields contribute 0. With id 2, name null and parentId 3 the hash is (2 * 31 + 0) *
        // 31 + 3 = 1925.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        Integer parentId = this.parentId;
        return result + (parentId != null ? parentId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Category(id=" + this.id + ", name=" + this.name + ", parentId=" + this.parentId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        Integer value = this.id;
        // Each nullable Integer is written as a flag, either 1 followed by the value or a lone 0,
        // so null survives the round trip. Id 5, name Yoga and a null parentId give 1, 5, Yoga, 0.
        if(value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value.intValue());
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.name);
        value = this.parentId;
        if(value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value.intValue());
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class CategoryCreator implements Creator {
        // Reads the fields in the order writeToParcel writes them.
        @Override
        public final Category2 createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates these arguments left to right, so each flag is read just before the
            // value it guards, and the name is read between the two Integers.
            return new Category2(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                    parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public final Category2[] newArray(int size) {
            return new Category2[size];
        }
    }
}
