/*
 * Holds one working_hours entry, a day plus start and end times kept as raw strings, bound by Gson
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the three values in the same order: day, then start, then end.
 */
package com.cytevik.customer.models.center;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkingHour implements Parcelable {


    /**
     * Stored as received; nothing in this class parses the value or checks its format.
     */
    @SerializedName("day_of_week")
    @Expose
    private String dayOfWeek;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    protected WorkingHour(Parcel in) {
        // readValue rebuilds each value from the type tag that writeValue stored, so a null that
        // was written comes back as null. The cast expects a String and throws ClassCastException
        // if the parcel holds anything else at that position.
        dayOfWeek = (String) in.readValue(String.class.getClassLoader());
        startTime = (String) in.readValue(String.class.getClassLoader());
        endTime = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<WorkingHour> CREATOR = new Creator<WorkingHour>() {
        @Override
        public WorkingHour createFromParcel(Parcel in) {
            return new WorkingHour(in);
        }

        @Override
        public WorkingHour[] newArray(int size) {
            return new WorkingHour[size];
        }
    };

    public WorkingHour() {
    }

    /**
     * @return The dayOfWeek
     */
    public String getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * @param dayOfWeek The day_of_week
     */
    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * @return The startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * @param startTime The start_time
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * @return The endTime
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * @param endTime The end_time
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. writeValue records a type tag
        // before each string so that readValue can rebuild it.
        dest.writeValue(dayOfWeek);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
    }

}
