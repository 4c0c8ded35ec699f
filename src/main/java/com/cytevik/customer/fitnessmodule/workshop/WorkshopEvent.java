/*
 * Holds one workshop event, read by Gson from the keys in its SerializedName annotations and
 * passed between Android components as a Parcelable. writeToParcel lays the fields out in a fixed
 * order, and ParcelCreator.createFromParcel reads them back in that same order. The nested
 * WorkshopSession and Instructor are each preceded by a 1/0 presence flag. equals, hashCode and
 * toString cover all eight fields, including the instructor that setInstructor can replace after
 * construction.
 */
package com.cytevik.customer.fitnessmodule.workshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.Instructor;

import kotlin.jvm.internal.Intrinsics;

public final class WorkshopEvent implements Parcelable {

    @SerializedName("id")
    private final int id;

    @SerializedName("workshop_id")
    private final int workshopId;

    @SerializedName("name")
    private final String name;

    @SerializedName("code")
    private final String code;

    @SerializedName("desc")
    private final String desc;

    @SerializedName("html_desc")
    private final String htmlDesc;

    @SerializedName("session")
    private final WorkshopSession session;

    /**
     * Unlike the other fields it carries no SerializedName, and it is the only field that can
     * change after construction.
     */
    private Instructor objInstructor;

    /**
     * Rebuilds instances from a Parcel; Parcel values carry no field names, so its read order must
     * mirror writeToParcel exactly.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new WorkshopEvent[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Each nested object is read only after a nonzero flag, matching the 1 written before
            // it; a flag of 0 yields null. A null name read from the parcel makes the constructor
            // throw.
            return new WorkshopEvent(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (WorkshopSession) WorkshopSession.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (Instructor) Instructor.CREATOR.createFromParcel(parcel) : null);
        }
    }

    /**
     * Only name is checked for null, and the check throws before any field is assigned.
     */
    public WorkshopEvent(int id, int workshopId, String name, String code, String desc, String htmlDesc, WorkshopSession session, Instructor instructor) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.id = id;
        this.workshopId = workshopId;
        this.name = name;
        this.code = code;
        this.desc = desc;
        this.htmlDesc = htmlDesc;
        this.session = session;
        this.objInstructor = instructor;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final WorkshopSession getSession() {
        return this.session;
    }

    /**
     * Replacing the instructor changes the results of equals and hashCode, so do not change it on
     * an instance held as a key in a hash-based collection.
     */
    public final void setInstructor(Instructor instructor) {
        this.objInstructor = instructor;
    }

    public final Instructor getInstructor() {
        return this.objInstructor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR when it unparcels the class.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @Override
    public final int hashCode() {
        int hashCode;
        // Folds the fields with multiplier 31 in declaration order. With id 3 and workshopId 5 it
        // starts at (3*31+5)*31 = 3038, and each null reference adds 0 before the next multiply.
        int result = ((this.id * 31) + this.workshopId) * 31;
        String str = this.name;
        int instructorHash = 0;
        hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.code;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.desc;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.htmlDesc;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        WorkshopSession workshopSession = this.session;
        hashCode = (hashCode + (workshopSession != null ? workshopSession.hashCode() : 0)) * 31;
        Instructor instructor = this.objInstructor;
        if (instructor != null) {
            instructorHash = instructor.hashCode();
        }
        return hashCode + instructorHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // True for the same reference, or for another WorkshopEvent whose eight fields all match;
        // Intrinsics.areEqual counts two nulls as equal, just as hashCode uses 0 for a null.
        if (!(this == obj || (obj instanceof WorkshopEvent) && this.id == ((WorkshopEvent) obj).id && this.workshopId == ((WorkshopEvent) obj).workshopId && Intrinsics.areEqual(this.name, ((WorkshopEvent) obj).name) && Intrinsics.areEqual(this.code, ((WorkshopEvent) obj).code) && Intrinsics.areEqual(this.desc, ((WorkshopEvent) obj).desc) && Intrinsics.areEqual(this.htmlDesc, ((WorkshopEvent) obj).htmlDesc) && Intrinsics.areEqual(this.session, ((WorkshopEvent) obj).session) && Intrinsics.areEqual(this.objInstructor, ((WorkshopEvent) obj).objInstructor))) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "WorkshopEvent(id=" + this.id + ", workshopId=" + this.workshopId + ", name=" + this.name + ", code=" + this.code + ", desc=" + this.desc + ", htmlDesc=" + this.htmlDesc + ", session=" + this.session + ", objInstructor=" + this.objInstructor + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeInt(this.workshopId);
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.desc);
        parcel.writeString(this.htmlDesc);
        // A 1/0 flag precedes each nested object so the reader knows whether to call that object's
        // CREATOR; the early return after the instructor skips the trailing 0.
        WorkshopSession workshopSession = this.session;
        if (workshopSession != null) {
            parcel.writeInt(1);
            workshopSession.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Instructor instructor = this.objInstructor;
        if (instructor != null) {
            parcel.writeInt(1);
            instructor.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }
}
