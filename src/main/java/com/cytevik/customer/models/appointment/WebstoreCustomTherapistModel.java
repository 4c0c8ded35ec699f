package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A therapist as the webstore returns it.
 */
public class WebstoreCustomTherapistModel implements Parcelable {

    public WebstoreCustomTherapistModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected WebstoreCustomTherapistModel(Parcel in) {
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
