/*
 * Pairs an AddOn with the id and name of its service, plus two flags, selected and answered. It
 * moves between Android components as a Parcelable: writeToParcel flattens it, and CREATOR
 * rebuilds it through the protected Parcel constructor. Equality uses only serviceId and the
 * add-on's id, so the flags and the name do not affect matches in sets or maps.
 */
package com.cytevik.customer.models.addon;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevik.customer.models.appointment.AddOn;

import java.util.Objects;

public class MandatoryAddon implements Parcelable {

    public static final Creator<MandatoryAddon> CREATOR = new Creator<MandatoryAddon>() {
        @Override
        public MandatoryAddon createFromParcel(Parcel in) {
            return new MandatoryAddon(in);
        }

        @Override
        public MandatoryAddon[] newArray(int size) {
            return new MandatoryAddon[size];
        }
    };

    private AddOn addon;
    private boolean isSelected;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    private String serviceId;

    private String serviceName;

    public AddOn getAddon() {
        return addon;
    }

    public void setAddon(AddOn addon) {
        this.addon = addon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    private boolean isAnswered;


    public MandatoryAddon() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MandatoryAddon that = (MandatoryAddon) obj;
        // addon must be non-null on both objects, since its id is read directly here and in
        // hashCode. The ids are compared with Objects.equals, so two null ids count as equal.
        return Objects.equals(serviceId, that.serviceId) && Objects.equals(addon.getId(), that.addon.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(serviceId, addon.getId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is serviceId, serviceName, addon, isSelected, isAnswered. The Parcel
        // constructor must read in exactly this order, or values land in the wrong fields.
        dest.writeString(serviceId);
        dest.writeString(serviceName);
        dest.writeParcelable(addon, flags);
        // Each boolean goes out as one byte, 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte((byte) (isSelected ? 1:0));
        dest.writeByte((byte) (isAnswered ? 1:0));
    }

    protected MandatoryAddon(Parcel in){
        serviceId = in.readString();
        serviceName = in.readString();
        addon = in.readParcelable(AddOn.class.getClassLoader());
        isSelected = in.readByte() != 0;
        isAnswered = in.readByte() != 0;
    }
}
