/*
 * Represents a bookable service with its price, duration, add-ons, variants, prerequisites,
 * deposit and catalog settings, filled by Gson from JSON and carried between Android components as
 * a Parcel. Four fields (finishingServiceIDs, parallelGroupFK, isSelected and isLoaded) have no
 * @SerializedName or @Expose and hold client-side state set through setters. All of them, like
 * every other field, travel through the Parcel. writeToParcel and the Parcel constructor move all
 * 36 fields in one fixed order, and that order is the only link between them. compareTo orders
 * services by sortOrder, so a list of them can be sorted ascending.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Service implements Parcelable, Comparable<Service> {

    @SerializedName(value = "Id")
    @Expose
    private String id;
    @SerializedName(value = "Name")
    @Expose
    private String name;
    @SerializedName(value = "Description")
    @Expose
    private String description;
    @SerializedName(value = "DisplayName")
    @Expose
    private String displayName;
    /**
     * Boxed, so it is null when "ShowPrice" is absent, and it is parceled with writeValue to keep
     * that null.
     */
    @SerializedName(value = "ShowPrice")
    @Expose
    private Boolean showPrice;
    @SerializedName(value = "Price")
    @Expose
    private Price price;
    @SerializedName(value = "Duration")
    @Expose
    private Integer duration;
    @SerializedName(value = "CategoryId")
    @Expose
    private String categoryId;
    /**
     * A primitive boolean, so a missing "IsAddOn" key simply leaves it false.
     */
    @SerializedName(value = "IsAddOn")
    @Expose
    private boolean isAddOn;
    @SerializedName(value = "HasAddOns")
    @Expose
    private boolean hasAddOns;
    @SerializedName(value = "AddOnToServiceId")
    @Expose
    private String addOnToServiceId;
    @SerializedName(value = "CategoryName")
    @Expose
    private String categoryName;
    /**
     * Gson builds this class through its no-arg constructor, so when "AddOns" is absent this empty
     * list stays in place instead of null.
     */
    @SerializedName(value = "AddOns")
    @Expose
    private List<AddOn> addOns = new ArrayList<>();
    @SerializedName(value = "IsVariant")
    @Expose
    private boolean isVariant;
    @SerializedName(value = "HasVariant")
    @Expose
    private boolean hasVariant;
    @SerializedName(value = "HasFinishingServices")
    @Expose
    private boolean hasFinishingService;
    @SerializedName(value = "ParentServiceId")
    @Expose
    private String parentServiceId;
    /**
     * The only value compareTo looks at when ordering services.
     */
    @SerializedName(value = "SortOrder")
    @Expose
    private int sortOrder;
    /**
     * Held as an int rather than a boolean and passed through unchanged; no code here interprets
     * its values.
     */
    @SerializedName(value = "ShowInCatalog")
    @Expose
    private int showInCatalog;
    @SerializedName(value = "IncludesTax")
    @Expose
    private boolean includesTax;
    @SerializedName(value = "PreRequisites")
    @Expose
    private List<ServicePreRequisite> prerequisites;
    private List<String> finishingServiceIDs = new ArrayList<>();

    @SerializedName(value = "EnforcePreRequisites")
    @Expose
    private boolean enforcePreRequisites;

    @SerializedName(value = "ClubPreRequisites")
    @Expose
    private boolean clubPreRequisites;

    @SerializedName(value = "PreRequisiteValidityDays")
    @Expose
    private int preRequisiteValidityDays;

    @SerializedName(value = "ValidityDays")
    @Expose
    private int validityDays;

    /**
     * Unlike the other keys, this one is snake_case; the JSON must use exactly this name, or the
     * flag stays false.
     */
    @SerializedName(value = "tips_enabled")
    @Expose
    private boolean isTipsEnabledForService;

    @SerializedName(value = "EnableCatalogServiceFrequency")
    @Expose
    private boolean isEnableCatalogServiceFrequency;

    @SerializedName(value = "CatalogServiceFrequency")
    @Expose
    private int catalogServiceFrequency;

    @SerializedName(value = "ParallelGroupFks")
    @Expose
    private List<Integer> parallelGroupFKs = new ArrayList<>();

    /**
     * Defaults to true, so a JSON object without "EnforceDeposit" and a new Service() both report
     * the deposit as enforced.
     */
    @Expose
    @SerializedName(value = "EnforceDeposit")
    private boolean isEnforceDeposit = true;

    /**
     * A single value kept apart from the parallelGroupFKs list; it has no JSON key and is set only
     * through its setter or from a Parcel.
     */
    private int parallelGroupFK;

    /**
     * Local selection state with no JSON key; it is parceled, so it survives being passed to
     * another component.
     */
    private boolean isSelected;

    /**
     * Local loaded state, handled like isSelected: never read from JSON, but written to and read
     * from the Parcel.
     */
    private boolean isLoaded;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public boolean isLoaded() {
        return isLoaded;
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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    /**
     * Declared between methods, but it is still an ordinary exposed field; in the Parcel it comes
     * second to last, just before prerequisiteType.
     */
    @SerializedName(value = "Deposit")
    @Expose
    private Deposit mDeposit;

    public Deposit getDeposit() {
        return mDeposit;
    }

    public void setDeposit(Deposit mDeposit) {
        this.mDeposit = mDeposit;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean getAddOn() {
        return isAddOn;
    }

    public void setAddOn(boolean addOn) {
        isAddOn = addOn;
    }

    public boolean getHasAddOns() {
        return hasAddOns;
    }

    public void setHasAddOns(boolean hasAddOns) {
        this.hasAddOns = hasAddOns;
    }

    public String getAddOnToServiceId() {
        return addOnToServiceId;
    }

    public void setAddOnToServiceId(String addOnToServiceId) {
        this.addOnToServiceId = addOnToServiceId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<AddOn> getAddOns() {
        return addOns;
    }

    public void setAddOns(List<AddOn> addOns) {
        this.addOns = addOns;
    }

    public boolean isVariant() {
        return isVariant;
    }

    public void setVariant(boolean variant) {
        isVariant = variant;
    }

    public boolean getHasVariant() {
        return hasVariant;
    }

    public void setHasVariant(boolean hasVariant) {
        this.hasVariant = hasVariant;
    }

    public boolean getHasFinishingService() {
        return hasFinishingService;
    }

    public void setHasFinishingService(boolean hasFinishingService) {
        this.hasFinishingService = hasFinishingService;
    }

    public String getParentServiceId() {
        return parentServiceId;
    }

    public void setParentServiceId(String parentServiceId) {
        this.parentServiceId = parentServiceId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Returns the same hasVariant field as getHasVariant.
     */
    public boolean isHasVariant() {
        return hasVariant;
    }

    public int getShowInCatalog() {
        return showInCatalog;
    }

    public void setShowInCatalog(int showInCatalog) {
        this.showInCatalog = showInCatalog;
    }

    public boolean isIncludesTax() {
        return includesTax;
    }

    public void setIncludesTax(boolean includesTax) {
        this.includesTax = includesTax;
    }


    public List<ServicePreRequisite> getPrerequisites() {
        return prerequisites;
    }

    public void setPrerequisites(List<ServicePreRequisite> prerequisites) {
        this.prerequisites = prerequisites;
    }


    public List<String> getFinishingServiceIDs() {
        return finishingServiceIDs;
    }

    public void setFinishingServiceIDs(List<String> finishingServiceIDs) {
        this.finishingServiceIDs = finishingServiceIDs;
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

    public boolean isEnforcePreRequisites() {
        return enforcePreRequisites;
    }

    public void setEnforcePreRequisites(boolean enforcePreRequisites) {
        this.enforcePreRequisites = enforcePreRequisites;
    }

    public Service() {

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; field initializers run first, so
     * defaults such as the empty lists and isEnforceDeposit = true are overwritten by the parceled
     * values.
     */
    protected Service(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        displayName = in.readString();
        // readValue returns null when null was written, so a missing showPrice stays missing after
        // the round trip.
        showPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
        price = in.readParcelable(Price.class.getClassLoader());
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        categoryId = in.readString();
        // Booleans travel as single bytes; any nonzero byte reads as true, and writeToParcel only
        // ever writes 1 or 0.
        isAddOn = in.readByte() != 0;
        hasAddOns = in.readByte() != 0;
        addOnToServiceId = in.readString();
        categoryName = in.readString();
        addOns = in.createTypedArrayList(AddOn.CREATOR);
        isVariant = in.readByte() != 0;
        hasVariant = in.readByte() != 0;
        hasFinishingService = in.readByte() != 0;
        parentServiceId = in.readString();
        sortOrder = in.readInt();
        showInCatalog = in.readInt();
        includesTax = in.readByte() != 0;
        prerequisites = in.createTypedArrayList(ServicePreRequisite.CREATOR);

        // readArrayList returns a raw ArrayList whose elements are assigned unchecked; it works
        // because writeList wrote only the Strings from this list, and a null list comes back as
        // null.
        finishingServiceIDs = in.readArrayList(String.class.getClassLoader());
        enforcePreRequisites = in.readByte() != 0;
        clubPreRequisites = in.readByte() != 0;
        preRequisiteValidityDays = in.readInt();
        validityDays = in.readInt();
        isTipsEnabledForService = in.readByte() != 0;
        isEnableCatalogServiceFrequency = in.readByte() != 0;
        catalogServiceFrequency = in.readInt();
        // Same raw-list read as finishingServiceIDs, this time for the Integer values written by
        // writeList.
        parallelGroupFKs = in.readArrayList(Integer.class.getClassLoader());
        parallelGroupFK = in.readInt();
        isSelected = in.readByte() != 0;
        isLoaded = in.readByte() != 0;
        // Restores the sender's flag, so a false value sent over stays false even though the field
        // initializer sets it to true.
        isEnforceDeposit = in.readByte() != 0;
        mDeposit = in.readParcelable(Deposit.class.getClassLoader());
        // Read last and through readValue, so a null prerequisiteType round-trips as null.
        prerequisiteType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Orders by sortOrder ascending: with sortOrder 3 here and 7 in the argument the result is -1,
     * so this service sorts first, and equal orders give 0. A null argument also returns 0 rather
     * than throwing. Comparing the values instead of subtracting them keeps the sign correct even
     * at the extremes, for example Integer.MIN_VALUE against 1.
     */
    @Override
    public int compareTo(Service service) {
        if (null == service)
            return 0;
        return this.sortOrder > service.sortOrder ? 1 : this.sortOrder < service.sortOrder ? -1 : 0;
    }

    public Boolean getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
    }

    public boolean isTipsEnabledForService() {
        return isTipsEnabledForService;
    }

    public void setTipsEnabledForService(boolean tipsEnabledForService) {
        isTipsEnabledForService = tipsEnabledForService;
    }

    public boolean isEnableCatalogServiceFrequency() {
        return isEnableCatalogServiceFrequency;
    }

    public void setEnableCatalogServiceFrequency(boolean enableCatalogServiceFrequency) {
        isEnableCatalogServiceFrequency = enableCatalogServiceFrequency;
    }

    public boolean isEnforceDeposit() {
        return isEnforceDeposit;
    }

    public void setEnforceDeposit(boolean enforceDeposit) {
        isEnforceDeposit = enforceDeposit;
    }

    public int getCatalogServiceFrequency() {
        return catalogServiceFrequency;
    }

    public void setCatalogServiceFrequency(int catalogServiceFrequency) {
        this.catalogServiceFrequency = catalogServiceFrequency;
    }

    public List<Integer> getParallelGroupFKs() {
        return parallelGroupFKs;
    }

    public void setParallelGroupFKs(List<Integer> parallelGroupFKs) {
        this.parallelGroupFKs = parallelGroupFKs;
    }

    /**
     * Boxed, so an absent "PrerequisiteType" stays null and is parceled with writeValue to keep it
     * that way.
     */
    @SerializedName(value = "PrerequisiteType")
    @Expose
    private Integer prerequisiteType;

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

    @Override
    public String toString() {
        return "Service{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", displayName='" + displayName + '\'' +
                ", showPrice=" + showPrice +
                ", price=" + price +
                ", duration=" + duration +
                ", categoryId='" + categoryId + '\'' +
                ", isAddOn=" + isAddOn +
                ", hasAddOns=" + hasAddOns +
                ", addOnToServiceId='" + addOnToServiceId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", addOns=" + addOns +
                ", isVariant=" + isVariant +
                ", hasVariant=" + hasVariant +
                ", hasFinishingService" + hasFinishingService +
                ", parentServiceId='" + parentServiceId + '\'' +
                ", sortOrder=" + sortOrder +
                ", showInCatalog=" + showInCatalog +
                ", includesTax=" + includesTax +
                ", prerequisites=" + prerequisites +
                ", finishingServiceIDs" + finishingServiceIDs +
                ", enforcePreRequisites=" + enforcePreRequisites +
                ", clubPreRequisites=" + clubPreRequisites +
                ", preRequisiteValidityDays=" + preRequisiteValidityDays +
                ", ValidityDays=" + validityDays +
                ", isTipsEnabledForService=" + isTipsEnabledForService +
                ", isEnableCatalogServiceFrequency=" + isEnableCatalogServiceFrequency +
                ", catalogServiceFrequency=" + catalogServiceFrequency +
                ", parallelGroupFKs=" + parallelGroupFKs +
                ", parallelGroupFK=" + parallelGroupFK +
                ", isSelected=" + isSelected +
                ", isLoaded=" + isLoaded +
                ", isEnforceDeposit=" + isEnforceDeposit +
                ", deposit=" + mDeposit +
                ", prerequisiteType=" + prerequisiteType +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout; any field added, removed or moved must change at the
        // same position in the Parcel constructor too.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(displayName);
        dest.writeValue(showPrice);
        dest.writeParcelable(price, flags);
        dest.writeValue(duration);
        dest.writeString(categoryId);
        dest.writeByte((byte) (isAddOn ? 1 : 0));
        dest.writeByte((byte) (hasAddOns ? 1 : 0));
        dest.writeString(addOnToServiceId);
        dest.writeString(categoryName);
        // writeTypedList writes a -1 length for null lists, which createTypedArrayList reads back
        // as null.
        dest.writeTypedList(addOns);
        dest.writeByte((byte) (isVariant ? 1 : 0));
        dest.writeByte((byte) (hasVariant ? 1 : 0));
        dest.writeByte((byte) (hasFinishingService ? 1 : 0));
        dest.writeString(parentServiceId);
        dest.writeInt(sortOrder);
        dest.writeInt(showInCatalog);
        dest.writeByte((byte) (includesTax ? 1 : 0));
        dest.writeTypedList(prerequisites);
        // writeList tags each element with its type, which lets readArrayList rebuild the Strings
        // without a CREATOR.
        dest.writeList(finishingServiceIDs);
        dest.writeByte((byte) (enforcePreRequisites ? 1 : 0));
        dest.writeByte((byte) (clubPreRequisites ? 1 : 0));
        dest.writeInt(preRequisiteValidityDays);
        dest.writeInt(validityDays);
        dest.writeByte((byte) (isTipsEnabledForService ? 1 : 0));
        dest.writeByte((byte) (isEnableCatalogServiceFrequency ? 1 : 0));
        dest.writeInt(catalogServiceFrequency);
        dest.writeList(parallelGroupFKs);
        dest.writeInt(parallelGroupFK);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isLoaded ? 1 : 0));
        dest.writeByte((byte) (isEnforceDeposit ? 1 : 0));
        // A null deposit is written as a null Parcelable and read back as null by readParcelable.
        dest.writeParcelable(mDeposit, flags);
        dest.writeValue(prerequisiteType);
    }

    /**
     * The platform finds this field by name when unparceling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    /**
     * A separate value from preRequisiteValidityDays, filled from the "ValidityDays" key.
     */
    public int getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }
}
