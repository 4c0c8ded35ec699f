/*
 * Describes one prerequisite of a service as Gson reads it from JSON: id, name, booking order,
 * validity in days, and whether it has add-ons and can be booked. It also holds a local validity
 * flag. The whole object, local flag included, can be parcelled, and the parcel constructor reads
 * back each field in the order writeToParcel writes it.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicePreRequisite implements Parcelable {

    public static final Creator<ServicePreRequisite> CREATOR = new Creator<ServicePreRequisite>() {
        @Override
        public ServicePreRequisite createFromParcel(Parcel source) {
            return new ServicePreRequisite(source);
        }

        @Override
        public ServicePreRequisite[] newArray(int size) {
            return new ServicePreRequisite[size];
        }
    };
    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("Name")
    private String name;

    /**
     * Kept as a boxed Integer so a missing JSON value stays null instead of becoming 0, and the
     * parcel code keeps that null.
     */
    @Expose
    @SerializedName("BookingOrder")
    private Integer bookingOrder;

    @Expose
    @SerializedName("ValidityDays")
    private Integer validityDays;

    @Expose
    @SerializedName("HasAddOns")
    private boolean hasAddons;

    @Expose
    @SerializedName("CanBook")
    private boolean canBook;

    /**
     * Carries no JSON annotations, so its value is set through setPrerequisiteValid. It is still
     * written to and read from the parcel, so it survives passing between screens.
     */
    private boolean isPrerequisiteValid;

    public ServicePreRequisite() {
    }

    protected ServicePreRequisite(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // readValue returns the boxed value together with the type tag that writeValue stored, so
        // a null bookingOrder or validityDays reads back as null. A plain readInt could not
        // represent that.
        this.bookingOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.validityDays = (Integer) in.readValue(Integer.class.getClassLoader());
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.hasAddons = in.readByte() != 0;
        this.canBook = in.readByte() != 0;
        this.isPrerequisiteValid = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBookingOrder() {
        return bookingOrder;
    }

    public void setBookingOrder(Integer bookingOrder) {
        this.bookingOrder = bookingOrder;
    }

    public Integer getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(Integer validityDays) {
        this.validityDays = validityDays;
    }

    public boolean isHasAddons() {
        return hasAddons;
    }

    public void setHasAddons(boolean hasAddons) {
        this.hasAddons = hasAddons;
    }

    public boolean isCanBook() {
        return canBook;
    }

    public void setCanBook(boolean canBook) {
        this.canBook = canBook;
    }

    public boolean isPrerequisiteValid() {
        return isPrerequisiteValid;
    }

    public void setPrerequisiteValid(boolean prerequisiteValid) {
        isPrerequisiteValid = prerequisiteValid;
    }

    @Override
    public String toString() {
        return "ServicePreRequisite{"
                + "id='" + id + '\''
                + ", name='" + name + '\''
                + ", bookingOrder=" + bookingOrder
                + ", validityDays=" + validityDays
                + ", hasAddons=" + hasAddons
                + ", canBook=" + canBook
                + ", isPrerequisiteValid=" + isPrerequisiteValid
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeValue stores a type tag before the number, so null is written as a null tag and not
        // as a number.
        dest.writeValue(this.bookingOrder);
        dest.writeValue(this.validityDays);
        dest.writeByte(this.hasAddons ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canBook ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPrerequisiteValid ? (byte) 1 : (byte) 0);
    }
}
