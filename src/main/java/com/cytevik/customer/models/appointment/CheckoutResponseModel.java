/*
 * Gson model for a checkout reply: an invoice, the payment options to choose from, and an optional
 * error. It is Parcelable. writeToParcel and the Parcel constructor both handle the fields in the
 * order invoice, paymentOptions, error. Changing one side without the other breaks reading.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutResponseModel implements Parcelable {

    @Expose
    @SerializedName("Invoice")
    private Invoice invoice;

    @Expose
    @SerializedName("PaymentOptions")
    private List<PaymentOption> paymentOptions = null;

    @Expose
    @SerializedName("Error")
    private Error error;

    public final static Parcelable.Creator<CheckoutResponseModel> CREATOR
            = new Parcelable.Creator<CheckoutResponseModel>() {
        @SuppressWarnings({
                "unchecked"
        })
        public CheckoutResponseModel createFromParcel(Parcel in) {
            return new CheckoutResponseModel(in);
        }

        public CheckoutResponseModel[] newArray(int size) {
            return (new CheckoutResponseModel[size]);
        }

    };

    protected CheckoutResponseModel(Parcel in) {
        this.invoice = in.readParcelable(Invoice.class.getClassLoader());
        // This pairs with writeTypedList and builds each element through PaymentOption.CREATOR. A
        // list written as null comes back as null.
        this.paymentOptions = in.createTypedArrayList(PaymentOption.CREATOR);
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public CheckoutResponseModel() {
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    /**
     * @return The paymentOptions
     */
    public List<PaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    /**
     * @param paymentOptions The PaymentOptions
     */
    public void setPaymentOptions(List<PaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    /**
     * @return The error
     */
    public Error getError() {
        return error;
    }

    /**
     * @param error The Error
     */
    public void setError(Error error) {
        this.error = error;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.invoice, flags);
        // Typed-list writing stores no class name per element. That is why the reader must use
        // PaymentOption.CREATOR.
        dest.writeTypedList(this.paymentOptions);
        dest.writeParcelable(this.error, flags);
    }

}
