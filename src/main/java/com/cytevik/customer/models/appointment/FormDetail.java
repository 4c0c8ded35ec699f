package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.forms.FormHistory;
import com.cytevik.customer.models.forms.Permissions;

import java.util.List;

/**
 * Model for one form attached to an appointment, filled by Gson from keys named in the c_2
 * annotations and passed between components as a Parcelable. Every field is a boxed or reference
 * type, so any key absent from the response stays null; callers must null-check before unboxing.
 */
public class FormDetail implements Parcelable {

    @c_2(a = "AppointmentId")
    @a_2
    private String appointmentId;
    @c_2(a = "FormId")
    @a_2
    private String formId;
    @c_2(a = "ServiceName")
    @a_2
    private String serviceName;
    @c_2(a = "ServiceDisplayName")
    @a_2
    private String serviceDisplayName;
    @c_2(a = "Name")
    @a_2
    private String name;
    @c_2(a = "Filled")
    @a_2
    private Boolean filled;
    @c_2(a = "Submitted")
    @a_2
    private Boolean submitted;
    @c_2(a = "LastFilledDate")
    @a_2
    private String lastFilledDate;
    @c_2(a = "FormType")
    @a_2
    private Integer formType;
    @c_2(a = "LastFilledBy")
    @a_2
    private String lastFilledBy;
    @c_2(a = "LatestVersion")
    @a_2
    private String latestVersion;
    @c_2(a = "FormHistory")
    @a_2
    private List<FormHistory> formHistory = null;
    @c_2(a = "Viewonly")
    @a_2
    private Boolean viewonly;
    @c_2(a = "IsFormLocked")
    @a_2
    private Boolean isFormLocked;
    @c_2(a = "ExpiryDate")
    @a_2
    private String expiryDate;
    @c_2(a = "IsEditable")
    @a_2
    private Boolean isEditable;
    @c_2(a = "IsExpired")
    @a_2
    private Boolean isExpired;
    @c_2(a = "OwnerId")
    @a_2
    private String ownerId;
    @c_2(a = "DisplayOrder")
    @a_2
    private Integer displayOrder;
    @c_2(a = "IsServiceForm")
    @a_2
    private Boolean isServiceForm;
    @c_2(a = "SourceAppointmentDate")
    @a_2
    private String sourceAppointmentDate;
    @c_2(a = "Permissions")
    @a_2
    private Permissions permissions;
    @c_2(a = "FormFilledStatus")
    @a_2
    private Integer formFilledStatus;
    @c_2(a = "IsActive")
    @a_2
    private Boolean isActive;
    @c_2(a = "IsHtmlChanged")
    @a_2
    private Boolean isHtmlChanged;
    @c_2(a = "IsReplaced")
    @a_2
    private Boolean isReplaced;
    @c_2(a = "NewFormId")
    @a_2
    private String newFormId;

    /**
     * No-argument constructor for Gson and for manual building; every field starts null.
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

    /**
     * Getter and setter names drop the "is" prefix of the field, so they do not match the JSON key
     * "IsEditable"; the same holds for getExpired, getServiceForm and getHtmlChanged.
     */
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
     * Named getIsActiveForm rather than after the "IsActive" key; callers must use this name.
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
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later read and corrupts the object, so both methods
     * must change together.
     */
    protected FormDetail(Parcel in) {
        appointmentId = in.readString();
        formId = in.readString();
        serviceName = in.readString();
        serviceDisplayName = in.readString();
        name = in.readString();
        // readValue is paired with writeValue so a null Boolean or Integer survives the trip;
        // readInt or readByte could not carry null.
        filled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        submitted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        lastFilledDate = in.readString();
        formType = (Integer) in.readValue(Integer.class.getClassLoader());
        lastFilledBy = in.readString();
        latestVersion = in.readString();
        // Pairs with writeTypedList; a null list written there comes back as null here.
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
        // The class loader of Permissions is passed so the nested Parcelable can be found when
        // this runs in another component.
        permissions = in.readParcelable(Permissions.class.getClassLoader());
        formFilledStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isHtmlChanged = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isReplaced = (Boolean) in.readValue(Boolean.class.getClassLoader());
        newFormId = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // flags are passed through so the nested Permissions object sees the same write context as
        // this one.
        dest.writeParcelable(permissions, flags);
        dest.writeValue(formFilledStatus);
        dest.writeValue(isActive);
        dest.writeValue(isHtmlChanged);
        dest.writeValue(isReplaced);
        dest.writeString(newFormId);
    }

    public static final Creator<FormDetail> CREATOR = new Creator<FormDetail>() {
        @Override
        public FormDetail createFromParcel(Parcel in) {
            return new FormDetail(in);
        }

        @Override
        public FormDetail[] newArray(int size) {
            return new FormDetail[size];
        }
    };
}
