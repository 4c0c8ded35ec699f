/*
 * Describes one add-on service as the JSON from the server gives it, plus three values that exist
 * only on the client. Gson fills the @Expose fields from the capitalized keys. The remaining
 * fields have no annotations and are set through their setters. The whole object, client-only
 * fields included, can be moved between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor walk the same twenty-two fields in one fixed order. Two AddOn
 * objects count as equal when they share an id, whatever their other values.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOn implements Parcelable {

    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("HTMLDescription")
    private String hTMLDescription;

    /**
     * Boxed Integer, like the other numeric and Boolean fields, so a key missing from the JSON
     * stays null instead of becoming 0 or false.
     */
    @Expose
    @SerializedName("Duration")
    private Integer duration;

    @Expose
    @SerializedName("PriceText")
    private String priceText;

    @Expose
    @SerializedName("IncludesTax")
    private Boolean includesTax;

    @Expose
    @SerializedName("ImagePaths")
    private ImagePaths imagePaths;

    @Expose
    @SerializedName("HasVariant")
    private Boolean hasVariant;

    @Expose
    @SerializedName("IsVariant")
    private Boolean isVariant;

    @Expose
    @SerializedName("VideoUrl")
    private String videoUrl;

    @Expose
    @SerializedName("CanBook")
    private Boolean canBook;

    @Expose
    @SerializedName("ShowPrice")
    private Boolean showPrice;

    @Expose
    @SerializedName("SortOrder")
    private Integer sortOrder;

    @Expose
    @SerializedName("RecoveryTime")
    private Integer recoveryTime;

    @Expose
    @SerializedName("Code")
    private String code;

    @Expose
    @SerializedName("Price")
    private Price price;

    @Expose
    @SerializedName("IsMandatory")
    private Boolean isMandatory;

    /**
     * Unlike the other keys, this JSON key is lower camel case, so the server must send exactly
     * "appointmentId" for Gson to fill it.
     */
    @Expose
    @SerializedName("appointmentId")
    private String appointmentId;

    private boolean isSelected;

    /**
     * Not annotated like isSelected, so it is set only through its setter and travels only in the
     * Parcel; the same holds for serviceDiscountName below.
     */
    private String membershipEquivalenceName;

    private String serviceDiscountName;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHTMLDescription() {
        return hTMLDescription;
    }

    public void setHTMLDescription(String hTMLDescription) {
        this.hTMLDescription = hTMLDescription;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public Boolean getIncludesTax() {
        return includesTax;
    }

    public void setIncludesTax(Boolean includesTax) {
        this.includesTax = includesTax;
    }

    public ImagePaths getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(ImagePaths imagePaths) {
        this.imagePaths = imagePaths;
    }

    public Boolean getHasVariant() {
        return hasVariant;
    }

    public void setHasVariant(Boolean hasVariant) {
        this.hasVariant = hasVariant;
    }

    /**
     * Both getIsVariant and getVariant read the same isVariant field, and both setters write it,
     * so either pair can be used with the same effect.
     */
    public Boolean getIsVariant() {
        return isVariant;
    }

    public void setIsVariant(Boolean isVariant) {
        this.isVariant = isVariant;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Boolean getCanBook() {
        return canBook;
    }

    public void setCanBook(Boolean canBook) {
        this.canBook = canBook;
    }

    public Boolean getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(Integer recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Boolean getVariant() {
        return isVariant;
    }

    public void setVariant(Boolean variant) {
        isVariant = variant;
    }

    /**
     * Returns the boxed value, so callers must handle null when the JSON left out IsMandatory.
     */
    public Boolean getMandatory() {
        return isMandatory;
    }

    public void setMandatory(Boolean mandatory) {
        isMandatory = mandatory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getMembershipEquivalenceName() {
        return membershipEquivalenceName;
    }

    public void setMembershipEquivalenceName(String membershipEquivalenceName) {
        this.membershipEquivalenceName = membershipEquivalenceName;
    }

    public String getServiceDiscountName() {
        return serviceDiscountName;
    }

    public void setServiceDiscountName(String serviceDiscountName) {
        this.serviceDiscountName = serviceDiscountName;
    }

    /**
     * The string leaves out isMandatory, appointmentId, membershipEquivalenceName and
     * serviceDiscountName, so a logged AddOn does not show them.
     */
    @Override
    public String toString() {
        return "AddOn{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", hTMLDescription='" + hTMLDescription + '\'' +
                ", duration=" + duration +
                ", priceText='" + priceText + '\'' +
                ", includesTax=" + includesTax +
                ", imagePaths=" + imagePaths +
                ", hasVariant=" + hasVariant +
                ", isVariant=" + isVariant +
                ", videoUrl='" + videoUrl + '\'' +
                ", canBook=" + canBook +
                ", showPrice=" + showPrice +
                ", sortOrder=" + sortOrder +
                ", recoveryTime=" + recoveryTime +
                ", code='" + code + '\'' +
                ", price=" + price +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Equality rests on id alone. For example, two AddOns with id "7" but different prices or
     * selection states are equal and collapse into one entry in a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddOn addOn = (AddOn) o;

        // id must be non-null here, since it is dereferenced before the comparison.
        return id.equals(addOn.id);
    }

    /**
     * Derived from id only, to stay consistent with equals; id must be set before the object goes
     * into a hash-based collection.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * A public no-argument constructor, for Gson or for callers that build an AddOn by hand.
     */
    public AddOn() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added or reordered here must be changed in the same way in AddOn(Parcel), because
     * reading follows the write order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.hTMLDescription);
        // writeValue stores a type tag with the value, so a null Integer or Boolean survives the
        // trip and readValue returns null for it.
        dest.writeValue(this.duration);
        dest.writeString(this.priceText);
        dest.writeValue(this.includesTax);
        // Nested Parcelables are written with their class name, so the reading side needs a class
        // loader that can see ImagePaths and Price.
        dest.writeParcelable(this.imagePaths, flags);
        dest.writeValue(this.hasVariant);
        dest.writeValue(this.isVariant);
        dest.writeString(this.videoUrl);
        dest.writeValue(this.canBook);
        dest.writeValue(this.showPrice);
        dest.writeValue(this.sortOrder);
        dest.writeValue(this.recoveryTime);
        dest.writeString(this.code);
        dest.writeParcelable(this.price, flags);
        dest.writeValue(this.isMandatory);
        dest.writeString(this.appointmentId);
        // The primitive isSelected is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.membershipEquivalenceName);
        dest.writeString(this.serviceDiscountName);
    }

    /**
     * Reads back in the same sequence writeToParcel used. Each readValue result is cast to the
     * boxed type that was written at that position.
     */
    protected AddOn(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.hTMLDescription = in.readString();
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.priceText = in.readString();
        this.includesTax = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.imagePaths = in.readParcelable(ImagePaths.class.getClassLoader());
        this.hasVariant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isVariant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.videoUrl = in.readString();
        this.canBook = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.showPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.recoveryTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.code = in.readString();
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.isMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.appointmentId = in.readString();
        // Any non-zero byte gives true, matching the 1 or 0 written for isSelected.
        this.isSelected = in.readByte() != 0;
        this.membershipEquivalenceName = in.readString();
        this.serviceDiscountName = in.readString();
    }

    /**
     * Android uses this to rebuild AddOn objects and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<AddOn> CREATOR = new Parcelable.Creator<AddOn>() {
        @Override
        public AddOn createFromParcel(Parcel source) {
            return new AddOn(source);
        }

        @Override
        public AddOn[] newArray(int size) {
            return new AddOn[size];
        }
    };
}
