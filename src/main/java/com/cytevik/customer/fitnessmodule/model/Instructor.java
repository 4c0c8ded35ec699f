/*
 * Describes an instructor that is read from JSON by Gson, using the keys given in @SerializedName,
 * and passed between Android components as a Parcelable. All four fields may be null. The
 * no-argument constructor builds an all-null instance for Gson to fill. imagePaths maps string
 * keys to string values. writeToParcel and InstructorCreator share one format: three strings, then
 * a presence flag, then the map's size followed by its key and value pairs.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Instructor implements Parcelable {
    public static final Creator CREATOR = new InstructorCreator();
    /**
     * Gson reads this field from the JSON key "id". Renaming the Java field keeps that key;
     * changing the annotation changes which key is read.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image_paths")
    private HashMap<String, String> imagePaths;


    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final HashMap<String, String> getImagePaths() {
        return this.imagePaths;
    }

    public Instructor(String id, String name, String description, HashMap<String, String> imagePaths) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imagePaths = imagePaths;
    }


    // Fills in defaults for the parameters flagged in the mask.
    public Instructor(String id, String name, String description, HashMap imagePaths, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Every default is null, so a set bit only matters when a non-null value is passed in that
        // position.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : imagePaths);
    }

    public Instructor() {
        // 15 sets bits 1, 2, 4 and 8, so id, name, description and imagePaths all start as null.
        this(null, null, null, null, 15, null);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Instructor) {
                Instructor instructor = (Instructor) obj;
                if (Intrinsics.areEqual(this.id, instructor.id) && Intrinsics.areEqual(this.name, instructor.name) && Intrinsics.areEqual(this.description, instructor.description) && Intrinsics.areEqual(this.imagePaths, instructor.imagePaths)) {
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
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        HashMap<String, String> hashMap = this.imagePaths;
        if (hashMap != null) {
            i = hashMap.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "Instructor(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", imagePaths=" + this.imagePaths + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        Map map = this.imagePaths;
        // A leading 1/0 flag marks whether the map is present, followed by its size and entries.
        if (map != null) {
            parcel.writeInt(1);
            // A map with two entries is written as 1, 2, key1, value1, key2, value2, in the
            // HashMap's iteration order. The reader puts entries into a new HashMap, so that order
            // has no effect.
            parcel.writeInt(map.size());
            for (Object entry : map.entrySet()) {
                parcel.writeString((String) ((Map.Entry) entry).getKey());
                parcel.writeString((String) ((Map.Entry) entry).getValue());
            }
        } else {
            // In this case nothing follows the 0, so the next read after this field starts
            // directly after it.
            parcel.writeInt(0);
        }
    }

    public static final class InstructorCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            String id = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            HashMap<String, String> imagePaths;
            // The reader must consume exactly what writeToParcel produced, in the same order, or
            // every later read from this parcel is misaligned. Any nonzero flag counts as present.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // The size is also used as the initial capacity. The loop counts it down to zero,
                // so a size of 0 gives an empty map rather than null.
                imagePaths = new HashMap<>(size);
                for (; size != 0; size--) {
                    // Within put's arguments the key is read before the value, which matches the
                    // write order.
                    imagePaths.put(parcel.readString(), parcel.readString());
                }
            } else {
                imagePaths = null;
            }
            // This calls the four-argument constructor directly, so no mask defaults are applied;
            // a null map read from the parcel stays null.
            return new Instructor(id, name, description, imagePaths);
        }

        @Override
        public final Object[] newArray(int size) {
            // The platform uses this to make arrays of this type; their elements start as null.
            return new Instructor[size];
        }
    }
}
