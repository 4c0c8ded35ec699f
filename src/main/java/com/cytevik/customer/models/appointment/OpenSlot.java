/*
 * Represents one open booking time, with its warnings and priority, as parsed from JSON, plus a
 * viewType that is set locally. It is parcelled in the order time, warnings, priority, viewType,
 * and the Parcel constructor reads it back through CREATOR.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OpenSlot implements Parcelable {
    @Expose
    @SerializedName(value = "Time")
    private String time;
    @Expose
    @SerializedName(value = "Warnings")
    private List<Warning> warnings = null;
    @Expose
    @SerializedName(value = "Priority")
    private Integer priority;
    /**
     * Has no Gson annotations, so it is not tied to any JSON key. It defaults to 0 until
     * setViewType is called, and it is carried in the parcel along with the other fields.
     */
    private int viewType;

    protected OpenSlot(Parcel in) {
        time = in.readString();
        // readList only adds into an existing list, so one is created first. If warnings was null
        // when written, writeList stored -1 and readList adds nothing. A null list therefore comes
        // back as an empty list, not null.
        warnings = new ArrayList<>();
        in.readList(warnings, Warning.class.getClassLoader());
        priority = (Integer) in.readValue(Integer.class.getClassLoader());
        viewType = in.readInt();
    }

    public OpenSlot() {

    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Warning> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<Warning> warnings) {
        this.warnings = warnings;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public static final Creator<OpenSlot> CREATOR = new Creator<OpenSlot>() {
        @Override
        public OpenSlot createFromParcel(Parcel in) {
            return new OpenSlot(in);
        }

        @Override
        public OpenSlot[] newArray(int size) {
            return new OpenSlot[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(time);
        // writeList writes the size, or -1 for null, and then each Warning through writeValue. The
        // constructor reads the list back with Warning's class loader.
        parcel.writeList(warnings);
        parcel.writeValue(priority);
        parcel.writeInt(viewType);
    }
}
