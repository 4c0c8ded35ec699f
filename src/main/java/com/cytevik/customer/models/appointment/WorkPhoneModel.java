/*
 * Holds a phone number with its country id and display form. Gson fills it from JSON keys in
 * PascalCase, and it passes between Android components as a Parcelable, with writeToParcel and the
 * Parcel constructor using the same field order.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkPhoneModel implements Parcelable {
    /**
     * These keys are capitalized, unlike the snake_case keys of the appointment models above, so
     * the names here must match the JSON exactly, case included.
     */
    @SerializedName(value = "CountryId")
    @Expose
    private Integer countryId;
    @SerializedName(value = "Number")
    @Expose
    private String number;
    @SerializedName(value = "DisplayNumber")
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // countryId goes through writeValue, so a null id is restored as null. The two strings
        // follow in the order the constructor reads them.
        dest.writeValue(this.countryId);
        dest.writeString(this.number);
        dest.writeString(this.displayNumber);
    }

    public WorkPhoneModel() {
    }

    protected WorkPhoneModel(Parcel in) {
        this.countryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number = in.readString();
        this.displayNumber = in.readString();
    }

    public static final Parcelable.Creator<WorkPhoneModel> CREATOR = new Parcelable.Creator<WorkPhoneModel>() {
        @Override
        public WorkPhoneModel createFromParcel(Parcel source) {
            return new WorkPhoneModel(source);
        }

        @Override
        public WorkPhoneModel[] newArray(int size) {
            return new WorkPhoneModel[size];
        }
    };
}
