/*
 * Holds one appointment's details as mapped from mostly snake_case JSON keys through Gson,
 * including nested service, therapist and invoice objects, and makes them Parcelable for passing
 * between Android components. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together. Every scalar field is a boxed type or a
 * String, so each can be null after parsing or unparcelling. No equals or hashCode is defined, so
 * two instances compare only by identity.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentDetails implements Parcelable {


    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("group_id")
    private String groupId;

    @Expose
    @SerializedName("parent_id")
    private String parentId;

    /**
     * Times are kept as raw strings from the JSON; nothing in this class parses or checks their
     * format.
     */
    @Expose
    @SerializedName("start_time")
    private String startTime;

    /**
     * The key is end_Time with a capital T, unlike start_time, so the JSON must use that exact
     * spelling or endTime stays null.
     */
    @Expose
    @SerializedName("end_Time")
    private String endTime;

    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("is_feedback_submitted")
    private Boolean isFeedbackSubmitted;

    @Expose
    @SerializedName("is_feedback_expired")
    private Boolean isFeedbackExpired;

    @Expose
    @SerializedName("requested_therapist_gender")
    private Integer requestedTherapistGender;

    /**
     * This field maps from the uppercase key SCD rather than the snake_case form used by its
     * neighbours.
     */
    @Expose
    @SerializedName("SCD")
    private String sCD;

    @Expose
    @SerializedName("has_service_form")
    private Boolean hasServiceForm;

    @Expose
    @SerializedName("package_id")
    private String packageId;

    @Expose
    @SerializedName("can_reschedule")
    private Boolean canReschedule;

    @Expose
    @SerializedName("center_id")
    private String centerId;

    @Expose
    @SerializedName("addon_appointment_id")
    private String addonAppointmentId;

    @Expose
    @SerializedName("no_of_guests")
    private Integer noOfGuests;

    /**
     * The three nested objects are parcelled with writeParcelable, so each of these types must
     * itself be Parcelable with its own CREATOR.
     */
    @Expose
    @SerializedName("service_details")
    private WebstoreCustomServiceModel serviceDetails;

    @Expose
    @SerializedName("therapist_details")
    private WebstoreCustomTherapistModel therapistDetails;

    @Expose
    @SerializedName("invoice_details")
    private WebstoreCustomInvoiceModel invoiceDetails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getIsFeedbackSubmitted() {
        return isFeedbackSubmitted;
    }

    public void setIsFeedbackSubmitted(Boolean isFeedbackSubmitted) {
        this.isFeedbackSubmitted = isFeedbackSubmitted;
    }

    public Boolean getIsFeedbackExpired() {
        return isFeedbackExpired;
    }

    public void setIsFeedbackExpired(Boolean isFeedbackExpired) {
        this.isFeedbackExpired = isFeedbackExpired;
    }

    public Integer getRequestedTherapistGender() {
        return requestedTherapistGender;
    }

    public void setRequestedTherapistGender(Integer requestedTherapistGender) {
        this.requestedTherapistGender = requestedTherapistGender;
    }

    public String getSCD() {
        return sCD;
    }

    public void setSCD(String sCD) {
        this.sCD = sCD;
    }

    public Boolean getHasServiceForm() {
        return hasServiceForm;
    }

    public void setHasServiceForm(Boolean hasServiceForm) {
        this.hasServiceForm = hasServiceForm;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public Boolean getCanReschedule() {
        return canReschedule;
    }

    public void setCanReschedule(Boolean canReschedule) {
        this.canReschedule = canReschedule;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getAddonAppointmentId() {
        return addonAppointmentId;
    }

    public void setAddonAppointmentId(String addonAppointmentId) {
        this.addonAppointmentId = addonAppointmentId;
    }

    public Integer getNoOfGuests() {
        return noOfGuests;
    }

    public void setNoOfGuests(Integer noOfGuests) {
        this.noOfGuests = noOfGuests;
    }

    public WebstoreCustomServiceModel getServiceDetails() {
        return serviceDetails;
    }

    public void setServiceDetails(WebstoreCustomServiceModel serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

    public WebstoreCustomTherapistModel getTherapistDetails() {
        return therapistDetails;
    }

    public void setTherapistDetails(WebstoreCustomTherapistModel therapistDetails) {
        this.therapistDetails = therapistDetails;
    }

    public WebstoreCustomInvoiceModel getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(WebstoreCustomInvoiceModel invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    /**
     * Strings go through writeString, and each boxed Integer or Boolean goes through writeValue.
     * writeValue records a type tag, so a null value reads back as null rather than 0 or false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(groupId);
        dest.writeString(parentId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeValue(type);
        dest.writeValue(status);
        dest.writeValue(isFeedbackSubmitted);
        dest.writeValue(isFeedbackExpired);
        dest.writeValue(requestedTherapistGender);
        dest.writeString(sCD);
        dest.writeValue(hasServiceForm);
        dest.writeString(packageId);
        dest.writeValue(canReschedule);
        dest.writeString(centerId);
        dest.writeString(addonAppointmentId);
        dest.writeValue(noOfGuests);
        // writeParcelable writes the class name before the object's content. A null object is
        // written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(serviceDetails, flags);
        dest.writeParcelable(therapistDetails, flags);
        dest.writeParcelable(invoiceDetails, flags);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this public static CREATOR field to unparcel AppointmentDetails, including
     * when it is nested in another parcel. newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<AppointmentDetails> CREATOR = new Creator<AppointmentDetails>() {
        @Override
        public AppointmentDetails createFromParcel(Parcel source) {
            return new AppointmentDetails(source);
        }

        @Override
        public AppointmentDetails[] newArray(int size) {
            return new AppointmentDetails[size];
        }
    };

    /**
     * The no-arg constructor is used by Gson and by code that fills the fields through setters;
     * every field starts as null.
     */
    public AppointmentDetails() {
    }

    /**
     * Reads must follow the writeToParcel order exactly. For example, swapping the reads of type
     * and status would silently give each field the other's value, because both are Integers
     * carrying the same type tag, so no error would show.
     */
    protected AppointmentDetails(Parcel in) {
        this.id = in.readString();
        this.groupId = in.readString();
        this.parentId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFeedbackSubmitted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isFeedbackExpired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.requestedTherapistGender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sCD = in.readString();
        this.hasServiceForm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.packageId = in.readString();
        this.canReschedule = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.centerId = in.readString();
        this.addonAppointmentId = in.readString();
        this.noOfGuests = (Integer) in.readValue(Integer.class.getClassLoader());
        // readParcelable is given the nested type's class loader so the class name stored in the
        // parcel can be resolved. No cast is needed because the method's return type is generic.
        this.serviceDetails = in.readParcelable(WebstoreCustomServiceModel.class.getClassLoader());
        this.therapistDetails = in.readParcelable(WebstoreCustomTherapistModel.class.getClassLoader());
        this.invoiceDetails = in.readParcelable(WebstoreCustomInvoiceModel.class.getClassLoader());
    }
}
