/*
 * Package-private wrapper that Gson fills with the list under the "Services" JSON key. It can be
 * parcelled as a typed list of Service objects. The list starts as null, not empty, until JSON or
 * a parcel supplies one.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class Services implements Parcelable {

    public static final Creator<Services> CREATOR = new Creator<Services>() {
        @Override
        public Services createFromParcel(Parcel source) {
            return new Services(source);
        }

        @Override
        public Services[] newArray(int size) {
            return new Services[size];
        }
    };
    @Expose
    @SerializedName("Services")
    private List<Service> services = null;

    public Services() {
    }

    protected Services(Parcel in) {
        // createTypedArrayList rebuilds each Service through Service.CREATOR. A list written as
        // null comes back as null, not as an empty list.
        this.services = in.createTypedArrayList(Service.CREATOR);
    }

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        return "Services{"
                + "services=" + services
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.services);
    }
}
