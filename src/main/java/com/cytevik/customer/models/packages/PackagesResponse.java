/*
 * Wraps the packages reply: a list of Packages entries and an Error block. It is parsed by Gson
 * and made Parcelable for passing between Android components.
 */
package com.cytevik.customer.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

import java.util.List;

@SuppressWarnings("unused")
public class PackagesResponse implements Parcelable {

    @SerializedName("Packages")
    @Expose
    private List<Packages> packages = null;
    @SerializedName("Error")
    @Expose
    private Error error;


    public List<Packages> getPackages() {
        return packages;
    }

    public void setPackages(List<Packages> packages) {
        this.packages = packages;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry is written by Packages.writeToParcel. The list must come before the error,
        // because the constructor reads them in that order.
        dest.writeTypedList(this.packages);
        dest.writeParcelable(this.error, flags);
    }

    public PackagesResponse() {
    }

    protected PackagesResponse(Parcel in) {
        // createTypedArrayList calls Packages.CREATOR once per entry and returns null if a null
        // list was written.
        this.packages = in.createTypedArrayList(Packages.CREATOR);
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Parcelable.Creator<PackagesResponse> CREATOR = new Parcelable.Creator<PackagesResponse>() {
        @Override
        public PackagesResponse createFromParcel(Parcel source) {
            return new PackagesResponse(source);
        }

        @Override
        public PackagesResponse[] newArray(int size) {
            return new PackagesResponse[size];
        }
    };
}
