/*
 * Carries a therapist id, read by Gson from the "id" key as a string, and moves between components
 * as a Parcelable whose single field is written and read in matching order.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A therapist as the webstore returns it.
 */
public class WebstoreCustomTherapistModel implements Parcelable {

    /**
     * Kept as a String even when the value is numeric; setId lets a caller build one without Gson.
     */
    @Expose
    @SerializedName("id")
    private String id;

    public WebstoreCustomTherapistModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so a missing id survives the round
        // trip as null.
        dest.writeString(id);
    }

    protected WebstoreCustomTherapistModel(Parcel in) {
        id = in.readString();
    }

    public static final Creator<WebstoreCustomTherapistModel> CREATOR = new Creator<WebstoreCustomTherapistModel>() {
        @Override
        public WebstoreCustomTherapistModel createFromParcel(Parcel source) {
            return new WebstoreCustomTherapistModel(source);
        }

        @Override
        public WebstoreCustomTherapistModel[] newArray(int size) {
            return new WebstoreCustomTherapistModel[size];
        }
    };
}
