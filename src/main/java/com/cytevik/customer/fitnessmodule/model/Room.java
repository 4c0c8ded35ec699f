/*
 * Describes a room by a string id and a name, both filled by Gson and carried through a Parcel.
 * The no-argument constructor leaves both fields null. Equality and hashing cover both fields and
 * tolerate nulls.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Room implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public Room(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Creates a room with neither id nor name.
     */
    public Room() {
        // Delegates to the two-argument constructor, so both fields start as null.
        this(null, null);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other)
            if (other instanceof Room) {
                Room room = (Room) other;
                // Both fields must match, and Intrinsics.areEqual treats two nulls as equal, so
                // two empty rooms are equal.
                if (!Intrinsics.areEqual(this.id, room.id) ||
                        !Intrinsics.areEqual(this.name, room.name))
                    return false;
            } else {
                return false;
            }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // A null field adds 0, so a room with both fields null hashes to 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Room(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // writeString accepts null and readString returns null for it, so no presence marker is
        // needed. The order is id, then name.
        parcel.writeString(id);
        parcel.writeString(name);
    }

    public static final Creator CREATOR = new RoomCreator();

    public static final class RoomCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The two readString calls run left to right and fill id, then name.
            return new Room(in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Room[size];
        }
    }
}
