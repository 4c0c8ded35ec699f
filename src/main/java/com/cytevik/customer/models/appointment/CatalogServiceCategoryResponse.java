/*
 * Gson model for a category listing reply: a parent category, a list of categories, a total and an
 * error. It is also Parcelable, so Android can pass it between components. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them: parentCategory, categories,
 * total, error. Changing one side without the other makes every later field misread.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CatalogServiceCategoryResponse implements Parcelable {

    @Expose
    @SerializedName("ParentCategory")
    private ParentCategory parentCategory;
    @Expose
    @SerializedName("Categories")
    private List<Category> categories = null;
    @Expose
    @SerializedName("Total")
    private Integer total;
    @Expose
    @SerializedName("Error")
    private Error error;

    /**
     * Android calls createFromParcel to rebuild an instance and newArray when it needs a typed
     * array of them.
     */
    public final static Parcelable.Creator<CatalogServiceCategoryResponse> CREATOR
            = new Parcelable.Creator<CatalogServiceCategoryResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        public CatalogServiceCategoryResponse createFromParcel(Parcel in) {
            return new CatalogServiceCategoryResponse(in);
        }

        public CatalogServiceCategoryResponse[] newArray(int size) {
            return (new CatalogServiceCategoryResponse[size]);
        }

    };

    protected CatalogServiceCategoryResponse(Parcel in) {
        this.parentCategory = in.readParcelable(ParentCategory.class.getClassLoader());
        // readList adds into the list it is handed, so a fresh list is made first. Elements are
        // loaded with Category's class loader.
        this.categories = new ArrayList<>();
        in.readList(this.categories, Category.class.getClassLoader());
        // This pairs with writeValue in writeToParcel, which lets a null total come back as null.
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public CatalogServiceCategoryResponse() {
    }

    public ParentCategory getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(ParentCategory parentCategory) {
        this.parentCategory = parentCategory;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.parentCategory, flags);
        // writeList writes each Category through writeValue. The constructor reads them back with
        // readList in this same position.
        dest.writeList(this.categories);
        dest.writeValue(this.total);
        dest.writeParcelable(this.error, flags);
    }

    @Override
    public String toString() {
        return "CatalogServiceCategoryResponse{" +
                "parentCategory=" + parentCategory +
                ", categories=" + categories +
                ", total=" + total +
                ", error=" + error +
                '}';
    }
}
