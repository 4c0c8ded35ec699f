/*
 * Holds one registration's id, status and cancel permission, read by Gson from the capitalized
 * JSON keys and passed between Android components as a Parcelable. All three fields are nullable
 * boxed values. writeToParcel therefore writes a 1/0 presence flag before each value, and
 * ParcelCreator reads them back in the same order. equals and hashCode cover all three fields.
 */
package com.cytevik.customer.fitnessmodule.workshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WorkshopRegistration implements Parcelable {

    @SerializedName("Id")
    private final Integer id;

    @SerializedName("Status")
    private final Integer status;

    @SerializedName("CanCancel")
    private Boolean canCancel;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new WorkshopRegistration[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Each value is read only when its flag is nonzero. canCancel is stored as int 1 or 0,
            // so the int sequence 1, 0 rebuilds Boolean false, and a lone 0 rebuilds null.
            return new WorkshopRegistration(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
        }
    }

    public WorkshopRegistration(Integer id, Integer status, Boolean canCancel) {
        this.id = id;
        this.status = status;
        this.canCancel = canCancel;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Boolean getCanCancel() {
        return this.canCancel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @Override
    public final int hashCode() {
        int hashCode;
        Integer num = this.id;
        int canCancelHash = 0;
        // With id 1, status 2 and a null canCancel the result is (1*31 + 2)*31 + 0 = 1023; a
        // non-null canCancel adds Boolean's hash instead of 0.
        hashCode = (num != null ? num.hashCode() : 0) * 31;
        num = this.status;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Boolean bool = this.canCancel;
        if (bool != null) {
            canCancelHash = bool.hashCode();
        }
        return hashCode + canCancelHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches another WorkshopRegistration only when all three values are equal, with two
        // nulls counting as equal.
        if (!(this == obj || (obj instanceof WorkshopRegistration) && Intrinsics.areEqual(this.id, ((WorkshopRegistration) obj).id) && Intrinsics.areEqual(this.status, ((WorkshopRegistration) obj).status) && Intrinsics.areEqual(this.canCancel, ((WorkshopRegistration) obj).canCancel))) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "WorkshopRegistration(id=" + this.id + ", status=" + this.status + ", canCancel=" + this.canCancel + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Writes flag 1 and then the value, or flag 0 alone for null, so null and zero stay
        // distinct after unparceling.
        Integer num = this.id;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
        num = this.status;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
        Boolean bool = this.canCancel;
        if (bool != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
            return;
        }
        parcel.writeInt(0);
    }
}
