/*
 * Holds a phone number as a country id, the number itself and a display form, filled by Gson from
 * the named JSON keys. It is parcelled in the fixed order countryId, number, displayNumber, and
 * read back in that order by the Parcel constructor through CREATOR.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobilePhoneModel implements Parcelable {

    /**
     * Boxed, so a missing country id stays null through both JSON parsing and parceling rather
     * than turning into 0.
     */
    @Expose
    @SerializedName(value = "CountryId")
    private Integer countryId;
    @Expose
    @SerializedName(value = "Number")
    private String number;
    @Expose
    @SerializedName(value = "DisplayNumber")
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
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed Integer, so null stays distinct from 0. The two strings may
        // also be null under writeString.
        dest.writeValue(this.countryId);
        dest.writeString(this.number);
        dest.writeString(this.displayNumber);
    }

    public MobilePhoneModel() {
    }

    /**
     * Reads in the same order as writeToParcel. The cast is needed because readValue returns
     * Object.
     */
    protected MobilePhoneModel(Parcel in) {
        this.countryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number = in.readString();
        this.displayNumber = in.readString();
    }

    public static final Creator<MobilePhoneModel> CREATOR = new Creator<MobilePhoneModel>() {
        @Override
        public MobilePhoneModel createFromParcel(Parcel source) {
            return new MobilePhoneModel(source);
        }

        @Override
        public MobilePhoneModel[] newArray(int size) {
            return new MobilePhoneModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
