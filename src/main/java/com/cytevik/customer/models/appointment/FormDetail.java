/*
 * Carries one appointment form's state from a Gson-parsed response across Android component
 * boundaries. Getters and setters read and write the fields directly, with no conversion or
 * checks. writeToParcel flattens the fields in a fixed order and the protected Parcel constructor
 * reads them back in that same order. CREATOR links the two so the platform can rebuild instances.
 * The nested FormHistory list and Permissions object rely on their own Parcelable implementations.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.forms.FormHistory;
import com.cytevik.customer.models.forms.Permissions;

import java.util.List;

/**
 * Model for one form attached to an appointment, filled by Gson from keys named in the SerializedName
 * annotations and passed between components as a Parcelable. Every field is a boxed or reference
 * type, so any key absent from the response stays null; callers must null-check before unboxing.
 */
public class FormDetail implements Parcelable {

    @SerializedName("AppointmentId")
    @Expose
    private String appointmentId;
    @SerializedName("FormId")
    @Expose
    private String formId;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    @SerializedName("ServiceDisplayName")
    @Expose
    private String serviceDisplayName;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Filled")
    @Expose
    private Boolean filled;
    @SerializedName("Submitted")
    @Expose
    private Boolean submitted;
    @SerializedName("LastFilledDate")
    @Expose
    private String lastFilledDate;
    @SerializedName("FormType")
    @Expose
    private Integer formType;
    @SerializedName("LastFilledBy")
    @Expose
    private String lastFilledBy;
    @SerializedName("LatestVersion")
    @Expose
    private String latestVersion;
    /**
     * The explicit null matches the default, so a response without the FormHistory key leaves this
     * null rather than an empty list.
     */
    @SerializedName("FormHistory")
    @Expose
    private List<FormHistory> formHistory = null;
    /**
     * Gson matches keys case-sensitively, so the lowercase 'o' must match the server's spelling
     * exactly or the field stays null.
     */
    @SerializedName("Viewonly")
    @Expose
    private Boolean viewonly;
    @SerializedName("IsFormLocked")
    @Expose
    private Boolean isFormLocked;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("IsEditable")
    @Expose
    private Boolean isEditable;
    @SerializedName("IsExpired")
    @Expose
    private Boolean isExpired;
    @SerializedName("OwnerId")
    @Expose
    private String ownerId;
    @SerializedName("DisplayOrder")
    @Expose
    private Integer displayOrder;
    @SerializedName("IsServiceForm")
    @Expose
    private Boolean isServiceForm;
    @SerializedName("SourceAppointmentDate")
    @Expose
    private String sourceAppointmentDate;
    @SerializedName("Permissions")
    @Expose
    private Permissions permissions;
    @SerializedName("FormFilledStatus")
    @Expose
    private Integer formFilledStatus;
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("IsHtmlChanged")
    @Expose
    private Boolean isHtmlChanged;
    @SerializedName("IsReplaced")
    @Expose
    private Boolean isReplaced;
    @SerializedName("NewFormId")
    @Expose
    private String newFormId;

