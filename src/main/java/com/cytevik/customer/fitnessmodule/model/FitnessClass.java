/*
 * Gson fills it from the schedule reply, and it crosses screens as a Parcelable; only displayName
 * has a setter. Every field may be null, because absent JSON fields stay unset and the parcel
 * writes nulls back as nulls.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class of the schedule; its sessions refer to it by id. imagePaths maps an image size such as
 * "px400" to its URL, and levelId is the level's id as text.
 */
public final class FitnessClass implements Parcelable {

    /**
     * Text here, while ClassSession.getClassId is an Integer, so matching a session to its class
     * needs a conversion, e.g. "12" against 12.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("description")
    private String description;
    /**
     * A HashMap is Serializable, so the whole map goes into the parcel in one write; a null map
     * comes back null.
     */
    @SerializedName("image_paths")
    private HashMap<String, String> imagePaths;
    /**
     * Also text, while ClassSession keeps levelId as an Integer.
     */
    @SerializedName("level_id")
    private String levelId;

    public FitnessClass() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final HashMap<String, String> getImagePaths() {
        return this.imagePaths;
    }

    public final String getLevelId() {
        return this.levelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The creator reads the fields back in this same order.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.displayName);
        parcel.writeString(this.description);
        // Uses Java serialization; with String keys and values, readSerializable restores an equal
        // HashMap.
        parcel.writeSerializable(this.imagePaths);
        parcel.writeString(this.levelId);
    }

    public static final Creator CREATOR = new FitnessClassCreator();

    public static final class FitnessClassCreator implements Creator {
        @Override
        @SuppressWarnings("unchecked")
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            FitnessClass fitnessClass = new FitnessClass();
            fitnessClass.id = in.readString();
            fitnessClass.name = in.readString();
            fitnessClass.displayName = in.readString();
            fitnessClass.description = in.readString();
            // The cast checks only HashMap; the String key and value types are erased and not
            // verified here.
            fitnessClass.imagePaths = (HashMap<String, String>) in.readSerializable();
            fitnessClass.levelId = in.readString();
            return fitnessClass;
        }

        @Override
        public Object[] newArray(int size) {
            return new FitnessClass[size];
        }
    }
}
