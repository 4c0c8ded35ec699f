/*
 * Pairs a CenterNew with its list of OpenSlot entries and an error flag, so the three can be
 * passed together between Android components as a Parcelable. The list is written first, then the
 * center, then the flag, and the Parcel constructor reads them back in that same order.
 */
package com.cytevik.customer.models.center;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevik.customer.models.appointment.OpenSlot;

import java.util.ArrayList;
import java.util.List;

public class CenterPickerModelNew implements Parcelable {
    /**
     * Starts empty, but setOpenSlots can store null. writeTypedList then writes a null marker, and
     * createTypedArrayList rebuilds the list as null rather than empty.
     */
    private List<OpenSlot> openSlots = new ArrayList<>();
    private CenterNew center;
    private boolean showErrorMessage;

    public CenterPickerModelNew() {
    }

    protected CenterPickerModelNew(Parcel in) {
        openSlots = in.createTypedArrayList(OpenSlot.CREATOR);
        // The center comes back holding only the fields its own Parcel form carries, so its nested
        // objects are null.
        center = in.readParcelable(CenterNew.class.getClassLoader());
        showErrorMessage = in.readByte() != 0;
    }

    public static final Creator<CenterPickerModelNew> CREATOR = new Creator<CenterPickerModelNew>() {
        @Override
        public CenterPickerModelNew createFromParcel(Parcel in) {
            return new CenterPickerModelNew(in);
        }

        @Override
        public CenterPickerModelNew[] newArray(int size) {
            return new CenterPickerModelNew[size];
        }
    };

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

    public CenterNew getCenter() {
        return center;
    }

    public void setCenter(CenterNew center) {
        this.center = center;
    }

    @Override
    public String toString() {
        // Lowercases the whole text, including the center's own toString output. A null center
        // prints as null.
        return ("CenterPickerModel{" +
                "center=" + center +
                '}').toLowerCase();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(openSlots);
        dest.writeParcelable(center, flags);
        dest.writeByte((byte) (showErrorMessage ? 1 : 0));
    }
}
