/*
 * Models one center as Gson binds it from JSON. It holds identity strings, nested location,
 * contact, settings and banner objects, three client-side flags (favorites, recent and selection)
 * and a distance that no JSON key feeds. Centers can be sorted by distance through compareTo and
 * passed between Android components as a Parcelable. The Parcel form carries only id, code, name,
 * displayName, description, the parallel-services flag, distance and the three flags, in one fixed
 * order. Every nested object and workingHours comes back null after unparceling.
 */
package com.cytevik.customer.models.center;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.AnnouncementBannerCentre;

public class CenterNew implements Parcelable, Comparable<CenterNew> {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("display_name")
    private String displayName;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * A primitive boolean, so a missing key reads as false rather than null.
     */
    @Expose
    @SerializedName("enable_parallel_services_at_center")
    private boolean enableParallelServicesCenter;
    @Expose
    @SerializedName("zone")
    private Zone zone;
    @Expose
    @SerializedName("country")
    private Country country;
    @Expose
    @SerializedName("state")
    private State state;
    @Expose
    @SerializedName("location")
    private Location location;
    @Expose
    @SerializedName("address_info")
    private AddressInfo addressInfo;
    @Expose
    @SerializedName("contact_info")
    private ContactInfo contactInfo;
    /**
     * Typed as Object, so Gson fills it with a generic structure that matches the JSON (maps,
     * lists, strings, doubles or booleans) rather than WorkingHour instances. Callers must check
     * the runtime type before using it.
     */
    @Expose
    @SerializedName("working_hours")
    private Object workingHours;
    @Expose
    @SerializedName("additional_info")
    private AdditionalInfo additionalInfo;
    @Expose
    @SerializedName("go_settings")
    private GoSettings goSettings;
    @Expose
    @SerializedName("catalog_settings")
    private CatalogSettings catalogSettings;
    @Expose
    @SerializedName("announcement_banner")
    private AnnouncementBannerCentre announcementBanner;

    private boolean favorites = false;
    private boolean recent = false;
    private boolean isSelected;

    /**
     * Not bound from JSON. It is set by setDistance and used as the sort key in compareTo, so a
     * center whose distance was never set sorts as 0.0, ahead of any positive distance.
     */
    private double distance;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one method without the other shifts every later read. Each boolean travels as one byte, and
     * any nonzero byte means true.
     */
    protected CenterNew(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        displayName = in.readString();
        description = in.readString();
        enableParallelServicesCenter = in.readByte() != 0;
        distance = in.readDouble();
        favorites = in.readByte() != 0;
        recent = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static field: Android looks it up by name to rebuild single
     * instances and typed arrays.
     */
    public static final Creator<CenterNew> CREATOR = new Creator<CenterNew>() {
        @Override
        public CenterNew createFromParcel(Parcel in) {
            return new CenterNew(in);
        }

        @Override
        public CenterNew[] newArray(int size) {
            return new CenterNew[size];
        }
    };

    /**
     * Used by Gson and by callers that build a center by hand; every field starts at its declared
     * default.
     */
    public CenterNew() {

    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName The display_name
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }


    public boolean getEnableParallelServicesCenter() {
        return enableParallelServicesCenter;
    }

    public void setEnableParallelServicesCenter(boolean enableParallelServicesCenter) {
        this.enableParallelServicesCenter = enableParallelServicesCenter;
    }

    /**
     * @return The zone
     */
    public Zone getZone() {
        return zone;
    }

    /**
     * @param zone The zone
     */
    public void setZone(Zone zone) {
        this.zone = zone;
    }

    /**
     * @return The country
     */
    public Country getCountry() {
        return country;
    }

    /**
     * @param country The country
     */
    public void setCountry(Country country) {
        this.country = country;
    }

    /**
     * @return The state
     */
    public State getState() {
        return state;
    }

    /**
     * @param state The state
     */
    public void setState(State state) {
        this.state = state;
    }

    /**
     * @return The location
     */
    public Location getLocation() {
        return location;
    }

    /**
     * @param location The location
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * @return The addressInfo
     */
    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    /**
     * @param addressInfo The address_info
     */
    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    /**
     * @return The contactInfo
     */
    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    /**
     * @param contactInfo The contact_info
     */
    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    /**
     * @return The workingHours
     */
    public Object getWorkingHours() {
        return workingHours;
    }

    /**
     * @param workingHours The working_hours
     */
    public void setWorkingHours(Object workingHours) {
        this.workingHours = workingHours;
    }

    /**
     * @return The additionalInfo
     */
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * @param additionalInfo The additional_info
     */
    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * @return The distance
     */
    public double getDistance() {
        return distance;
    }

    /**
     * @param distance The distance
     */
    public void setDistance(double distance) {
        this.distance = distance;

    }

    public boolean isFavorites() {
        return favorites;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    public boolean isRecent() {
        return recent;
    }

    public void setRecent(boolean recent) {
        this.recent = recent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public CatalogSettings getCatalogSettings() {
        return catalogSettings;
    }

    public AnnouncementBannerCentre getAnnouncementBanner() {
        return announcementBanner;
    }

    public void setAnnouncementBanner(AnnouncementBannerCentre announcementBanner) {
        this.announcementBanner = announcementBanner;
    }

    public void setCatalogSettings(CatalogSettings catalogSettings) {
        this.catalogSettings = catalogSettings;
    }

    public GoSettings getGoSettings() {
        return goSettings;
    }

    public void setGoSettings(GoSettings goSettings) {
        this.goSettings = goSettings;
    }

    /**
     * Orders centers by ascending distance. For example, comparing a center at 2.5 with one at 0.8
     * gives a positive value, so the 0.8 center sorts first; equal distances give 0.
     * Double.compare ranks NaN above every other distance and -0.0 below 0.0.
     */
    @Override
    public int compareTo(CenterNew cn) {

        // A null argument compares as equal instead of throwing.
        if (cn == null) {
            return 0;
        }
        // Distances are compared at full precision, so nearer centers sort first.
        return Double.compare(distance, cn.distance);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads. writeString accepts null, so a
        // null id, code, name, displayName or description comes back as null.
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(description);
        dest.writeByte((byte) (enableParallelServicesCenter ? 1 : 0));
        dest.writeDouble(distance);
        dest.writeByte((byte) (favorites ? 1 : 0));
        dest.writeByte((byte) (recent ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
