/*
 * Holds one version entry of a form as parsed by Gson from the keys VersionDate, VersionId,
 * CreatedBy, FormName and FormId, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the five strings in one shared order, because a
 * Parcel stores values by position, not by name. CREATOR is how Android rebuilds an instance.
 */
package com.cytevik.customer.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormHistory implements Parcelable {
    /**
     * Every field is a String, so dates and ids keep the JSON text unparsed, and a missing key
     * leaves the field null.
     */
    @SerializedName("VersionDate")
    @Expose
    private String versionDate;
    @SerializedName("VersionId")
    @Expose
    private String versionId;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("FormName")
    @Expose
    private String formName;
    @SerializedName("FormId")
    @Expose
    private String formId;

    public String getVersionDate() {
        return versionDate;
    }

    public void setVersionDate(String versionDate) {
        this.versionDate = versionDate;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields come back as null after the round trip.
        dest.writeString(this.versionDate);
        dest.writeString(this.versionId);
        dest.writeString(this.createdBy);
        dest.writeString(this.formName);
        dest.writeString(this.formId);
    }

    public FormHistory() {
    }

    /**
     * Reads in the same order writeToParcel wrote. Swapping two reads moves each value into the
     * other's field without any error.
     */
    protected FormHistory(Parcel in) {
        this.versionDate = in.readString();
        this.versionId = in.readString();
        this.createdBy = in.readString();
        this.formName = in.readString();
        this.formId = in.readString();
    }

    public static final Creator<FormHistory> CREATOR = new Creator<FormHistory>() {
        @Override
        public FormHistory createFromParcel(Parcel source) {
            return new FormHistory(source);
        }

        @Override
        public FormHistory[] newArray(int size) {
            return new FormHistory[size];
        }
    };
}
