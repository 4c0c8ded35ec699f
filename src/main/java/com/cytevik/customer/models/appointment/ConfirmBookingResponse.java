/*
 * Gson model for a booking-confirmation reply. It holds a confirmed flag, confirmation and
 * reservation ids, the list of confirmed bookings, and an optional error. It is Parcelable.
 * writeToParcel and the Parcel constructor share the order isConfirmed, confirmationId,
 * reservationId, confirmedBookings, error. The per-booking detail lives in ConfirmedBooking, which
 * is parceled element by element through writeList and readList.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConfirmBookingResponse implements Parcelable {

    @Expose
    @SerializedName("IsConfirmed")
    private Boolean isConfirmed;

    @Expose
    @SerializedName("ConfirmationId")
    private String confirmationId;

    @Expose
    @SerializedName("ReservationId")
    private String reservationId;

    @Expose
    @SerializedName("ConfirmedBookings")
    private List<ConfirmedBooking> confirmedBookings = new ArrayList<>();

    @Expose
    @SerializedName("Error")
    private Error error;

    public final static Parcelable.Creator<ConfirmBookingResponse> CREATOR = new Parcelable.Creator<ConfirmBookingResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ConfirmBookingResponse createFromParcel(Parcel in) {
            return new ConfirmBookingResponse(in);
        }

        public ConfirmBookingResponse[] newArray(int size) {
            return (new ConfirmBookingResponse[size]);
        }

    };

    protected ConfirmBookingResponse(Parcel in) {
        // readValue pairs with writeValue, so a null flag survives the round trip. The result is
        // cast back to Boolean.
        this.isConfirmed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readString pairs with writeString, which keeps a null id as null.
        this.confirmationId = in.readString();
        this.reservationId = in.readString();
        // readList adds into the given list, so a fresh list is made first. ConfirmedBooking's
        // class loader is used for the elements.
        this.confirmedBookings = new ArrayList<>();
        in.readList(this.confirmedBookings, ConfirmedBooking.class.getClassLoader());
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public ConfirmBookingResponse() {
    }

    /**
     * @return The isConfirmed
     */
    public Boolean getIsConfirmed() {
        return isConfirmed;
    }

    /**
     * @param isConfirmed The isConfirmed
     */
    public void setIsConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public String getConfirmationId() {
        return confirmationId;
    }

    public void setConfirmationId(String confirmationId) {
        this.confirmationId = confirmationId;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    /**
     * @return The confirmedBookings
     */
    public List<ConfirmedBooking> getConfirmedBookings() {
        return confirmedBookings;
    }

    /**
     * @param confirmedBookings The ConfirmedBookings
     */
    public void setConfirmedBookings(List<ConfirmedBooking> confirmedBookings) {
        this.confirmedBookings = confirmedBookings;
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
     * String ids are wrapped in single quotes. Each booking prints through ConfirmedBooking's own
     * toString.
     */
    @Override
    public String toString() {
        return "ConfirmBookingResponse{" +
                "isConfirmed=" + isConfirmed +
                ", confirmationId='" + confirmationId + '\'' +
                ", reservationId='" + reservationId + '\'' +
                ", confirmedBookings=" + confirmedBookings +
                ", error=" + error +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isConfirmed);
        dest.writeString(this.confirmationId);
        dest.writeString(this.reservationId);
        // writeList writes each ConfirmedBooking through writeValue. It must stay in this fourth
        // position to match the constructor.
        dest.writeList(this.confirmedBookings);
        dest.writeParcelable(this.error, flags);
    }
}
