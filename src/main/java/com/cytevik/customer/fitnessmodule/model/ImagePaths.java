/*
 * Holds five nullable strings, one for each pixel size from px64 to px800, and implements
 * Parcelable so they can travel in an Android Parcel. writeToParcel writes the strings in a fixed
 * order and ImagePathsCreator reads them back in that same order, so the two must change together.
 * Equality and hashing cover all five fields.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePaths implements Parcelable {
    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new ImagePathsCreator();
    /**
     * This field is declared apart from the other four sizes, but declaration order has no effect;
     * only writeToParcel decides the parcel order.
     */
    private final String px100;

    @Override
    public int describeContents() {
        // 0 says the flattened contents contain no file descriptors.
        return 0;
    }

    public final String getPx100() {
        return this.px100;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImagePaths) {
                ImagePaths imagePaths = (ImagePaths) obj;
                // Strings are compared by value and nulls are allowed, so two instances with the
                // same sizes missing are equal.
                if (Intrinsics.areEqual(this.px64, imagePaths.px64) && Intrinsics.areEqual(this.px100, imagePaths.px100) && Intrinsics.areEqual(this.px200, imagePaths.px200) && Intrinsics.areEqual(this.px400, imagePaths.px400) && Intrinsics.areEqual(this.px800, imagePaths.px800)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.px64;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.px100;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.px200;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.px400;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.px800;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        return "ImagePaths(px64=" + this.px64 + ", px100=" + this.px100 + ", px200=" + this.px200 + ", px400=" + this.px400 + ", px800=" + this.px800 + ")";
    }

    private final String px64;
    private final String px200;
    private final String px400;
    private final String px800;

    /**
     * None of the five strings is null-checked. Parcel.writeString and readString carry null, so a
     * missing size survives a round trip.
     */
    public ImagePaths(String px64, String px100, String px200, String px400, String px800) {
        this.px64 = px64;
        this.px100 = px100;
        this.px200 = px200;
        this.px400 = px400;
        this.px800 = px800;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The order here, px64 through px800, must match the read order in createFromParcel;
        // swapping two lines would swap those sizes on the receiving side.
        parcel.writeString(this.px64);
        parcel.writeString(this.px100);
        parcel.writeString(this.px200);
        parcel.writeString(this.px400);
        parcel.writeString(this.px800);
    }

    public static final class ImagePathsCreator implements Creator {
        @Override
        public final ImagePaths createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates arguments left to right, so the five reads land in px64 through px800
            // in the order they were written.
            return new ImagePaths(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ImagePaths[] newArray(int size) {
            // The platform uses this to make arrays of this type; their elements start as null.
            return new ImagePaths[size];
        }
    }
}
