/*
 * Holds one center's settings as Gson reads them from snake_case JSON keys, and passes part of
 * them between Android components as a Parcelable. writeToParcel stores id, name, displayName, the
 * four Boolean flags, the two check-in integers, latitude, longitude and
 * enableParallelServicesCenter in a fixed order, and the Parcel constructor reads them back in
 * that same order. timeZone, phone1, phone2, cancellationFeeDuration, country, state, addressInfo,
 * canBook and feedbackLink are not written. An instance rebuilt from a parcel therefore has those
 * fields null.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.center.AddressInfo;
import com.cytevik.customer.models.center.Country;
import com.cytevik.customer.models.center.Phone1;
import com.cytevik.customer.models.center.Phone2;
import com.cytevik.customer.models.center.State;
import com.cytevik.customer.models.center.TimeZone;

/**
 * Boxed Boolean, Integer and Double fields stay null when their key is absent from the JSON, so
 * callers have to handle null rather than assume false or 0.
 */
public class WebstoreCustomCenterModel implements Parcelable {
    @Expose
    @SerializedName(value = "id")
    private String id;
    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "display_name")
    private String displayName;
    @Expose
    @SerializedName(value = "collect_feedback")
    private Boolean collectFeedback;
    @Expose
    @SerializedName(value = "is_selfPay_enabled")
    private Boolean isSelfPayEnabled;
    @Expose
    @SerializedName(value = "is_selfCheckin_enabled")
    private Boolean isSelfCheckinEnabled;
    @Expose
    @SerializedName(value = "is_autoPay_enabled")
    private Boolean isAutoPayEnabled;
    @Expose
    @SerializedName(value = "allow_selfCheckin_before")
    private Integer allowSelfCheckinBefore;
    @Expose
    @SerializedName(value = "selfCheckin_radius")
    private Integer selfCheckinRadius;
    @Expose
    @SerializedName(value = "time_zone")
    private TimeZone timeZone;
    /**
     * Boxed Double, so a coordinate absent from the JSON is null rather than 0.0, and writeValue
     * keeps that null through a parcel.
     */
    @Expose
    @SerializedName(value = "latitude")
    private Double latitude;
    @Expose
    @SerializedName(value = "longitude")
    private Double longitude;
    @Expose
    @SerializedName(value = "phone_1")
    private Phone1 phone1;
    @Expose
    @SerializedName(value = "phone_2")
    private Phone2 phone2;
    @Expose
    @SerializedName(value = "cancellation_fee_duration")
    private Integer cancellationFeeDuration;
    @Expose
    @SerializedName(value = "country")
    private Country country;
    @Expose
    @SerializedName(value = "state")
    private State state;
    @Expose
    @SerializedName(value = "address_info")
    private AddressInfo addressInfo;
    @Expose
    @SerializedName(value = "can_book")
    private Boolean canBook;
    @Expose
    @SerializedName(value = "feedback_link")
    private String feedbackLink;

    /**
     * Primitive, so an absent enable_parallel_services key leaves false; in the parcel it is
     * stored as a single byte.
     */
    @Expose
    @SerializedName(value = "enable_parallel_services")
    private boolean enableParallelServicesCenter;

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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Boolean getCollectFeedback() {
        return collectFeedback;
    }

    public void setCollectFeedback(Boolean collectFeedback) {
        this.collectFeedback = collectFeedback;
    }

    public Boolean getIsSelfPayEnabled() {
        return isSelfPayEnabled;
    }

    public void setIsSelfPayEnabled(Boolean isSelfPayEnabled) {
        this.isSelfPayEnabled = isSelfPayEnabled;
    }

    public Boolean getIsSelfCheckinEnabled() {
        return isSelfCheckinEnabled;
    }

    public void setIsSelfCheckinEnabled(Boolean isSelfCheckinEnabled) {
        this.isSelfCheckinEnabled = isSelfCheckinEnabled;
    }

    public Boolean getIsAutoPayEnabled() {
        return isAutoPayEnabled;
    }

    public void setIsAutoPayEnabled(Boolean isAutoPayEnabled) {
        this.isAutoPayEnabled = isAutoPayEnabled;
    }

    public Integer getAllowSelfCheckinBefore() {
        return allowSelfCheckinBefore;
    }

    public void setAllowSelfCheckinBefore(Integer allowSelfCheckinBefore) {
        this.allowSelfCheckinBefore = allowSelfCheckinBefore;
    }

    public Integer getSelfCheckinRadius() {
        return selfCheckinRadius;
    }

    public void setSelfCheckinRadius(Integer selfCheckinRadius) {
        this.selfCheckinRadius = selfCheckinRadius;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public Phone1 getPhone1() {
        return phone1;
    }

    public void setPhone1(Phone1 phone1) {
        this.phone1 = phone1;
    }

    public Phone2 getPhone2() {
        return phone2;
    }

    public void setPhone2(Phone2 phone2) {
        this.phone2 = phone2;
    }

    public Integer getCancellationFeeDuration() {
        return cancellationFeeDuration;
    }

    public void setCancellationFeeDuration(Integer cancellationFeeDuration) {
        this.cancellationFeeDuration = cancellationFeeDuration;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public Boolean getCanBook() {
        return canBook;
    }

    public void setCanBook(Boolean canBook) {
        this.canBook = canBook;
    }

    public String getFeedbackLink() {
        return feedbackLink;
    }

    public void setFeedbackLink(String feedbackLink) {
        this.feedbackLink = feedbackLink;
    }

    public boolean getEnableParallelServicesCenter() {
        return enableParallelServicesCenter;
    }

    public void setEnableParallelServicesCenter(boolean enableParallelServicesCenter) {
        this.enableParallelServicesCenter = enableParallelServicesCenter;
    }



    /**
     * The sequence of writes here is the parcel layout. A new parcelled field needs a matching
     * write here and a matching read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(displayName);
        // writeValue keeps a null Boolean as null instead of forcing it to false.
        dest.writeValue(collectFeedback);
        dest.writeValue(isSelfPayEnabled);
        dest.writeValue(isSelfCheckinEnabled);
        dest.writeValue(isAutoPayEnabled);
        dest.writeValue(allowSelfCheckinBefore);
        dest.writeValue(selfCheckinRadius);
        // Doubles also go through writeValue, which adds a type tag and keeps null coordinates
        // null.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        // Written last as one byte, 1 for true, and read last by the Parcel constructor.
        dest.writeByte((byte) (enableParallelServicesCenter ? 1 : 0));
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No-arg constructor; Gson uses it to create instances and then sets the annotated fields from
     * the JSON.
     */
    public WebstoreCustomCenterModel() {
    }

    /**
     * Mirrors writeToParcel read for read. Fields that writeToParcel does not write keep their
     * default value, null or false, on the rebuilt object.
     */
    protected WebstoreCustomCenterModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        displayName = in.readString();
        collectFeedback = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSelfPayEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSelfCheckinEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isAutoPayEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowSelfCheckinBefore = (Integer) in.readValue(Integer.class.getClassLoader());
        selfCheckinRadius = (Integer) in.readValue(Integer.class.getClassLoader());
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        // Any nonzero byte reads as true.
        enableParallelServicesCenter = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name to rebuild instances; newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<WebstoreCustomCenterModel> CREATOR = new Creator<WebstoreCustomCenterModel>() {
        @Override
        public WebstoreCustomCenterModel createFromParcel(Parcel in) {
            return new WebstoreCustomCenterModel(in);
        }

        @Override
        public WebstoreCustomCenterModel[] newArray(int size) {
            return new WebstoreCustomCenterModel[size];
        }
    };
}
