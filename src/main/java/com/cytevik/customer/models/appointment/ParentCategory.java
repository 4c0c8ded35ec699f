/*
 * Holds one category record read from JSON by Gson: each @SerializedName key maps a capitalised
 * JSON field onto a Java field, and @Expose marks the field for a Gson built to include only
 * exposed fields. The object can also pass between Android components as a Parcelable.
 * writeToParcel writes a fixed sequence of strings, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in the same sequence. Only five of the eight fields take part
 * in that round trip, so imageUrl, sortOrder and code are null in a copy rebuilt from a parcel.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParentCategory implements Parcelable {

    /**
     * Android finds this static field by its name when it rebuilds instances. createFromParcel
     * hands off to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<ParentCategory> CREATOR = new Parcelable.Creator<ParentCategory>() {
        public ParentCategory createFromParcel(Parcel parcel) {
            return new ParentCategory(parcel);
        }

        public ParentCategory[] newArray(int size) {
            return new ParentCategory[size];
        }
    };
    @SerializedName(value = "Id")
    @Expose
    private String id;
    @SerializedName(value = "CategoryOrganizationId")
    @Expose
    private String categoryOrganizationId;
    @SerializedName(value = "ImageUrl")
    @Expose
    private ImageUrl imageUrl;
    @SerializedName(value = "Name")
    @Expose
    private String name;
    @SerializedName(value = "ParentCategoryId")
    @Expose
    private String parentCategoryId;
    @SerializedName(value = "Description")
    @Expose
    private String description;
    /**
     * sortOrder is a boxed Integer, so a JSON reply without SortOrder leaves it null rather than
     * 0.
     */
    @SerializedName(value = "SortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName(value = "Code")
    @Expose
    private String code;

    public ParentCategory() {
    }

    /**
     * Parcelling part
     */
    protected ParentCategory(Parcel in) {
        // Reads id, categoryOrganizationId, name, parentCategoryId and description in exactly the
        // order writeToParcel writes them. Because all five are strings, swapping two reads would
        // not fail and would quietly put one value in the other's field.
        this.id = in.readString();
        this.categoryOrganizationId = in.readString();
        this.name = in.readString();
        this.parentCategoryId = in.readString();
        this.description = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryOrganizationId() {
        return categoryOrganizationId;
    }

    public void setCategoryOrganizationId(String categoryOrganizationId) {
        this.categoryOrganizationId = categoryOrganizationId;
    }

    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Any field carried in the parcel needs a matching read at the same position in the Parcel
        // constructor.
        parcel.writeString(id);
        parcel.writeString(categoryOrganizationId);
        parcel.writeString(name);
        parcel.writeString(parentCategoryId);
        parcel.writeString(description);
    }

    @Override
    public String toString() {
        // Prints all eight fields, including the three that are not parcelled. imageUrl is printed
        // through its own toString, or as null when absent.
        return "ParentCategory{" +
                "id='" + id + '\'' +
                ", categoryOrganizationId='" + categoryOrganizationId + '\'' +
                ", imageUrl=" + imageUrl +
                ", name='" + name + '\'' +
                ", parentCategoryId='" + parentCategoryId + '\'' +
                ", description='" + description + '\'' +
                ", sortOrder=" + sortOrder +
                ", code='" + code + '\'' +
                '}';
    }
}
