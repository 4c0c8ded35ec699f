/*
 * Carries two permission flags that Gson reads from the CanView and CanEdit keys, and passes them
 * between Android components as a Parcelable.
 */
package com.cytevik.customer.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Permissions implements Parcelable {
    /**
     * Boxed Boolean, so a missing key stays null instead of false. Code that unboxes getCanView()
     * or getCanEdit() into a boolean throws a NullPointerException on null.
     */
    @Expose
    @SerializedName("CanView")
    private Boolean canView;
    @Expose
    @SerializedName("CanEdit")
    private Boolean canEdit;

    public Boolean getCanView() {
        return canView;
    }

    public void setCanView(Boolean canView) {
        this.canView = canView;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and records null, so true, false and null all
        // come back unchanged. The constructor must read canView before canEdit.
        dest.writeValue(this.canView);
        dest.writeValue(this.canEdit);
    }

    public Permissions() {
    }

    protected Permissions(Parcel in) {
        this.canView = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.canEdit = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<Permissions> CREATOR = new Creator<Permissions>() {
        @Override
        public Permissions createFromParcel(Parcel source) {
            return new Permissions(source);
        }

        @Override
        public Permissions[] newArray(int size) {
            return new Permissions[size];
        }
    };
}
