/*
 * Wraps the package-details reply: a list of PackageDetail entries plus an Error block. It is
 * parsed by Gson and made Parcelable so the whole reply, list included, can move between Android
 * components.
 */
package com.cytevik.customer.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

import java.util.List;

@SuppressWarnings("unused")
public class PackageDetailsResponse implements Parcelable {

    @SerializedName("PackageDetails")
    @Expose
    private List<PackageDetail> packageDetails = null;
    @SerializedName("Error")
    @Expose
    private Error error;

    public List<PackageDetail> getPackageDetails() {
        return packageDetails;
    }

    public void setPackageDetails(List<PackageDetail> packageDetails) {
        this.packageDetails = packageDetails;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList flattens each PackageDetail through its own writeToParcel. A null list is
        // written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.packageDetails);
        dest.writeParcelable(this.error, flags);
    }

    public PackageDetailsResponse() {
    }

    protected PackageDetailsResponse(Parcel in) {
        // The list is rebuilt as an ArrayList, whatever List type Gson originally supplied.
        this.packageDetails = in.createTypedArrayList(PackageDetail.CREATOR);
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Parcelable.Creator<PackageDetailsResponse> CREATOR = new Parcelable.Creator<PackageDetailsResponse>() {
        @Override
        public PackageDetailsResponse createFromParcel(Parcel source) {
            return new PackageDetailsResponse(source);
        }

        @Override
        public PackageDetailsResponse[] newArray(int size) {
            return new PackageDetailsResponse[size];
        }
    };
}
