/*
 * Center record that Gson reads from the appointment API and that Android components can pass as a
 * Parcelable. Identity rests on the id alone, so a center matches in lists and sets even when its
 * other fields differ. The Parcel write and the protected constructor must keep the same field
 * order and use matching write and read calls for each field.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A center as the appointment API returns it, with its location, time zone, self check-in and
 * feedback settings. Two centers are equal when their ids are.
 */
public class Center implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("City")
    @Expose
    private String city;
    /**
     * Written with writeParcelable, so TimeZonelocal must itself be Parcelable.
     */
    @SerializedName("TimeZone")
    @Expose
    private TimeZonelocal timeZone;
    @SerializedName("GeoLatitude")
    @Expose
    private Double geoLatitude;
    @SerializedName("GeoLongitude")
    @Expose
    private Double geoLongitude;
    /**
     * Boxed fields stay null when the API leaves them out, while the primitive radius and feedback
     * flag read as 0 and false instead.
     */
    @SerializedName("AllowSelfCheckinBefore")
    @Expose
    private Integer allowSelfCheckinBefore;
    @SerializedName("AllowSelfCheckinWithinRadius")
    @Expose
    private int allowSelfCheckinWithinRadius;
    @SerializedName("IsSelfCheckInEnable")
    @Expose
    private Boolean selfCheckInEnable;
    @SerializedName("CollectFeedback")
    @Expose
    private boolean collectFeedback;
    @SerializedName("FeedBackLabelText")
    @Expose
    private String feedBackLabelText;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public TimeZonelocal getTimeZone() {
        return timeZone;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    public Integer getAllowSelfCheckinBefore() {
        return allowSelfCheckinBefore;
    }

    public int getAllowSelfCheckinWithinRadius() {
        return allowSelfCheckinWithinRadius;
    }

    /**
     * Returns null, not false, when the reply has no IsSelfCheckInEnable.
     */
    public Boolean isSelfCheckInEnable() {
        return selfCheckInEnable;
    }

    public boolean getCollectFeedback() {
        return collectFeedback;
    }

    public String getFeedBackLabelText() {
        return feedBackLabelText;
    }

    public Center() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass test, a subclass instance never equals a plain Center, even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;
        // Two centers with null ids count as equal, since Objects.equals treats two nulls as
        // equal.
        return Objects.equals(id, ((Center) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, so equal centers hash alike; Objects.hashCode
        // gives 0 for a null id.
        return Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.city);
        dest.writeParcelable(this.timeZone, flags);
        // writeValue tags each boxed value with its type so nulls survive, while writeInt carries
        // the primitive radius.
        dest.writeValue(this.geoLatitude);
        dest.writeValue(this.geoLongitude);
        dest.writeValue(this.allowSelfCheckinBefore);
        dest.writeInt(this.allowSelfCheckinWithinRadius);
        dest.writeValue(this.selfCheckInEnable);
        // The boolean goes as one byte, 1 or 0, and is read back by comparing it with 0.
        dest.writeByte(this.collectFeedback ? (byte) 1 : (byte) 0);
        dest.writeString(this.feedBackLabelText);
    }

    /**
     * Reads the fields back in the order writeToParcel writes them.
     */
    protected Center(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.city = in.readString();
        this.timeZone = in.readParcelable(TimeZonelocal.class.getClassLoader());
        this.geoLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.geoLongitude = (Double) in.readValue(Double.class.getClassLoader());
        this.allowSelfCheckinBefore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allowSelfCheckinWithinRadius = in.readInt();
        this.selfCheckInEnable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.collectFeedback = in.readByte() != 0;
        this.feedBackLabelText = in.readString();
    }

    public static final Creator<Center> CREATOR = new Creator<Center>() {
        @Override
        public Center createFromParcel(Parcel source) {
            return new Center(source);
        }

        @Override
        public Center[] newArray(int size) {
            return new Center[size];
        }
    };
}
