package com.cytevik.customer.models.queue.direction;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A queue booking kept in the booking state.
 */
public class QueueBookingInitializationModel implements Parcelable {

    public QueueBookingInitializationModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected QueueBookingInitializationModel(Parcel in) {
    }

    public static final Creator<QueueBookingInitializationModel> CREATOR = new Creator<QueueBookingInitializationModel>() {
        @Override
        public QueueBookingInitializationModel createFromParcel(Parcel source) {
            return new QueueBookingInitializationModel(source);
        }

        @Override
        public QueueBookingInitializationModel[] newArray(int size) {
            return new QueueBookingInitializationModel[size];
        }
    };
}
