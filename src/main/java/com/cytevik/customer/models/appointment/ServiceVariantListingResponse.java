/*
 * Response wrapper for a service-variant listing call: Gson fills the service category details
 * from "Service" and any failure from "Error". Either may be null, depending on what the JSON
 * contained. It is Parcelable, so the parsed response can be handed on as one object.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceVariantListingResponse implements Parcelable {

    public static final Creator<ServiceVariantListingResponse> CREATOR = new Creator<ServiceVariantListingResponse>() {
        @Override
        public ServiceVariantListingResponse createFromParcel(Parcel source) {
            return new ServiceVariantListingResponse(source);
        }

        @Override
        public ServiceVariantListingResponse[] newArray(int size) {
            return new ServiceVariantListingResponse[size];
        }
    };
    @Expose
    @SerializedName("Service")
    private ServiceCatDetails service;

    @Expose
    @SerializedName("Error")
    private Error error;

    public ServiceVariantListingResponse() {
    }

    /**
     * Reads the service first and the error second, matching writeToParcel. A side that was null
     * when written reads back as null.
     */
    protected ServiceVariantListingResponse(Parcel in) {
        this.service = in.readParcelable(ServiceCatDetails.class.getClassLoader());
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public ServiceCatDetails getService() {
        return service;
    }

    public void setService(ServiceCatDetails service) {
        this.service = service;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ServiceVariantListingResponse{"
                + "service=" + service
                + ", error=" + error
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here fixes the read order in the parcel constructor.
        dest.writeParcelable(this.service, flags);
        dest.writeParcelable(this.error, flags);
    }
}
