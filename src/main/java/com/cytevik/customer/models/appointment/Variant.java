/*
 * Holds one bookable service variant, both as Gson reads it from JSON and as it is passed between
 * Android components in a Parcel. Gson fills the annotated fields by their serialized names.
 * parallelGroupFK, finishingServiceIDs, isSelected and isLoaded carry no @Expose and hold
 * client-side state that is set through their setters. The Parcel constructor reads every field
 * back in exactly the order writeToParcel writes it, and CREATOR is how Android reaches that
 * constructor. compareTo lets lists of variants be sorted by sortOrder alone, with null orders
 * placed last.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Comparable looks only at sortOrder, so two different variants with the same sortOrder compare as
 * 0 even when every other field differs.
 */
public class Variant implements Parcelable, Comparable<Variant> {
    @Expose
    @SerializedName(value = "Id")
    private String id;
    @Expose
    @SerializedName(value = "Name")
    private String name;
    @Expose
    @SerializedName(value = "Description")
    private String description;
    @Expose
    @SerializedName(value = "HTMLDescription")
    private String hTMLDescription;
    /**
     * Boxed so that a value absent from the JSON stays null; writeValue and readValue carry that
     * null through a parcel, which writeInt and readInt could not.
     */
    @Expose
    @SerializedName(value = "Duration")
    private Integer duration;
    @Expose
    @SerializedName(value = "PriceText")
    private String priceText;
    @Expose
    @SerializedName(value = "IncludesTax")
    private Boolean includesTax;
    @Expose
    @SerializedName(value = "ImagePaths")
    private ImagePaths imagePaths;
    @Expose
    @SerializedName(value = "HasVariant")
    private Boolean hasVariant;
    @Expose
    @SerializedName(value = "IsVariant")
    private Boolean isVariant;
    @Expose
    @SerializedName(value = "VideoUrl")
    private String videoUrl;
    @Expose
    @SerializedName(value = "CanBook")
    private Boolean canBook;
    @Expose
    @SerializedName(value = "ShowPrice")
    private Boolean showPrice;
    /**
     * The only key compareTo uses; a null value here sorts after every variant that has one.
     */
    @Expose
    @SerializedName(value = "SortOrder")
    private Integer sortOrder;
    @Expose
    @SerializedName(value = "RecoveryTime")
    private Integer recoveryTime;
    @Expose
    @SerializedName(value = "Code")
    private String code;
    @Expose
    @SerializedName(value = "Price")
    private Price price;
    @Expose
    @SerializedName(value = "PreRequisites")
    private List<ServicePreRequisite> prerequisites;
    /**
     * Primitive, so an absent JSON key leaves false; in the parcel it is stored as one byte, 1 for
     * true.
     */
    @Expose
    @SerializedName(value = "EnforcePreRequisites")
    private boolean enforcePreRequisites;
    @Expose
    @SerializedName(value = "ClubPreRequisites")
    private boolean clubPreRequisites;
    /**
     * Primitive int, so it reads as 0 when the JSON key is absent rather than null.
     */
    @Expose
    @SerializedName(value = "PreRequisiteValidityDays")
    private int preRequisiteValidityDays;
    /**
     * The no-arg constructor sets this to an empty list; a JSON value or setParallelGroupFKs
     * replaces that list.
     */
    @Expose
    @SerializedName(value = "ParallelGroupFks")
    private List<Integer> parallelGroupFKs;
    @Expose
    @SerializedName(value = "PrerequisiteType")
    private Integer prerequisiteType;
    @Expose
    @SerializedName(value = "HasFinishingServices")
    private boolean hasFinishingService;
    private int parallelGroupFK;
    private List<String> finishingServiceIDs;
    private boolean isSelected;
    private boolean isLoaded;


