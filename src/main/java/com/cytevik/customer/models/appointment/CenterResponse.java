/*
 * Gson model for a reply listing centers plus an optional error. It is Parcelable, so it can be
 * handed between Android components. Centers are parceled as a typed list, then the error as a
 * Parcelable. The constructor reads them back in that same order.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class CenterResponse implements Parcelable {

    @Expose
    @SerializedName("Centers")
    private List<Center> centers = null;

    @Expose
    @SerializedName("Error")
    private Error error;

    public final static Parcelable.Creator<CenterResponse> CREATOR = new Parcelable.Creator<CenterResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public CenterResponse createFromParcel(Parcel in) {
            return new CenterResponse(in);
        }

        public CenterResponse[] newArray(int size) {
            return (new CenterResponse[size]);
        }

    };

    protected CenterResponse(Parcel in) {
        // createTypedArrayList with Center.CREATOR pairs with writeTypedList. Element class names
        // are not stored, and a list written as null comes back as null.
        this.centers = in.createTypedArrayList(Center.CREATOR);
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public CenterResponse() {

    }

    /**
     * @return The centers
     */
    public List<Center> getCenters() {
        return centers;
    }

    /**
     * @param centers The Centers
     */
    public void setCenters(List<Center> centers) {
        this.centers = centers;
    }

    /**
     * @return The Error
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

    @Override
    public String toString() {
        return "CenterResponse{" +
                "centers=" + centers +
                ", error=" + error +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the typed list first and the error second, in the order the Parcel constructor
        // reads them.
        dest.writeTypedList(this.centers);
        dest.writeParcelable(this.error, flags);
    }
}
