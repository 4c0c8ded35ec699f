/*
 * Wraps a single appointment prepaid card for an invoice, filled by Gson from the key shown. It is
 * parceled as one nested Parcelable that may be null, and Invoice reads lists of it with this
 * CREATOR.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoicePrepaidCard implements Parcelable {

    @Expose
    @SerializedName(value = "AppointmentPrepaidCard")
    private AppointmentPrepaidCard appointmentPrepaidCard;

    /**
     * Invoice passes this to createTypedArrayList; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<InvoicePrepaidCard> CREATOR = new Parcelable.Creator<InvoicePrepaidCard>() {
        @Override
        public InvoicePrepaidCard createFromParcel(Parcel source) {
            return new InvoicePrepaidCard(source);
        }

        @Override
        public InvoicePrepaidCard[] newArray(int size) {
            return new InvoicePrepaidCard[size];
        }
    };

    public AppointmentPrepaidCard getAppointmentPrepaidCard() {
        return appointmentPrepaidCard;
    }

    public void setAppointmentPrepaidCard(AppointmentPrepaidCard appointmentPrepaidCard) {
        this.appointmentPrepaidCard = appointmentPrepaidCard;
    }

    public InvoicePrepaidCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appointmentPrepaidCard, flags);
    }

    /**
     * Reads the single field that writeToParcel wrote.
     */
    protected InvoicePrepaidCard(Parcel in) {
        this.appointmentPrepaidCard = in.readParcelable(AppointmentPrepaidCard.class.getClassLoader());
    }

}
