/*
 * Catalog category that Gson fills from the API and that Android components can pass as a
 * Parcelable. The Parcel write and the protected constructor must handle the fields in the same
 * order, because a Parcel carries no field names.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * A catalog service category. ImageUrl maps an image size such as "px800" to its URL; a
 * category without SortOrder is listed after the ordered ones.
 */
public class Category implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("ImageUrl")
    @Expose
    private Map<String, String> imageUrl;
    /**
     * Boxed, so a missing SortOrder stays null instead of reading as 0.
     */
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getImageUrl() {
        return imageUrl;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Category() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeMap(this.imageUrl);
        // writeValue tags the value with its type, so a null sort order survives the round trip.
        dest.writeValue(this.sortOrder);
    }

    /**
     * Reads the fields back in the order writeToParcel writes them.
     */
    protected Category(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // readMap fills an existing map, so one is created first; after this constructor imageUrl
        // is never null, though Gson can leave it null.
        this.imageUrl = new HashMap<>();
        in.readMap(this.imageUrl, String.class.getClassLoader());
        this.sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild categories and typed arrays of them.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
