/*
 * Guest record that the app builds through setters and Gson serializes as a request body, and that
 * Android components can also pass as a Parcelable. With no getters, its values only leave through
 * JSON or a Parcel. The Parcel write and the protected constructor handle the fourteen fields in
 * one fixed order, so a new field must go at the same place in both.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A guest as sent to registration and guest creation. The flags are boxed, so a flag never set
 * is left out of the JSON.
 */
public class Guest implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Password")
    @Expose
    private String password;
    /**
     * Boxed, so a guest with no gender chosen keeps null rather than a number.
     */
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("ReferralCode")
    @Expose
    private String referralCode;
    /**
     * Sent as a nested object under the MobilePhone key; MobilePhoneModel must be Parcelable,
     * since it is written with writeParcelable.
     */
    @SerializedName("MobilePhone")
    @Expose
    private MobilePhoneModel mobilePhoneModel;
    @SerializedName("ReceiveMarketingEMail")
    @Expose
    private Boolean receiveMarketingEmail;
    @SerializedName("ReceiveMarketingSMS")
    @Expose
    private Boolean receiveMarketingSms;
    @SerializedName("ReceiveTransactionalEMail")
    @Expose
    private Boolean receiveTransactionalEmail;
    @SerializedName("ReceiveTransactionalSMS")
    @Expose
    private Boolean receiveTransactionalSms;

    public void setId(String id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setMobilePhoneModel(MobilePhoneModel mobilePhoneModel) {
        this.mobilePhoneModel = mobilePhoneModel;
    }

    public void setReceiveMarketingEmail(Boolean receiveMarketingEmail) {
        this.receiveMarketingEmail = receiveMarketingEmail;
    }

    public void setReceiveMarketingSms(Boolean receiveMarketingSms) {
        this.receiveMarketingSms = receiveMarketingSms;
    }

    public void setReceiveTransactionalEmail(Boolean receiveTransactionalEmail) {
        this.receiveTransactionalEmail = receiveTransactionalEmail;
    }

    public void setReceiveTransactionalSms(Boolean receiveTransactionalSms) {
        this.receiveTransactionalSms = receiveTransactionalSms;
    }

    /**
     * Empty constructor for building a guest field by field through the setters.
     */
    public Guest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go with writeString and boxed values with writeValue, which tags the type so
        // nulls survive.
        dest.writeString(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.userName);
        dest.writeString(this.password);
        dest.writeValue(this.gender);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.referralCode);
        // The flags are passed on so the phone model is written under the same Parcel flags as the
        // guest.
        dest.writeParcelable(this.mobilePhoneModel, flags);
        dest.writeValue(this.receiveMarketingEmail);
        dest.writeValue(this.receiveMarketingSms);
        dest.writeValue(this.receiveTransactionalEmail);
        dest.writeValue(this.receiveTransactionalSms);
    }

    /**
     * Reads the fields back in the order writeToParcel writes them.
     */
    protected Guest(Parcel in) {
        this.id = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.userName = in.readString();
        this.password = in.readString();
        // The cast holds because writeValue stored an Integer or null in this slot, and readValue
        // gives null back for a written null.
        this.gender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dateOfBirth = in.readString();
        this.referralCode = in.readString();
        // Reads the phone model with its own class loader, matching the writeParcelable call.
        this.mobilePhoneModel = in.readParcelable(MobilePhoneModel.class.getClassLoader());
        // The four contact preferences come back in the written order: marketing email, marketing
        // SMS, transactional email, transactional SMS.
        this.receiveMarketingEmail = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.receiveMarketingSms = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.receiveTransactionalEmail = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.receiveTransactionalSms = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild guests from a Parcel and to make typed
     * arrays.
     */
    public static final Creator<Guest> CREATOR = new Creator<Guest>() {
        @Override
        public Guest createFromParcel(Parcel source) {
            return new Guest(source);
        }

        @Override
        public Guest[] newArray(int size) {
            return new Guest[size];
        }
    };
}
