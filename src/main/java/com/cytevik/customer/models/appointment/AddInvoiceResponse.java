/*
 * Holds the reply to an add-invoice call and lets it pass between Android components as a
 * Parcelable. Gson fills the checkout result, the added flag and any error from the JSON keys in
 * the annotations. writeToParcel and the protected Parcel constructor must handle the same three
 * values in the same order, checkout, flag, error, because a Parcel is read back strictly in the
 * sequence it was written.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddInvoiceResponse implements Parcelable {

    @Expose
    @SerializedName("Checkout")
    private CheckoutResponseModel checkout;

    @Expose
    @SerializedName("IsInvoiceAdded")
    private Boolean isInvoiceAdded;

    @Expose
    @SerializedName("Error")
    private Error error;

    /**
     * Gson and callers use this no-argument form; the Parcel form is kept for CREATOR.
     */
    public AddInvoiceResponse() {}

    public CheckoutResponseModel getCheckout() {
        return checkout;
    }

    public void setCheckout(CheckoutResponseModel checkout) {
        this.checkout = checkout;
    }

    public Boolean getInvoiceAdded() {
        return isInvoiceAdded;
    }

    public void setInvoiceAdded(Boolean invoiceAdded) {
        isInvoiceAdded = invoiceAdded;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.checkout, flags);
        // When the response omitted IsInvoiceAdded the field is still null, and it is written
        // as 0.
        dest.writeByte(Boolean.TRUE.equals(this.isInvoiceAdded) ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.error, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AddInvoiceResponse(Parcel in) {
        // The class loader is passed so the Parcel can find CheckoutResponseModel when it rebuilds
        // the nested object.
        this.checkout = in.readParcelable(CheckoutResponseModel.class.getClassLoader());
        // The byte comes back as a non-null Boolean, so a null flag is restored as false after a
        // round trip through a Parcel.
        this.isInvoiceAdded = in.readByte() != 0;
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<AddInvoiceResponse> CREATOR = new Creator<AddInvoiceResponse>() {
        @Override
        public AddInvoiceResponse createFromParcel(Parcel source) {
            return new AddInvoiceResponse(source);
        }

        @Override
        public AddInvoiceResponse[] newArray(int size) {
            return new AddInvoiceResponse[size];
        }
    };
}
