/*
 * Describes one service chosen in a webstore appointment, including the add-ons picked for it and
 * the therapist assigned, as read from JSON by Gson and carried between Android components as a
 * Parcelable. Add-ons are themselves instances of this class, held in selectedAddons, so a service
 * and its add-ons form a tree that Gson parses and the parcel code writes recursively.
 * writeToParcel emits every field in one fixed sequence, and the Parcel constructor reads them
 * back in exactly that sequence. It uses CREATOR for the nested add-ons and the therapist class's
 * loader for the nested therapist.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebstoreCustomServiceModel implements Parcelable {
    @SerializedName(value = "id")
    @Expose
    private String id;
    @SerializedName(value = "name")
    @Expose
    private String name;
    @SerializedName(value = "catalog_name")
    @Expose
    private String catalogName;
    /**
     * Flags are boxed Booleans that stay null when the JSON omits them. Unboxing one in a
     * condition such as if (model.getHasAddons()) throws NullPointerException in that case, so
     * callers compare it with Boolean.TRUE.
     */
    @SerializedName(value = "has_addons")
    @Expose
    private Boolean hasAddons;
    @SerializedName(value = "is_addon")
    @Expose
    private Boolean isAddon;
    @SerializedName(value = "is_mandatory")
    @Expose
    private Boolean isMandatory;
    /**
     * Add-ons use this same class, so each element may carry its own selectedAddons. The list
     * stays null until Gson or a setter supplies one.
     */
    @SerializedName(value = "selected_addons")
    @Expose
    private List<WebstoreCustomServiceModel> selectedAddons = null;
    @SerializedName(value = "selected_therapist")
    @Expose
    private WebstoreCustomTherapistModel selectedTherapist;
    @SerializedName(value = "requested_therapist_gender")
    @Expose
    private Integer requestedTherapistGender;
    @SerializedName(value = "is_couple_service")
    @Expose
    private Boolean isCoupleService;
    @SerializedName(value = "time")
    @Expose
    private Integer time;
    @SerializedName(value = "no_show_fee")
    @Expose
    private Integer noShowFee;
    @SerializedName(value = "recovery_time")
    @Expose
    private Integer recoveryTime;
    @SerializedName(value = "is_variant")
    @Expose
    private Boolean isVariant;
    @SerializedName(value = "has_variant")
    @Expose
    private Boolean hasVariant;
    @SerializedName(value = "parent_id")
    @Expose
    private String parentId;
    @SerializedName(value = "appointment_id")
    @Expose
    private String appointmentId;
    @SerializedName(value = "enable_catalog_frequency")
    @Expose
    private Boolean enableCatalogFrequency;
    @SerializedName(value = "catalog_frequency")
    @Expose
    private Integer catalogFrequency;
    @SerializedName(value = "tips_enabled")
    @Expose
    private Boolean tipsEnabled;
    @SerializedName(value = "progress")
    @Expose
    private Integer progress;
    @SerializedName(value = "show_in_catalog")
    @Expose
    private Boolean showInCatalog;

    /**
     * Gson can use this no-argument constructor before it sets the fields, and code can use it to
     * build a model by hand.
     */
    public WebstoreCustomServiceModel() {
    }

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

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public Boolean getHasAddons() {
        return hasAddons;
    }

    public void setHasAddons(Boolean hasAddons) {
        this.hasAddons = hasAddons;
    }

    public Boolean getIsAddon() {
        return isAddon;
    }

    public void setIsAddon(Boolean isAddon) {
        this.isAddon = isAddon;
    }

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * model.
     */
    public List<WebstoreCustomServiceModel> getSelectedAddons() {
        return selectedAddons;
    }

    /**
     * Stores the given reference as it is, so a later change to the caller's list shows up here
     * too.
     */
    public void setSelectedAddons(List<WebstoreCustomServiceModel> selectedAddons) {
        this.selectedAddons = selectedAddons;
    }

    public WebstoreCustomTherapistModel getSelectedTherapist() {
        return selectedTherapist;
    }

    public void setSelectedTherapist(WebstoreCustomTherapistModel selectedTherapist) {
        this.selectedTherapist = selectedTherapist;
    }

    public Integer getRequestedTherapistGender() {
        return requestedTherapistGender;
    }

    public void setRequestedTherapistGender(Integer requestedTherapistGender) {
        this.requestedTherapistGender = requestedTherapistGender;
    }

    public Boolean getIsCoupleService() {
        return isCoupleService;
    }

    public void setIsCoupleService(Boolean isCoupleService) {
        this.isCoupleService = isCoupleService;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getNoShowFee() {
        return noShowFee;
    }

    public void setNoShowFee(Integer noShowFee) {
        this.noShowFee = noShowFee;
    }

    public Integer getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(Integer recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public Boolean getIsVariant() {
        return isVariant;
    }

    public void setIsVariant(Boolean isVariant) {
        this.isVariant = isVariant;
    }

    public Boolean getHasVariant() {
        return hasVariant;
    }

    public void setHasVariant(Boolean hasVariant) {
        this.hasVariant = hasVariant;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Boolean getEnableCatalogFrequency() {
        return enableCatalogFrequency;
    }

    public void setEnableCatalogFrequency(Boolean enableCatalogFrequency) {
        this.enableCatalogFrequency = enableCatalogFrequency;
    }

    public Integer getCatalogFrequency() {
        return catalogFrequency;
    }

    public void setCatalogFrequency(Integer catalogFrequency) {
        this.catalogFrequency = catalogFrequency;
    }

    public Boolean getTipsEnabled() {
        return tipsEnabled;
    }

    public void setTipsEnabled(Boolean tipsEnabled) {
        this.tipsEnabled = tipsEnabled;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public Boolean getShowInCatalog() {
        return showInCatalog;
    }

    public void setShowInCatalog(Boolean showInCatalog) {
        this.showInCatalog = showInCatalog;
    }

    @Override
    public int describeContents() {
        // Zero says the flattened fields contain no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below is the parcel layout. Swapping name and catalogName in the
        // constructor alone would give each the other's text with no error, since both are plain
        // strings.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.catalogName);
        dest.writeValue(this.hasAddons);
        dest.writeValue(this.isAddon);
        dest.writeValue(this.isMandatory);
        // writeTypedList writes the element count, or -1 for a null list, and then calls
        // writeToParcel on each add-on. Nested add-ons are therefore flattened depth-first through
        // this same method.
        dest.writeTypedList(this.selectedAddons);
        // writeParcelable records the therapist's class name before its contents, or a null marker
        // when no therapist is set. The flags are passed through unchanged.
        dest.writeParcelable(this.selectedTherapist, flags);
        // Boxed fields go through writeValue, which prefixes a type tag so that null values come
        // back as null.
        dest.writeValue(this.requestedTherapistGender);
        dest.writeValue(this.isCoupleService);
        dest.writeValue(this.time);
        dest.writeValue(this.noShowFee);
        dest.writeValue(this.recoveryTime);
        dest.writeValue(this.isVariant);
        dest.writeValue(this.hasVariant);
        dest.writeString(this.parentId);
        dest.writeString(this.appointmentId);
        dest.writeValue(this.enableCatalogFrequency);
        dest.writeValue(this.catalogFrequency);
        dest.writeValue(this.tipsEnabled);
        dest.writeValue(this.progress);
        dest.writeValue(this.showInCatalog);
    }

    /**
     * Must read in the same order that writeToParcel wrote. A missing or extra read shifts every
     * later field.
     */
    protected WebstoreCustomServiceModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.catalogName = in.readString();
        this.hasAddons = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAddon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Rebuilds each add-on with this class's CREATOR. It returns null when the count written
        // was -1, so a null list stays null after unparcelling.
        this.selectedAddons = in.createTypedArrayList(WebstoreCustomServiceModel.CREATOR);
        // The therapist class's loader is needed to resolve the class name written by
        // writeParcelable.
        this.selectedTherapist = in.readParcelable(WebstoreCustomTherapistModel.class.getClassLoader());
        this.requestedTherapistGender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCoupleService = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.time = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noShowFee = (Integer) in.readValue(Integer.class.getClassLoader());
        this.recoveryTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isVariant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasVariant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.parentId = in.readString();
        this.appointmentId = in.readString();
        this.enableCatalogFrequency = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.catalogFrequency = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tipsEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.progress = (Integer) in.readValue(Integer.class.getClassLoader());
        this.showInCatalog = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android locates this public static field by the name CREATOR. It is also used to rebuild the
     * nested add-on list.
     */
    public static final Parcelable.Creator<WebstoreCustomServiceModel> CREATOR = new Parcelable.Creator<WebstoreCustomServiceModel>() {
        @Override
        public WebstoreCustomServiceModel createFromParcel(Parcel source) {
            return new WebstoreCustomServiceModel(source);
        }

        @Override
        public WebstoreCustomServiceModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, used when unparcelling
            // arrays of this type.
            return new WebstoreCustomServiceModel[size];
        }
    };
}
