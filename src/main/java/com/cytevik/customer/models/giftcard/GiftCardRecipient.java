/*
 * Carries a gift card recipient's full name and email. Gson reads them from JSON under the guest_
 * keys, and the class can pass between Android components as a Parcelable.
 */
package com.cytevik.customer.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCardRecipient implements Parcelable {
    @SerializedName("guest_fullname")
    @Expose
    private String guestFullname;
    @SerializedName("guest_email")
    @Expose
    private String guestEmail;

    public String getGuestFullname() {
        return guestFullname;
    }

    public void setGuestFullname(String guestFullname) {
        this.guestFullname = guestFullname;
    }

    public String getGuestEmail() {
        return guestEmail;
    }

    public void setGuestEmail(String guestEmail) {
        this.guestEmail = guestEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name and then the email; the Parcel constructor must read them in this same
     * order, or the two values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guestFullname);
        dest.writeString(this.guestEmail);
    }

    /**
     * Leaves both fields null until the setters or Gson fill them.
     */
    public GiftCardRecipient() {
    }

    protected GiftCardRecipient(Parcel in) {
        this.guestFullname = in.readString();
        this.guestEmail = in.readString();
    }

    /**
     * Android finds this public static CREATOR when unparcelling, including when GiftCardCartModel
     * reads its recipient back with readParcelable.
     */
    public static final Creator<GiftCardRecipient> CREATOR = new Creator<GiftCardRecipient>() {
        @Override
        public GiftCardRecipient createFromParcel(Parcel source) {
            return new GiftCardRecipient(source);
        }

        @Override
        public GiftCardRecipient[] newArray(int size) {
            return new GiftCardRecipient[size];
        }
    };
}
