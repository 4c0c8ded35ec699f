/*
 * Describes one scheduled workshop session: its timing, capacity, place, instructor and status
 * flags. Gson reads it from snake_case JSON keys, and it is passed between Android components as a
 * Parcelable. writeToParcel and ParcelCreator.createFromParcel must agree on one order for all
 * seventeen fields. The primitives id and status and the String fields are written directly, while
 * each nullable Integer, Boolean, Instructor and Room is preceded by a 1/0 presence flag. Every
 * field is final, and equals and hashCode compare all of them.
 */
package com.cytevik.customer.fitnessmodule.workshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.Instructor;
import com.cytevik.customer.fitnessmodule.model.Room;

import kotlin.jvm.internal.Intrinsics;

public final class WorkshopSession implements Parcelable {
    @SerializedName("id")
    private final int id;

    @SerializedName("name")
    private final String name;

    /**
     * Boxed, so a session may have no capacity at all; the parcel flag keeps null apart from 0.
     */
    @SerializedName("capacity")
    private final Integer capacity;

    @SerializedName("center_id")
    private final String centerId;

    @SerializedName("code")
    private final String code;

    @SerializedName("description")
    private final String description;

    @SerializedName("html_description")
    private final String htmlDescription;

    /**
     * Kept as raw strings; nothing in this class parses them, and the constructor rejects null for
     * both start and end.
     */
    @SerializedName("start_time")
    private final String startTime;

    @SerializedName("end_time")
    private final String endTime;

    @SerializedName("instructor")
    private final Instructor instructor;

    @SerializedName("room")
    private final Room room;

    /**
     * Primitive, so it is written and read as a plain int with no presence flag.
     */
    @SerializedName("status")
    private final int status;

    @SerializedName("web_capacity")
    private final Integer webCapacity;

    @SerializedName("show_in_catalog")
    private final Integer showInCatalog;

    /**
     * Nullable; in the parcel it becomes a flag followed by 1 for true or 0 for false.
     */
    @SerializedName("is_free_session")
    private final Boolean isFreeSession;

    @SerializedName("is_cancelled")
    private final Boolean isCancelled;

    @SerializedName("event_id")
    private final Integer eventId;

