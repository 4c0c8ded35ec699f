/*
 * Carries the server reply to a request for a new prepaid card number. Gson fills the generated
 * number and an Error object from the keys GeneratedPrepaidCardNumber and Error, and no method
 * here checks which of them is present. The class is not Parcelable, so it cannot be put into a
 * Parcel or Bundle as one.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidCardNumberResponce {

    /**
     * Error
     */
    @SerializedName(value = "Error")
    @Expose
    private Error error;

    /**
     * GeneratedPrepaidCardNumber
     */
    @SerializedName(value = "GeneratedPrepaidCardNumber")
    @Expose
    private String generatedPrepaidCardNumber;

    /**
     * No args constructor for use in serialization
     */
    public PrepaidCardNumberResponce() {
    }

    /**
     * Returns null when the reply lacked the GeneratedPrepaidCardNumber key.
     */
    public String getGeneratedPrepaidCardNumber() {
        return generatedPrepaidCardNumber;
    }

    public void setGeneratedPrepaidCardNumber(String generatedPrepaidCardNumber) {
        this.generatedPrepaidCardNumber = generatedPrepaidCardNumber;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "PrepaidCardNumberResponce{" +
                "generatedPrepaidCardNumber=" + generatedPrepaidCardNumber +
                ", error=" + error +
                '}';
    }
}
