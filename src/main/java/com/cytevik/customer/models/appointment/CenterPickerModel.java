/*
 * Holds a center with its list of open slots, plus an error-display flag for a center picker. The
 * class is Parcelable. writeToParcel and the Parcel constructor handle openSlots first, then
 * center, and must keep that shared order.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CenterPickerModel implements Parcelable {

    /**
     * This is a primitive flag, so it starts as false.
     */
    private boolean showErrorMessage;

    /**
     * The list starts empty, so getOpenSlots returns a non-null list unless setOpenSlots is given
     * null.
     */
    private List<OpenSlot> openSlots = new ArrayList<>();

    private Center center;

    public final static Parcelable.Creator<CenterPickerModel> CREATOR
            = new Parcelable.Creator<CenterPickerModel>() {
        @SuppressWarnings({
                "unchecked"
        })
        public CenterPickerModel createFromParcel(Parcel in) {
            return new CenterPickerModel(in);
        }

        public CenterPickerModel[] newArray(int size) {
            return (new CenterPickerModel[size]);
        }

    };

    protected CenterPickerModel(Parcel in) {
        // readList adds into the list it is given, so it gets a fresh list. OpenSlot's class
        // loader is used for the elements.
        this.openSlots = new ArrayList<>();
        in.readList(this.openSlots, OpenSlot.class.getClassLoader());
        this.center = in.readParcelable(Center.class.getClassLoader());
    }

    public CenterPickerModel() {
    }

    public boolean getShowErrorMessage() {
        return showErrorMessage;
    }

    public void setShowErrorMessage(boolean showErrorMessage) {
        this.showErrorMessage = showErrorMessage;
    }

    public List<OpenSlot> getOpenSlots() {
        return openSlots;
    }

    public void setOpenSlots(List<OpenSlot> openSlots) {
        this.openSlots = openSlots;
    }

    public Center getCenter() {
        return center;
    }

    public void setCenter(Center center) {
        this.center = center;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor: openSlots, then center.
        dest.writeList(this.openSlots);
        dest.writeParcelable(this.center, flags);
    }

    /**
     * The whole result is lowercased, including the class name. Any text from center's toString
     * therefore appears lowercase too.
     */
    @Override
    public String toString() {
        return ("CenterPickerModel{center=" + center + "}").toLowerCase();
    }
}
