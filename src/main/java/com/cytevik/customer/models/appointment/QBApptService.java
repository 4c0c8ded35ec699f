/*
 * Models one bookable service within a quick-book appointment: Gson fills it from JSON through the
 * @SerializedName keys, and it travels between Android components as a Parcelable. Add-ons are
 * nested instances of the same class, so both Gson and the parcel code recurse through
 * selectedAddons. writeToParcel and the Parcel constructor share a fixed field order and a small
 * encoding: a nullable Boolean becomes one byte (0 null, 1 true, 2 false), and a nullable Integer
 * becomes a presence byte followed by the int. Any field added, removed or reordered in one of the
 * two must be changed the same way in the other, or every later field is read from the wrong
 * bytes.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QBApptService implements Parcelable
{

    @Expose
    @SerializedName("AppointmentId")
    private String appointmentId;

    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("DisplayName")
    private String displayName;

    /**
     * Three-state flag where null means the key was absent or null in the JSON, which is different
     * from false. The parcel encoding keeps that difference, and unboxing a null value in a
     * condition throws NullPointerException.
     */
    @Expose
    @SerializedName("HasAddons")
    private Boolean hasAddons;

    @Expose
    @SerializedName("IsAddon")
    private Boolean isAddon;

    @Expose
    @SerializedName("IsMandatory")
    private Boolean isMandatory;

    /**
     * Add-ons attached to this service, each itself a QBApptService. It starts as null and stays
     * null when the JSON has no SelectedAddons key.
     */
    @Expose
    @SerializedName("SelectedAddons")
    private List<QBApptService> selectedAddons = null;

    @Expose
    @SerializedName("SelectedTherapist")
    private QBTherapist selectedTherapist;

    /**
     * Boxed so that an absent value stays null; it goes into the parcel as a presence byte plus
     * the int.
     */
    @Expose
    @SerializedName("RequestedTherapistGender")
    private Integer requestedTherapistGender;

    @Expose
    @SerializedName("ParentAppointmentId")
    private String parentAppointmentId;

    @Expose
    @SerializedName("IsVariant")
    private Boolean isVariant;

    @Expose
    @SerializedName("HasVariant")
    private Boolean hasVariant;

    @Expose
    @SerializedName("ParentId")
    private String parentId;

    @Expose
    @SerializedName("EnableCatalogFrequency")
    private Boolean enableCatalogFrequency;

    @Expose
    @SerializedName("CatalogFrequency")
    private Integer catalogFrequency;

    @Expose
    @SerializedName("EnforcePreRequisites")
    private Boolean enforcePreRequisites;

    @Expose
    @SerializedName("ClubPreRequisites")
    private Boolean clubPreRequisites;

    @Expose
    @SerializedName("PreRequisiteValidityDays")
    private Integer preRequisiteValidityDays;


    @Expose
    @SerializedName("PreRequisites")
    private List<ServicePreRequisite> preRequisites = null;

    /**
     * The empty-list initializer runs only through the constructor written here. The class has no
     * no-argument constructor, so Gson allocates instances without running initializers, and a
     * response without ParallelGroupFKs leaves this field null. The Parcel constructor replaces it
     * with whatever readArrayList returns.
     */
    @Expose
    @SerializedName("ParallelGroupFKs")
    private List<Integer> parallelGroupFKs = new ArrayList<Integer>();

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them. It
     * is reached through CREATOR.createFromParcel.
     */
    protected QBApptService(Parcel in) {

        appointmentId = in.readString();
        id = in.readString();
        name = in.readString();
        displayName = in.readString();
        byte tmpHasAddons = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, a stored false arrives as 2, which is neither 0 nor 1, so it decodes
        // to false.
        hasAddons = tmpHasAddons == 0 ? null : tmpHasAddons == 1;
        byte tmpIsAddon = in.readByte();
        isAddon = tmpIsAddon == 0 ? null : tmpIsAddon == 1;
        byte tmpIsMandatory = in.readByte();
        isMandatory = tmpIsMandatory == 0 ? null : tmpIsMandatory == 1;
        // Reads the nested add-on list with this class's own CREATOR, so each add-on runs this
        // constructor recursively; a list written as null comes back null.
        selectedAddons = in.createTypedArrayList(CREATOR);
        // Presence byte for a nullable Integer: 0 means null was written and no int follows, so
        // the int is read only when the byte is not 0.
        if (in.readByte() == 0) {
            requestedTherapistGender = null;
        } else {
            requestedTherapistGender = in.readInt();
        }
        parentAppointmentId = in.readString();
        byte tmpIsVariant = in.readByte();
        isVariant = tmpIsVariant == 0 ? null : tmpIsVariant == 1;
        byte tmpHasVariant = in.readByte();
        hasVariant = tmpHasVariant == 0 ? null : tmpHasVariant == 1;
        parentId = in.readString();

        byte tmpEnableCatalogFrequency = in.readByte();
        enableCatalogFrequency = tmpEnableCatalogFrequency == 0 ? null : tmpEnableCatalogFrequency == 1;
        if (in.readByte() == 0) {
            catalogFrequency = null;
        } else {
            catalogFrequency = in.readInt();
        }
        byte tmpEnforcePreRequisites = in.readByte();
        enforcePreRequisites = tmpEnforcePreRequisites == 0 ? null : tmpEnforcePreRequisites == 1;

        byte tmpClubPreRequisites = in.readByte();
        clubPreRequisites = tmpClubPreRequisites == 0 ? null : tmpClubPreRequisites == 1;

        if (in.readByte() == 0) {
            preRequisiteValidityDays = null;
        } else {
            preRequisiteValidityDays = in.readInt();
        }


        // ServicePreRequisite's CREATOR must read exactly what its writeToParcel wrote, because
        // writeTypedList on the writing side calls that method for each element.
        preRequisites = in.createTypedArrayList(ServicePreRequisite.CREATOR);
        // The Integer class loader is used to unmarshal the type-tagged values that writeList
        // wrote; the result is an untyped ArrayList assigned to List<Integer>.
        parallelGroupFKs = in.readArrayList(Integer.class.getClassLoader());
    }

    /**
     * Factory that the Android framework looks up under the name CREATOR to rebuild instances and
     * arrays from a Parcel; createTypedArrayList in the constructor also relies on it for nested
     * add-ons.
     */
    public static final Creator<QBApptService> CREATOR = new Creator<QBApptService>() {
        @Override
        public QBApptService createFromParcel(Parcel in) {
            return new QBApptService(in);
        }

        @Override
        public QBApptService[] newArray(int size) {
            return new QBApptService[size];
        }
    };

    public String getAppointmentId()
    {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId)
    {
        this.appointmentId = appointmentId;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public Boolean getHasAddons()
    {
        return hasAddons;
    }

    public void setHasAddons(Boolean hasAddons)
    {
        this.hasAddons = hasAddons;
    }

    public Boolean getIsAddon()
    {
        return isAddon;
    }

    public void setIsAddon(Boolean isAddon)
    {
        this.isAddon = isAddon;
    }

    public Boolean getIsMandatory()
    {
        return isMandatory;
    }

    public void setIsMandatory(Boolean isMandatory)
    {
        this.isMandatory = isMandatory;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are seen by this object and by
     * a later writeToParcel.
     */
    public List<QBApptService> getSelectedAddons()
    {
        return selectedAddons;
    }

    public void setSelectedAddons(List<QBApptService> selectedAddons)
    {
        this.selectedAddons = selectedAddons;
    }

    public QBTherapist getSelectedTherapist()
    {
        return selectedTherapist;
    }

    public void setSelectedTherapist(QBTherapist selectedTherapist)
    {
        this.selectedTherapist = selectedTherapist;
    }

    public Integer getRequestedTherapistGender()
    {
        return requestedTherapistGender;
    }

    public void setRequestedTherapistGender(Integer requestedTherapistGender)
    {
        this.requestedTherapistGender = requestedTherapistGender;
    }

    /**
     * Reads the same isAddon field as getIsAddon, and setAddon writes it like setIsAddon, so
     * either accessor pair gives the same result.
     */
    public Boolean getAddon()
    {
        return isAddon;
    }

    public void setAddon(Boolean addon)
    {
        isAddon = addon;
    }

    /**
     * Second accessor pair for isMandatory, interchangeable with getIsMandatory and
     * setIsMandatory.
     */
    public Boolean getMandatory()
    {
        return isMandatory;
    }

    public void setMandatory(Boolean mandatory)
    {
        isMandatory = mandatory;
    }

    public String getParentAppointmentId()
    {
        return parentAppointmentId;
    }

    public void setParentAppointmentId(String parentAppointmentId)
    {
        this.parentAppointmentId = parentAppointmentId;
    }

    /**
     * The only accessors for isVariant; the JSON key is IsVariant, but the methods drop the "Is"
     * prefix.
     */
    public Boolean getVariant()
    {
        return isVariant;
    }

    public void setVariant(Boolean variant)
    {
        isVariant = variant;
    }

    public Boolean getHasVariant()
    {
        return hasVariant;
    }

    public void setHasVariant(Boolean hasVariant)
    {
        this.hasVariant = hasVariant;
    }

    public String getParentId()
    {
        return parentId;
    }

    public void setParentId(String parentId)
    {
        this.parentId = parentId;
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

    public Boolean getEnforcePreRequisites() {
        return enforcePreRequisites;
    }

    public void setEnforcePreRequisites(Boolean enforcePreRequisites) {
        this.enforcePreRequisites = enforcePreRequisites;
    }

    public Boolean getClubPreRequisites() {
        return clubPreRequisites;
    }

    public void setClubPreRequisites(Boolean clubPreRequisites) {
        this.clubPreRequisites = clubPreRequisites;
    }

    public Integer getPreRequisiteValidityDays() {
        return preRequisiteValidityDays;
    }

    public void setPreRequisiteValidityDays(Integer preRequisiteValidityDays) {
        this.preRequisiteValidityDays = preRequisiteValidityDays;
    }

    public List<ServicePreRequisite> getPreRequisites() {
        return preRequisites;
    }

    public void setPreRequisites(List<ServicePreRequisite> preRequisites) {
        this.preRequisites = preRequisites;
    }

    public List<Integer> getParallelGroupFKs() {
        return parallelGroupFKs;
    }

    public void setParallelGroupFKs(List<Integer> parallelGroupFKs) {
        this.parallelGroupFKs = parallelGroupFKs;
    }

    /**
     * Returns 0 because none of the written fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them back; the two methods must
     * stay in step field by field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(appointmentId);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(displayName);
        // Encodes each nullable Boolean as 0 for null, 1 for true and 2 for false; for example,
        // hasAddons set to Boolean.FALSE writes the byte 2.
        parcel.writeByte((byte) (hasAddons == null ? 0 : hasAddons ? 1 : 2));
        parcel.writeByte((byte) (isAddon == null ? 0 : isAddon ? 1 : 2));
        parcel.writeByte((byte) (isMandatory == null ? 0 : isMandatory ? 1 : 2));
        // writeTypedList calls each add-on's writeToParcel in turn, so nested add-ons are written
        // depth-first; a null list is recorded so that createTypedArrayList later returns null.
        parcel.writeTypedList(selectedAddons);
        // Writes a 0 byte for null, or a 1 byte followed by the value, matching the presence check
        // in the constructor; catalogFrequency and preRequisiteValidityDays follow the same
        // pattern.
        if (requestedTherapistGender == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(requestedTherapistGender);
        }
        parcel.writeString(parentAppointmentId);
        parcel.writeByte((byte) (isVariant == null ? 0 : isVariant ? 1 : 2));
        parcel.writeByte((byte) (hasVariant == null ? 0 : hasVariant ? 1 : 2));
        parcel.writeString(parentId);
        parcel.writeByte((byte) (enableCatalogFrequency == null ? 0 : enableCatalogFrequency ? 1 : 2));
        if (catalogFrequency == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(catalogFrequency);
        }
        parcel.writeByte((byte) (enforcePreRequisites == null ? 0 : enforcePreRequisites ? 1 : 2));
        parcel.writeByte((byte) (clubPreRequisites == null ? 0 : clubPreRequisites ? 1 : 2));
        if (preRequisiteValidityDays == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(preRequisiteValidityDays);
        }
        parcel.writeTypedList(preRequisites);
        // writeList writes each Integer with a type tag, which readArrayList in the constructor
        // uses to restore boxed Integers.
        parcel.writeList(parallelGroupFKs);
    }
}
