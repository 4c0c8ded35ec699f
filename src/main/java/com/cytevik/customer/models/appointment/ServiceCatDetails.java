/*
 * Gson fills the fields from the catalog reply through the no-argument constructor, so the list
 * initializers run first and an omitted key leaves an empty list, while an explicit JSON null
 * still sets null. writeToParcel and the Parcel constructor carry the same five fields in one
 * fixed order, so the object can pass between Android components and come back unchanged.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalog details of a service as the variant listing returns them: its add-ons, whether it
 * has variants (null when not sent), its parallel groups and its prerequisites. As in Service,
 * the add-on and parallel group lists start empty.
 */
public class ServiceCatDetails implements Parcelable {

    @SerializedName("AddOns")
    @Expose
    private List<AddOn> addOns = new ArrayList<>();
    @SerializedName("HasVariant")
    @Expose
    private Boolean hasVariant;
    @SerializedName("ParallelGroupFks")
    @Expose
    private List<Integer> parallelGroupFKs = new ArrayList<>();
    @SerializedName("PreRequisites")
    @Expose
    private List<ServicePreRequisite> prerequisites;
    @SerializedName("Variants")
    @Expose
    private List<Variant> variants;

    public List<AddOn> getAddOns() {
        return addOns;
    }

    public Boolean getHasVariant() {
        return hasVariant;
    }

    public List<Integer> getParallelGroupFKs() {
        return parallelGroupFKs;
    }

    public List<ServicePreRequisite> getPrerequisites() {
        return prerequisites;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    public ServiceCatDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.addOns);
        // writeValue tags the value with its type, so a null hasVariant is written and read back
        // as null rather than false.
        dest.writeValue(this.hasVariant);
        dest.writeList(this.parallelGroupFKs);
        // writeTypedList marks a null list, and createTypedArrayList in the Parcel constructor
        // turns that mark back into null, so a null prerequisites or variants list stays null
        // after the round trip.
        dest.writeTypedList(this.prerequisites);
        dest.writeTypedList(this.variants);
    }

    /**
     * Reads the fields back in the order writeToParcel writes them.
     */
    protected ServiceCatDetails(Parcel in) {
        this.addOns = in.createTypedArrayList(AddOn.CREATOR);
        this.hasVariant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.parallelGroupFKs = new ArrayList<>();
        // readList adds into a list it is given, so one is created first; a null list written by
        // writeToParcel reads back as empty, not null.
        in.readList(this.parallelGroupFKs, Integer.class.getClassLoader());
        this.prerequisites = in.createTypedArrayList(ServicePreRequisite.CREATOR);
        this.variants = in.createTypedArrayList(Variant.CREATOR);
    }

    public static final Creator<ServiceCatDetails> CREATOR = new Creator<ServiceCatDetails>() {
        @Override
        public ServiceCatDetails createFromParcel(Parcel source) {
            return new ServiceCatDetails(source);
        }

        @Override
        public ServiceCatDetails[] newArray(int size) {
            return new ServiceCatDetails[size];
        }
    };
}
