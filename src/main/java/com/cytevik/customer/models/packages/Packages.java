/*
 * Describes one package entry: its name, start and end dates, price and a user id. It is parsed
 * from JSON by Gson and made Parcelable. Dates are kept as the raw Strings received, and nothing
 * here parses or orders them. writeToParcel and the Parcel constructor keep one field order, and
 * the price goes through writeValue so a null price is preserved.
 */
package com.cytevik.customer.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Packages implements Parcelable {

    @SerializedName(value = "PackageName")
    @Expose
    private String packageName;
    @SerializedName(value = "StartDate")
    @Expose
    private String startDate;
    @SerializedName(value = "EndDate")
    @Expose
    private String endDate;
    /**
     * The price is a binary floating-point Double, so 0.1 + 0.2 gives 0.30000000000000004. Round
     * values before showing or summing them.
     */
    @SerializedName(value = "PackagePrice")
    @Expose
    private Double packagePrice;
    @SerializedName(value = "PackageUserId")
    @Expose
    private String packageUserId;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }


    public Double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(Double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getPackageUserId() {
        return packageUserId;
    }

    public void setPackageUserId(String packageUserId) {
        this.packageUserId = packageUserId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeValue(this.packagePrice);
        dest.writeString(this.packageUserId);
    }

    public Packages() {
    }

    protected Packages(Parcel in) {
        this.packageName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        // The read order mirrors writeToParcel: three Strings, then the price value, then the user
        // id.
        this.packagePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.packageUserId = in.readString();
    }

    public static final Parcelable.Creator<Packages> CREATOR = new Parcelable.Creator<Packages>() {
        @Override
        public Packages createFromParcel(Parcel source) {
            return new Packages(source);
        }

        @Override
        public Packages[] newArray(int size) {
            return new Packages[size];
        }
    };
}
