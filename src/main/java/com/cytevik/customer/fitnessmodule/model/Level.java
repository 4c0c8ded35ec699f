/*
 * Holds one fitness level as five fields that Gson fills by the names in SerializedName, and lets
 * it travel between Android components as a Parcel. The equals, hashCode and toString methods all
 * use the same five fields. writeToParcel and LevelCreator must handle the fields in the same
 * order (id, code, name, description, htmlDescription), or a read-back Level gets its strings
 * shifted into the wrong fields.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Level implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("html_description")
    private String htmlDescription;

    public Level(int id, String code, String name, String description, String htmlDescription) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.description = description;
        this.htmlDescription = htmlDescription;
    }

    public final String getName() {
        return this.name;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, and a non-Level is never equal. Otherwise all five
        // fields must match, and Intrinsics.areEqual treats two nulls as equal.
        if (this != other)
            if (other instanceof Level) {
                Level level = (Level) other;
                if ((this.id != level.id) ||
                        !Intrinsics.areEqual(this.code, level.code) ||
                        !Intrinsics.areEqual(this.name, level.name) ||
                        !Intrinsics.areEqual(this.description, level.description) ||
                        !Intrinsics.areEqual(this.htmlDescription, level.htmlDescription))
                    return false;
            } else {
                return false;
            }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the fields with the multiplier 31, and a null string adds 0. For example, id 2
        // with all strings null gives 62, then 1922, then 59582, and finally 1847042.
        int result = id * 31;
        String code = this.code;
        int temp = ((result + (code != null ? code.hashCode() : 0)) * 31)
                + (name != null ? name.hashCode() : 0);
        temp = (temp * 31) + (description != null ? description.hashCode() : 0);
        return (temp * 31) + (htmlDescription != null ? htmlDescription.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Level(id=" + this.id + ", code=" + this.code + ", name=" +
                this.name + ", description=" + this.description +
                ", htmlDescription=" + this.htmlDescription + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The order here must match the argument order read back in LevelCreator.createFromParcel.
        parcel.writeInt(id);
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(htmlDescription);
    }

    public static final Creator CREATOR = new LevelCreator();

    public static final class LevelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the four readString calls fill code,
            // name, description and htmlDescription in the order they were written.
            return new Level(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new Level[size];
        }
    }
}
