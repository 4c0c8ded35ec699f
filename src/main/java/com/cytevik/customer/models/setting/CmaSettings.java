/*
 * Holds three configuration lists, which Gson reads from "Colors", "StringConfigurations" and
 * "FeatureConfigurations", and lets them travel between Android components as a Parcelable.
 * writeToParcel writes the lists with writeList, and the Parcel constructor reads them back with
 * readList into new ArrayLists. Both must keep the same order (color, string, then feature), or
 * each list would be read from another list's bytes. CmaSettingsModel receives these objects as a
 * list from JSON.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class CmaSettings implements Parcelable {

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel passes the
     * Parcel to the protected constructor.
     */
    public final static Creator<CmaSettings> CREATOR = new Creator<CmaSettings>() {
        @Override
        public CmaSettings createFromParcel(Parcel source) {
            return new CmaSettings(source);
        }

        @Override
        public CmaSettings[] newArray(int size) {
            return new CmaSettings[size];
        }
    };
    @Expose
    @SerializedName(value = "Colors")
    private List<ColorConfigurations> colorConfigurations = null;

    @Expose
    @SerializedName(value = "StringConfigurations")
    private List<StringConfigurations> stringConfigurations = null;

    @Expose
    @SerializedName(value = "FeatureConfigurations")
    private List<FeatureConfigurations> featureConfigurations = null;


    public CmaSettings() {
    }

    protected CmaSettings(Parcel in) {
        // readList appends into an existing list, so an empty one is created first. If a null list
        // was written, nothing is added and the field ends up as an empty list rather than null.
        this.colorConfigurations = new ArrayList<ColorConfigurations>();
        in.readList(this.colorConfigurations, ColorConfigurations.class.getClassLoader());
        this.stringConfigurations = new ArrayList<StringConfigurations>();
        in.readList(this.stringConfigurations, StringConfigurations.class.getClassLoader());
        this.featureConfigurations = new ArrayList<FeatureConfigurations>();
        in.readList(this.featureConfigurations, FeatureConfigurations.class.getClassLoader());

    }

    public List<ColorConfigurations> getColorConfigurations() {
        return colorConfigurations;
    }

    public void setColorConfigurations(List<ColorConfigurations> colorConfigurations) {
        this.colorConfigurations = colorConfigurations;
    }

    public List<StringConfigurations> getStringConfigurations() {
        return stringConfigurations;
    }

    public void setStringConfigurations(List<StringConfigurations> stringConfigurations) {
        this.stringConfigurations = stringConfigurations;
    }

    public List<FeatureConfigurations> getFeatureConfigurations() {
        return featureConfigurations;
    }

    public void setFeatureConfigurations(List<FeatureConfigurations> featureConfigurations) {
        this.featureConfigurations = featureConfigurations;
    }

    @Override
    public String toString() {
        return "CmaSettings{" +
		       "colorConfigurations=" + colorConfigurations +
		       ", stringConfigurations=" + stringConfigurations +
		       ", featureConfigurations=" + featureConfigurations +
		       '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element through writeValue; the color and feature entries are
        // Serializable, so they travel by Java serialization.
        dest.writeList(this.colorConfigurations);
        dest.writeList(this.stringConfigurations);
        dest.writeList(this.featureConfigurations);
    }


}
