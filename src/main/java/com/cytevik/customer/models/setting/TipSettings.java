/*
 * Groups the tip configuration: two Boolean switches and four suggested tip slots, each filled by
 * Gson from its own JSON key. As a Parcelable it writes the two flags first and then the four
 * nested tips, and the parcel constructor reads them back in exactly that sequence. The write
 * order differs from the field declaration order, so any new field has to be added at the same
 * position in both writeToParcel and the parcel constructor.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TipSettings implements Parcelable {
    /**
     * Rebuilds a TipSettings through the parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<TipSettings> CREATOR = new Creator<TipSettings>() {
        @Override
        public TipSettings createFromParcel(Parcel in) {
            return new TipSettings(in);
        }

        @Override
        public TipSettings[] newArray(int size) {
            return new TipSettings[size];
        }
    };
    /**
     * The four suggestions are kept as separate typed fields rather than a list, so each slot is
     * read, written and parcelled on its own.
     */
    @SerializedName("SuggestedTip")
    @Expose
    private SuggestedTip suggestedTip;

    @SerializedName("SuggestedTip1")
    @Expose
    private SuggestedTip1 suggestedTip1;

    @SerializedName("SuggestedTip2")
    @Expose
    private SuggestedTip2 suggestedTip2;
    @SerializedName("SuggestedTip3")
    @Expose
    private SuggestedTip3 suggestedTip3;
    /**
     * Boxed Boolean stays null when the key is missing from the JSON, and unboxing it without a
     * null check throws NullPointerException.
     */
    @SerializedName("EnableSplitTip")
    @Expose
    private Boolean enableSplitTip;
    @SerializedName("EnableTips")
    @Expose
    private Boolean enableTips;

    /**
     * @return The enableTips
     */
    public Boolean getEnableTips() {
        return enableTips;
    }

    /**
     * @param enableTips The EnableTips
     */
    public void setEnableTips(Boolean enableTips) {
        this.enableTips = enableTips;
    }


    /**
     * @return The enableSplitTip
     */
    public Boolean getEnableSplitTip() {
        return enableSplitTip;
    }

    /**
     * @param enableSplitTip The EnableSplitTip
     */
    public void setEnableSplitTip(Boolean enableSplitTip) {
        this.enableSplitTip = enableSplitTip;
    }

    /**
     * @return The suggestedTip
     */
    public SuggestedTip getSuggestedTip() {
        return suggestedTip;
    }

    /**
     * @param suggestedTip The SuggestedTip
     */
    public void setSuggestedTip(SuggestedTip suggestedTip) {
        this.suggestedTip = suggestedTip;
    }

    /**
     * @return The suggestedTip1
     */
    public SuggestedTip1 getSuggestedTip1() {
        return suggestedTip1;
    }

    /**
     * @param suggestedTip1 The SuggestedTip1
     */
    public void setSuggestedTip1(SuggestedTip1 suggestedTip1) {
        this.suggestedTip1 = suggestedTip1;
    }


    /**
     * @return The suggestedTip2
     */
    public SuggestedTip2 getSuggestedTip2() {
        return suggestedTip2;
    }

    /**
     * @param suggestedTip2 The SuggestedTip2
     */
    public void setSuggestedTip2(SuggestedTip2 suggestedTip2) {
        this.suggestedTip2 = suggestedTip2;
    }

    /**
     * @return The suggestedTip3
     */
    public SuggestedTip3 getSuggestedTip3() {
        return suggestedTip3;
    }

    /**
     * @param suggestedTip3 The SuggestedTip3
     */
    public void setSuggestedTip3(SuggestedTip3 suggestedTip3) {
        this.suggestedTip3 = suggestedTip3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two flags go first; the constructor reads enableTips and then enableSplitTip before
        // any nested tip.
        dest.writeValue(enableTips);
        dest.writeValue(enableSplitTip);
        // writeParcelable records the class name before the object's own fields, so a null tip
        // writes only a null marker and reads back as null.
        dest.writeParcelable(suggestedTip, flags);
        dest.writeParcelable(suggestedTip1, flags);
        dest.writeParcelable(suggestedTip2, flags);
        dest.writeParcelable(suggestedTip3, flags);
    }

    public TipSettings() {
    }

    protected TipSettings(Parcel in) {
        enableTips = (Boolean) in.readValue(Boolean.class.getClassLoader());
        enableSplitTip = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Each nested type's class loader is passed so the Parcel can resolve the class name that
        // writeParcelable stored.
        suggestedTip = in.readParcelable(SuggestedTip.class.getClassLoader());
        suggestedTip1 = in.readParcelable(SuggestedTip1.class.getClassLoader());
        suggestedTip2 = in.readParcelable(SuggestedTip2.class.getClassLoader());
        suggestedTip3 = in.readParcelable(SuggestedTip3.class.getClassLoader());
    }
}
