/*
 * Holds a Gson-parsed booking result, made of an error object plus a list of Invoice entries, and
 * can be passed between Android components as a Parcelable. The Parcel constructor reads
 * invoiceDetails first and error second, the same order writeToParcel writes them, even though the
 * fields are declared the other way round.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickbookAppointmentResponse implements Parcelable {

    @Expose
    @SerializedName("error")
    private Error error;
    @Expose
    @SerializedName("invoice_details")
    private List<Invoice> invoiceDetails = null;

    /**
     * No-argument constructor that Gson uses before filling fields by reflection; invoiceDetails
     * stays null if its key is missing.
     */
    public QuickbookAppointmentResponse() {
    }

    protected QuickbookAppointmentResponse(Parcel in) {
        // Must stay first to match writeTypedList in writeToParcel; Invoice.CREATOR rebuilds each
        // element.
        invoiceDetails = in.createTypedArrayList(Invoice.CREATOR);
        error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<QuickbookAppointmentResponse> CREATOR = new Creator<QuickbookAppointmentResponse>() {
        @Override
        public QuickbookAppointmentResponse createFromParcel(Parcel in) {
            return new QuickbookAppointmentResponse(in);
        }

        @Override
        public QuickbookAppointmentResponse[] newArray(int size) {
            return new QuickbookAppointmentResponse[size];
        }
    };

    public List<Invoice> getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(List<Invoice> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeTypedList(invoiceDetails);
        // Written after the list. writeParcelable records the class name so that readParcelable
        // can find Error's CREATOR, and a null error is read back as null.
        parcel.writeParcelable(error,flags);
    }
}