    /**
     * Android reaches this creator through the static CREATOR field. Any change to the field list
     * must be made at the same position here and in writeToParcel.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new WorkshopSession[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads in write order: id, name, flagged capacity, six strings from centerId through
            // endTime, then flagged instructor and room through their own creators. Next come the
            // plain status and the flagged webCapacity, showInCatalog, isFreeSession, isCancelled
            // and eventId. A flag of 0 yields null. A null name, centerId, startTime or endTime
            // makes the constructor throw.
            return new WorkshopSession(parcel.readInt(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (Instructor) Instructor.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (Room) Room.CREATOR.createFromParcel(parcel) : null, parcel.readInt(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }
    }

    public WorkshopSession(int id, String name, Integer capacity, String centerId, String code, String description, String htmlDescription, String startTime, String endTime, Instructor instructor, Room room, int status, Integer webCapacity, Integer showInCatalog, Boolean isFreeSession, Boolean isCancelled, Integer eventId) {
        // name, centerId, startTime and endTime must be non-null; every other reference may be
        // null.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(centerId, "centerId");
        Intrinsics.checkParameterIsNotNull(startTime, "startTime");
        Intrinsics.checkParameterIsNotNull(endTime, "endTime");
        this.id = id;
        this.name = name;
        this.capacity = capacity;
        this.centerId = centerId;
        this.code = code;
        this.description = description;
        this.htmlDescription = htmlDescription;
        this.startTime = startTime;
        this.endTime = endTime;
        this.instructor = instructor;
        this.room = room;
        this.status = status;
        this.webCapacity = webCapacity;
        this.showInCatalog = showInCatalog;
        this.isFreeSession = isFreeSession;
        this.isCancelled = isCancelled;
        this.eventId = eventId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final Instructor getInstructor() {
        return this.instructor;
    }

    /**
     * 0 reports that the parcelled data holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @Override
    public final String toString() {
        // Lists every field, with the nested instructor and room rendered by their own toString.
        return "WorkshopSession(id=" + this.id + ", name=" + this.name + ", capacity=" + this.capacity + ", centerId=" + this.centerId + ", code=" + this.code + ", description=" + this.description + ", htmlDescription=" + this.htmlDescription + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", instructor=" + this.instructor + ", room=" + this.room + ", status=" + this.status + ", webCapacity=" + this.webCapacity + ", showInCatalog=" + this.showInCatalog + ", isFreeSession=" + this.isFreeSession + ", isCancelled=" + this.isCancelled + ", eventId=" + this.eventId + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // For example, a session with capacity 20 and no room writes 1, 20 for capacity and a
        // single 0 where the room would go.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        Integer num = this.capacity;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.centerId);
        parcel.writeString(this.code);
        parcel.writeString(this.description);
        parcel.writeString(this.htmlDescription);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        // A present nested object writes its own fields after the 1 flag, and createFromParcel
        // hands that data to the object's CREATOR.
        Instructor instructor = this.instructor;
        if (instructor != null) {
            parcel.writeInt(1);
            instructor.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Room room = this.room;
        if (room != null) {
            parcel.writeInt(1);
            room.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.status);
        Integer number = this.webCapacity;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        } else {
            parcel.writeInt(0);
        }
        number = this.showInCatalog;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        } else {
            parcel.writeInt(0);
        }
        // A present Boolean takes two ints, flag 1 and then 1 for true or 0 for false; an absent
        // one takes a single 0.
        Boolean bool = this.isFreeSession;
        if (bool != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        bool = this.isCancelled;
        if (bool != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        number = this.eventId;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Each field value is added and the sum multiplied by 31, in declaration order, with 0 for
        // a null. id is therefore multiplied by 31 sixteen times in all, and the int overflow
        // wraps around silently.
        int result = this.id * 31;
        String str = this.name;
        int eventIdHash = 0;
        hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.capacity;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        str = this.centerId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.code;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.description;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.htmlDescription;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.startTime;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.endTime;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Instructor instructor = this.instructor;
        hashCode = (hashCode + (instructor != null ? instructor.hashCode() : 0)) * 31;
        Room room = this.room;
        // status is a primitive, so its value is added directly between room and webCapacity.
        hashCode = (((hashCode + (room != null ? room.hashCode() : 0)) * 31) + this.status) * 31;
        num = this.webCapacity;
        hashCode = (((((((hashCode + (num != null ? num.hashCode() : 0)) * 31) + (this.showInCatalog != null ? this.showInCatalog.hashCode() : 0)) * 31) + (this.isFreeSession != null ? this.isFreeSession.hashCode() : 0)) * 31) + (this.isCancelled != null ? this.isCancelled.hashCode() : 0)) * 31;
        Integer eventIdValue = this.eventId;
        if (eventIdValue != null) {
            eventIdHash = eventIdValue.hashCode();
        }
        return hashCode + eventIdHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when all seventeen fields match: ints by == and references by
        // Intrinsics.areEqual, so two nulls count as a match.
        if (!(this == obj || (obj instanceof WorkshopSession) && this.id == ((WorkshopSession) obj).id && Intrinsics.areEqual(this.name, ((WorkshopSession) obj).name) && Intrinsics.areEqual(this.capacity, ((WorkshopSession) obj).capacity) && Intrinsics.areEqual(this.centerId, ((WorkshopSession) obj).centerId) && Intrinsics.areEqual(this.code, ((WorkshopSession) obj).code) && Intrinsics.areEqual(this.description, ((WorkshopSession) obj).description) && Intrinsics.areEqual(this.htmlDescription, ((WorkshopSession) obj).htmlDescription) && Intrinsics.areEqual(this.startTime, ((WorkshopSession) obj).startTime) && Intrinsics.areEqual(this.endTime, ((WorkshopSession) obj).endTime) && Intrinsics.areEqual(this.instructor, ((WorkshopSession) obj).instructor) && Intrinsics.areEqual(this.room, ((WorkshopSession) obj).room) && this.status == ((WorkshopSession) obj).status && Intrinsics.areEqual(this.webCapacity, ((WorkshopSession) obj).webCapacity) && Intrinsics.areEqual(this.showInCatalog, ((WorkshopSession) obj).showInCatalog) && Intrinsics.areEqual(this.isFreeSession, ((WorkshopSession) obj).isFreeSession) && Intrinsics.areEqual(this.isCancelled, ((WorkshopSession) obj).isCancelled) && Intrinsics.areEqual(this.eventId, ((WorkshopSession) obj).eventId))) {
            return false;
        }
        return true;
    }
}
