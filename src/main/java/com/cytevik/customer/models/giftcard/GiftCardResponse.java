/*
 * Parses a list of gift cards and an error from JSON through Gson, and can pass the result between
 * Android components as a Parcelable. The keys are capitalized (GiftCards, Error), and Gson
 * matches them exactly.
 */
package com.cytevik.customer.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

import java.util.List;

public class GiftCardResponse implements Parcelable {

    @SerializedName("GiftCards")
    @Expose
    private List<GiftCard> giftCards = null;
    @SerializedName("Error")
    @Expose
    private Error error;

    /**
     * @return The giftCards
     */
    public List<GiftCard> getGiftCards() {
        return giftCards;
    }

    /**
     * @param giftCards The GiftCards
     */
    public void setGiftCards(List<GiftCard> giftCards) {
        this.giftCards = giftCards;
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

    public GiftCardResponse() {
    }

    /**
     * Reads the list first and then the error, matching writeToParcel; each list element is
     * rebuilt with GiftCard's own CREATOR.
     */
    protected GiftCardResponse(Parcel in) {
        this.giftCards = in.createTypedArrayList(GiftCard.CREATOR);
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<GiftCardResponse> CREATOR = new Creator<GiftCardResponse>() {
        @Override
        public GiftCardResponse createFromParcel(Parcel source) {
            return new GiftCardResponse(source);
        }

        @Override
        public GiftCardResponse[] newArray(int size) {
            return new GiftCardResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList records a null list as a marker that createTypedArrayList turns back into
     * null, so an absent list stays null after a round trip rather than becoming empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.giftCards);
        dest.writeParcelable(this.error, flags);
    }
}