    /**
     * Gson can create instances through this no-arg constructor and then fill fields by
     * reflection.
     */
    public FormDetail() {
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceDisplayName() {
        return serviceDisplayName;
    }

    public void setServiceDisplayName(String serviceDisplayName) {
        this.serviceDisplayName = serviceDisplayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getFilled() {
        return filled;
    }

    public void setFilled(Boolean filled) {
        this.filled = filled;
    }

    public Boolean getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Boolean submitted) {
        this.submitted = submitted;
    }

    public String getLastFilledDate() {
        return lastFilledDate;
    }

    public void setLastFilledDate(String lastFilledDate) {
        this.lastFilledDate = lastFilledDate;
    }

    public Integer getFormType() {
        return formType;
    }

    public void setFormType(Integer formType) {
        this.formType = formType;
    }


    public String getLastFilledBy() {
        return lastFilledBy;
    }

    public void setLastFilledBy(String lastFilledBy) {
        this.lastFilledBy = lastFilledBy;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public List<FormHistory> getFormHistory() {
        return formHistory;
    }

    public void setFormHistory(List<FormHistory> formHistory) {
        this.formHistory = formHistory;
    }

    public Boolean getViewonly() {
        return viewonly;
    }

    public void setViewonly(Boolean viewonly) {
        this.viewonly = viewonly;
    }

    /**
     * Gson binds by field, not by accessor, so these differently named accessor pairs can be
     * renamed without changing the JSON mapping.
     */
    public Boolean getIsFormLocked() {
        return isFormLocked;
    }

    public void setIsFormLocked(Boolean isFormLocked) {
        this.isFormLocked = isFormLocked;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Boolean getEditable() {
        return isEditable;
    }

    public void setEditable(Boolean editable) {
        isEditable = editable;
    }

    public Boolean getExpired() {
        return isExpired;
    }

    public void setExpired(Boolean expired) {
        isExpired = expired;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Boolean getServiceForm() {
        return isServiceForm;
    }

    public void setServiceForm(Boolean serviceForm) {
        isServiceForm = serviceForm;
    }

    public String getSourceAppointmentDate() {
        return sourceAppointmentDate;
    }

    public void setSourceAppointmentDate(String sourceAppointmentDate) {
        this.sourceAppointmentDate = sourceAppointmentDate;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    public Integer getFormFilledStatus() {
        return formFilledStatus;
    }

    public void setFormFilledStatus(Integer formFilledStatus) {
        this.formFilledStatus = formFilledStatus;
    }

    /**
     * Reads the field bound to the "IsActive" key, despite the different accessor name.
     */
    public Boolean getIsActiveForm() {
        return isActive;
    }

    public void setIsActiveForm(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getHtmlChanged() {
        return isHtmlChanged;
    }

    public void setHtmlChanged(Boolean htmlChanged) {
        isHtmlChanged = htmlChanged;
    }

    public Boolean getIsReplaced() {
        return isReplaced;
    }

    public void setIsReplaced(Boolean isReplaced) {
        this.isReplaced = isReplaced;
    }

    public String getNewFormId() {
        return newFormId;
    }

    public void setNewFormId(String newFormId) {
        this.newFormId = newFormId;
    }

    /**
     * Each read must match the write at the same position in writeToParcel. Adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the object.
     * readValue restores the boxed type from the tag that writeValue stored, so a null Boolean or
     * Integer comes back as null, not false or 0.
     */
    protected FormDetail(Parcel in) {
        appointmentId = in.readString();
        formId = in.readString();
        serviceName = in.readString();
        serviceDisplayName = in.readString();
        name = in.readString();
        filled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        submitted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        lastFilledDate = in.readString();
        formType = (Integer) in.readValue(Integer.class.getClassLoader());
        lastFilledBy = in.readString();
        latestVersion = in.readString();
        // Uses FormHistory.CREATOR because writeTypedList stores no class names. A null list
        // written there comes back as null, and an empty list comes back empty.
        formHistory = in.createTypedArrayList(FormHistory.CREATOR);
        viewonly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFormLocked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        expiryDate = in.readString();
        isEditable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isExpired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ownerId = in.readString();
        displayOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        isServiceForm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sourceAppointmentDate = in.readString();
        // A null written by writeParcelable is read back as null. Otherwise the stored class name
        // is resolved through this class loader.
        permissions = in.readParcelable(Permissions.class.getClassLoader());
        formFilledStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isHtmlChanged = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isReplaced = (Boolean) in.readValue(Boolean.class.getClassLoader());
        newFormId = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString and boxed values through writeValue, so nulls survive the
        // round trip.
        dest.writeString(appointmentId);
        dest.writeString(formId);
        dest.writeString(serviceName);
        dest.writeString(serviceDisplayName);
        dest.writeString(name);
        dest.writeValue(filled);
        dest.writeValue(submitted);
        dest.writeString(lastFilledDate);
        dest.writeValue(formType);
        dest.writeString(lastFilledBy);
        dest.writeString(latestVersion);
        // Writes only the element count and each element's own writeToParcel output, which is why
        // the reader needs the element type's CREATOR.
        dest.writeTypedList(formHistory);
        dest.writeValue(viewonly);
        dest.writeValue(isFormLocked);
        dest.writeString(expiryDate);
        dest.writeValue(isEditable);
        dest.writeValue(isExpired);
        dest.writeString(ownerId);
        dest.writeValue(displayOrder);
        dest.writeValue(isServiceForm);
        dest.writeString(sourceAppointmentDate);
        // Writes the class name before the contents and passes flags down to
        // Permissions.writeToParcel.
        dest.writeParcelable(permissions, flags);
        dest.writeValue(formFilledStatus);
        dest.writeValue(isActive);
        dest.writeValue(isHtmlChanged);
        dest.writeValue(isReplaced);
        dest.writeString(newFormId);
    }

    /**
     * The platform finds this through reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<FormDetail> CREATOR = new Creator<FormDetail>() {
        @Override
        public FormDetail createFromParcel(Parcel in) {
            return new FormDetail(in);
        }

        @Override
        public FormDetail[] newArray(int size) {
            // Returns an array of nulls that the platform fills in as it reads each element.
            return new FormDetail[size];
        }
    };
}