    /**
     * Starting both lists empty means the two list getters return a usable list for an object
     * built here, until a setter or Gson assigns another value.
     */
    public Variant() {
        parallelGroupFKs = new ArrayList<>();
        finishingServiceIDs = new ArrayList<>();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value, which gives wrong data or a ClassCastException on the casts
     * below.
     */
    protected Variant(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        hTMLDescription = in.readString();
        // readValue reads the type tag that writeValue stored, so a null written there comes back
        // null; the cast restores the boxed type.
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        priceText = in.readString();
        includesTax = (Boolean) in.readValue(Boolean.class.getClassLoader());
        imagePaths = in.readParcelable(ImagePaths.class.getClassLoader());
        hasVariant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isVariant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        videoUrl = in.readString();
        canBook = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        recoveryTime = (Integer) in.readValue(Integer.class.getClassLoader());
        code = in.readString();
        price = in.readParcelable(Price.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so
        // prerequisites can be null after unparceling even if it was never null in JSON.
        prerequisites = in.createTypedArrayList(ServicePreRequisite.CREATOR);
        // Booleans are stored as bytes, and any nonzero byte reads as true.
        enforcePreRequisites = in.readByte() != 0;
        clubPreRequisites = in.readByte() != 0;
        preRequisiteValidityDays = in.readInt();
        // readArrayList builds a new ArrayList from the tagged elements, and a null list written
        // by writeList reads back as null.
        parallelGroupFKs = in.readArrayList(Integer.class.getClassLoader());
        prerequisiteType = (Integer) in.readValue(Integer.class.getClassLoader());
        parallelGroupFK = in.readInt();
        hasFinishingService = in.readByte() != 0;
        finishingServiceIDs = in.readArrayList(String.class.getClassLoader());
        isSelected = in.readByte() != 0;
        isLoaded = in.readByte() != 0;
    }

    public void setLoaded(boolean loaded) {
        this.isLoaded = loaded;
    }

    public boolean isLoaded() {
        return isLoaded;
    }


    /**
     * Reads the same field as getIsVariant, and setVariant writes the same field as setIsVariant,
     * so either pair can be used.
     */
    public Boolean getVariant() {
        return isVariant;
    }

    public void setVariant(Boolean variant) {
        isVariant = variant;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public Boolean isIncludesTax() {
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

    /**
     * Returns the stored list itself, so a caller that changes it changes this variant.
     */
    public List<ServicePreRequisite> getPrerequisites() {
        return prerequisites;
    }

    public void setPrerequisites(List<ServicePreRequisite> prerequisites) {
        this.prerequisites = prerequisites;
    }

    public boolean isEnforcePreRequisites() {
        return enforcePreRequisites;
    }

    public void setEnforcePreRequisites(boolean enforcePreRequisites) {
        this.enforcePreRequisites = enforcePreRequisites;
    }

    public boolean isClubPreRequisites() {
        return clubPreRequisites;
    }

    public void setClubPreRequisites(boolean clubPreRequisites) {
        this.clubPreRequisites = clubPreRequisites;
    }

    public int getPreRequisiteValidityDays() {
        return preRequisiteValidityDays;
    }

    public void setPreRequisiteValidityDays(int preRequisiteValidityDays) {
        this.preRequisiteValidityDays = preRequisiteValidityDays;
    }

    public List<Integer> getParallelGroupFKs() {
        return parallelGroupFKs;
    }

    public void setParallelGroupFKs(List<Integer> parallelGroupFKs) {
        this.parallelGroupFKs = parallelGroupFKs;
    }

    public Integer getPrerequisiteType() {
        return prerequisiteType;
    }

    public void setPrerequisiteType(Integer prerequisiteType) {
        this.prerequisiteType = prerequisiteType;
    }

    public int getParallelGroupFK() {
        return parallelGroupFK;
    }

    public void setParallelGroupFK(int parallelGroupFK) {
        this.parallelGroupFK = parallelGroupFK;
    }

    public boolean getHasFinishingService() {
        return hasFinishingService;
    }

    public void setHasFinishingService(boolean hasFinishingService) {
        this.hasFinishingService = hasFinishingService;
    }

    public List<String> getFinishingServiceIDs() {
        return finishingServiceIDs;
    }

    public void setFinishingServiceIDs(List<String> finishingServiceIDs) {
        this.finishingServiceIDs = finishingServiceIDs;
    }


    /**
     * Prints every field, the client-side flags included, and nested objects print through their
     * own toString.
     */
    @Override
    public String toString() {
        return "Variant{" +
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
                ", prerequisites=" + prerequisites +
                ", enforcePreRequisites=" + enforcePreRequisites +
                ", clubPreRequisites=" + clubPreRequisites +
                ", preRequisiteValidityDays=" + preRequisiteValidityDays +
                ", parallelGroupFKs=" + parallelGroupFKs +
                ", prerequisiteType=" + prerequisiteType +
                ", parallelGroupFK=" + parallelGroupFK +
                ", hasFinishingService" + hasFinishingService +
                ", finishingServiceIDs" + finishingServiceIDs +
                ", isSelected=" + isSelected +
                ", isLoaded=" + isLoaded +
                '}';
    }

    /**
     * Orders variants by ascending sortOrder, so 1 sorts before 5. A null argument compares as
     * equal. A null sortOrder sorts after every non-null one, and two null sortOrder values
     * compare as equal.
     */
    @Override
    public int compareTo(Variant o) {
        if (o == null) {
            return 0;
        }
        // Tested before the numeric comparison because unboxing a null Integer in the > and <
        // tests below would throw a NullPointerException.
        if (this.sortOrder == null || o.sortOrder == null) {
            // Example: this.sortOrder null against o.sortOrder 2 returns 1, so this variant goes
            // after; this.sortOrder 2 against a null returns -1.
            return this.sortOrder == null ? (o.sortOrder == null ? 0 : 1) : -1;
        }
        // Both values are unboxed here; for example, 7 against 3 returns 1 and 3 against 7 returns
        // -1.
        if (this.sortOrder > o.sortOrder) {
            return 1;
        } else if (this.sortOrder < o.sortOrder) {
            return -1;
        }
        return 0;

    }

    /**
     * The order of writes is the parcel layout that the Parcel constructor depends on, and flags
     * is passed on to the nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(hTMLDescription);
        // writeValue writes a type tag before the value, which lets null boxed fields round-trip.
        dest.writeValue(duration);
        dest.writeString(priceText);
        dest.writeValue(includesTax);
        dest.writeParcelable(imagePaths, flags);
        dest.writeValue(hasVariant);
        dest.writeValue(isVariant);
        dest.writeString(videoUrl);
        dest.writeValue(canBook);
        dest.writeValue(showPrice);
        dest.writeValue(sortOrder);
        dest.writeValue(recoveryTime);
        dest.writeString(code);
        dest.writeParcelable(price, flags);
        // writeTypedList writes the elements without their class names, so the reader has to
        // supply ServicePreRequisite.CREATOR.
        dest.writeTypedList(prerequisites);
        dest.writeByte((byte) (enforcePreRequisites ? 1 : 0));
        dest.writeByte((byte) (clubPreRequisites ? 1 : 0));
        dest.writeInt(preRequisiteValidityDays);
        // writeList tags each element with its type, which is what lets readArrayList rebuild the
        // Integer list.
        dest.writeList(parallelGroupFKs);
        dest.writeValue(prerequisiteType);
        dest.writeInt(parallelGroupFK);
        dest.writeByte((byte) (hasFinishingService ? 1 : 0));
        dest.writeList(finishingServiceIDs);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isLoaded ? 1 : 0));
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild Variant objects; newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Creator<Variant> CREATOR = new Creator<Variant>() {
        @Override
        public Variant createFromParcel(Parcel in) {
            return new Variant(in);
        }

        @Override
        public Variant[] newArray(int size) {
            return new Variant[size];
        }
    };
}
