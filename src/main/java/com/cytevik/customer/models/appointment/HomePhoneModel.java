/*
 * Phone number model with a country id, a raw number and a display form. Gson parses it, and it
 * passes between components through a Parcel. writeToParcel and the Parcel constructor must keep
 * the same three-field order.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePhoneModel implements Parcelable {

    /**
     * Boxed, so null when "CountryId" is absent. writeValue and readValue carry that null through
     * parcelling.
     */
    @SerializedName("CountryId")
    @Expose
    private Integer countryId;
    @SerializedName("Number")
    @Expose
    private String number;

    @SerializedName("DisplayNumber")
    @Expose
    private String displayNumber;


    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }

    @Override
    public String toString() {
        // Number strings are wrapped in single quotes. A null number prints as 'null', so it looks
        // the same as the literal text "null".
        return "HomePhoneModel{" +
                "countryId=" + countryId +
                ", number='" + number + '\'' +
                ", displayNumber='" + displayNumber + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is countryId, number, then displayNumber. The Parcel constructor reads them
        // back in this same order.
        dest.writeValue(this.countryId);
        dest.writeString(this.number);
        dest.writeString(this.displayNumber);
    }

    /**
     * Gson can create instances through this no-arg constructor.
     */
    public HomePhoneModel() {
    }

    /**
     * Must read in the same order as writeToParcel, or the number and display number would swap.
     */
    protected HomePhoneModel(Parcel in) {
        this.countryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number = in.readString();
        this.displayNumber = in.readString();
    }

    /**
     * Resolved by the platform through reflection when unparcelling HomePhoneModel values.
     */
    public static final Parcelable.Creator<HomePhoneModel> CREATOR = new Parcelable.Creator<HomePhoneModel>() {
        @Override
        public HomePhoneModel createFromParcel(Parcel source) {
            return new HomePhoneModel(source);
        }

        @Override
        public HomePhoneModel[] newArray(int size) {
            return new HomePhoneModel[size];
        }
    };
}
