/*
 * Models a guest's membership record as Gson receives it from JSON through the @SerializedName
 * keys, and carries it between Android components by parceling. Besides balance, dates and credit
 * totals, it holds catalogue-style details: a nested price, image paths, display strings and the
 * centre where it was sold. writeToParcel and the Parcel constructor must stay in lockstep,
 * because twenty-five fields are written and read back in one fixed order, and CREATOR routes
 * unparcelling through that constructor. Amounts and dates stay as strings, with no parsing or
 * validation here, so callers convert them themselves.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Membership implements Parcelable {

    /**
     * Filled from the lower-case key guest_id, unlike the capitalised keys used by every other
     * field.
     */
    @Expose
    @SerializedName(value = "guest_id")
    private String guestId;
    /**
     * Balance and total credits are kept as the raw strings from the JSON. Nothing here checks
     * that they are numeric or that the balance is within the total.
     */
    @Expose
    @SerializedName(value = "MembershipBalance")
    private String membershipBalance;
    /**
     * Start and end dates are strings in whatever format the JSON carries. No parsing or ordering
     * check happens here.
     */
    @Expose
    @SerializedName(value = "MembershipEndD")
    private String membershipEndD;
    @Expose
    @SerializedName(value = "MembershipName")
    private String membershipName;
    @Expose
    @SerializedName(value = "MembershipStartD")
    private String membershipStartD;
    @Expose
    @SerializedName(value = "MembershipTotalCredits")
    private String membershipTotalCredits;
    /**
     * A boxed Integer, so an absent status stays null instead of becoming 0. writeValue and
     * readValue keep that null across a parcel.
     */
    @Expose
    @SerializedName(value = "MembershipStatus")
    private Integer membershipStatus;
    @Expose
    @SerializedName(value = "id")
    private String id;
    @Expose
    @SerializedName(value = "VersionId")
    private String versionId;
    @Expose
    @SerializedName(value = "Name")
    private String name;
    /**
     * A nested object written with writeParcelable, so Price is itself a Parcelable with its own
     * field order.
     */
    @Expose
    @SerializedName(value = "Price")
    private Price price;
    /**
     * Boxed Booleans have three states: true, false and null when the key is missing. writeValue
     * keeps all three through a parcel.
     */
    @Expose
    @SerializedName(value = "CanBook")
    private Boolean canBook;
    @Expose
    @SerializedName(value = "ShowPrice")
    private Boolean showPrice;
    @Expose
    @SerializedName(value = "DisplayName")
    private String displayName;
    @Expose
    @SerializedName(value = "DisplayPrice")
    private String displayPrice;
    @Expose
    @SerializedName(value = "ImagePaths")
    private ImagePaths imagePaths;
    @Expose
    @SerializedName(value = "SaleCenterName")
    private String saleCenterName;
    /**
     * A primitive filled from the key RestrictCrossCenterRedemption. When the key is absent it
     * stays false, the default after the no-argument constructor.
     */
    @Expose
    @SerializedName(value = "RestrictCrossCenterRedemption")
    private boolean crossCenterRedemption;
    @Expose
    @SerializedName(value = "SaleCenterId")
    private String saleCenterId;
    /**
     * Remaining credit amounts per category (service, product, other), kept as strings.
     */
    @Expose
    @SerializedName(value = "MembershipServiceCreditAmtBalance")
    private String membershipServiceCreditAmtBalance;
    @Expose
    @SerializedName(value = "MembershipProductCreditAmtBalance")
    private String membershipProductCreditAmtBalance;
    @Expose
    @SerializedName(value = "MembershipOtherCreditAmtBalance")
    private String membershipOtherCreditAmtBalance;
    /**
     * Starting credit amounts for the same three categories. Nothing here links them to the
     * balance fields above.
     */
    @Expose
    @SerializedName(value = "MembershipInitialServiceCreditAmt")
    private String membershipInitialServiceCreditAmt;
    @Expose
    @SerializedName(value = "MembershipInitialProductCreditAmt")
    private String membershipInitialProductCreditAmt;
    @Expose
    @SerializedName(value = "MembershipInitialOtherCreditAmt")
    private String membershipInitialOtherCreditAmt;

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String userId) {
        this.guestId = userId;
    }


    public String getMembershipBalance() {
        return membershipBalance;
    }

    public void setMembershipBalance(String membershipBalance) {
        this.membershipBalance = membershipBalance;
    }

    public String getMembershipEndD() {
        return membershipEndD;
    }

    public void setMembershipEndD(String membershipEndD) {
        this.membershipEndD = membershipEndD;
    }

    public String getMembershipName() {
        return membershipName;
    }

    public void setMembershipName(String membershipName) {
        this.membershipName = membershipName;
    }

    public String getMembershipStartD() {
        return membershipStartD;
    }

    public void setMembershipStartD(String membershipStartD) {
        this.membershipStartD = membershipStartD;
    }

    public String getMembershipTotalCredits() {
        return membershipTotalCredits;
    }

    public void setMembershipTotalCredits(String membershipTotalCredits) {
        this.membershipTotalCredits = membershipTotalCredits;
    }

    public Integer getMembershipStatus() {
        return membershipStatus;
    }

    public void setMembershipStatus(Integer membershipStatus) {
        this.membershipStatus = membershipStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Boolean getCanBook() {
        return canBook;
    }

    public void setCanBook(Boolean canBook) {
        this.canBook = canBook;
    }

    public Boolean getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public ImagePaths getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(ImagePaths imagePaths) {
        this.imagePaths = imagePaths;
    }

    public String getSaleCenterName() {
        return saleCenterName;
    }

    public void setSaleCenterName(String saleCenterName) {
        this.saleCenterName = saleCenterName;
    }

    /**
     * Returns exactly the value read from RestrictCrossCenterRedemption, so true here means that
     * JSON flag was true.
     */
    public boolean isCrossCenterRedemption() {
        return crossCenterRedemption;
    }

    public void setCrossCenterRedemption(boolean crossCenterRedemption) {
        this.crossCenterRedemption = crossCenterRedemption;
    }

    public String getSaleCenterId() {
        return saleCenterId;
    }

    public void setSaleCenterId(String saleCenterId) {
        this.saleCenterId = saleCenterId;
    }

    public String getMembershipServiceCreditAmtBalance() {
        return membershipServiceCreditAmtBalance;
    }

    public void setMembershipServiceCreditAmtBalance(String membershipServiceCreditAmtBalance) {
        this.membershipServiceCreditAmtBalance = membershipServiceCreditAmtBalance;
    }

    public String getMembershipProductCreditAmtBalance() {
        return membershipProductCreditAmtBalance;
    }

    public void setMembershipProductCreditAmtBalance(String membershipProductCreditAmtBalance) {
        this.membershipProductCreditAmtBalance = membershipProductCreditAmtBalance;
    }

    public String getMembershipOtherCreditAmtBalance() {
        return membershipOtherCreditAmtBalance;
    }

    public void setMembershipOtherCreditAmtBalance(String membershipOtherCreditAmtBalance) {
        this.membershipOtherCreditAmtBalance = membershipOtherCreditAmtBalance;
    }

    public String getMembershipInitialServiceCreditAmt() {
        return membershipInitialServiceCreditAmt;
    }

    public void setMembershipInitialServiceCreditAmt(String MembershipInitialServiceCreditAmt) {
        this.membershipInitialServiceCreditAmt = MembershipInitialServiceCreditAmt;
    }

    public String getMembershipInitialProductCreditAmt() {
        return membershipInitialProductCreditAmt;
    }

    public void setMembershipInitialProductCreditAmt(String membershipInitialProductCreditAmt) {
        this.membershipInitialProductCreditAmt = membershipInitialProductCreditAmt;
    }

    public String getMembershipInitialOtherCreditAmt() {
        return membershipInitialOtherCreditAmt;
    }

    public void setMembershipInitialOtherCreditAmt(String membershipInitialOtherCreditAmt) {
        this.membershipInitialOtherCreditAmt = membershipInitialOtherCreditAmt;
    }

    public Membership() {
    }

    /**
     * Field order here is the wire format. Strings go through writeString, which accepts null.
     * Boxed Integer and Boolean go through writeValue. Price and ImagePaths go through
     * writeParcelable. The primitive boolean goes as a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guestId);
        dest.writeString(this.membershipBalance);
        dest.writeString(this.membershipEndD);
        dest.writeString(this.membershipName);
        dest.writeString(this.membershipStartD);
        dest.writeString(this.membershipTotalCredits);
        // writeValue stores a type tag before the value. A status of 2 is written as an int tag
        // plus 2, and null as a null tag, so the reader gets back Integer 2 or null.
        dest.writeValue(this.membershipStatus);
        dest.writeString(this.id);
        dest.writeString(this.versionId);
        dest.writeString(this.name);
        dest.writeParcelable(this.price, flags);
        dest.writeValue(this.canBook);
        dest.writeValue(this.showPrice);
        dest.writeString(this.displayName);
        dest.writeString(this.displayPrice);
        dest.writeParcelable(this.imagePaths, flags);
        dest.writeString(this.saleCenterName);
        // Stored as one byte, 1 for true and 0 for false, which the readByte() != 0 test in the
        // constructor turns back into a boolean.
        dest.writeByte(this.crossCenterRedemption ? (byte) 1 : (byte) 0);
        dest.writeString(this.saleCenterId);
        dest.writeString(this.membershipServiceCreditAmtBalance);
        dest.writeString(this.membershipProductCreditAmtBalance);
        dest.writeString(this.membershipOtherCreditAmtBalance);
        dest.writeString(this.membershipInitialServiceCreditAmt);
        dest.writeString(this.membershipInitialProductCreditAmt);
        dest.writeString(this.membershipInitialOtherCreditAmt);
    }

    /**
     * Reads the twenty-five fields in the same sequence writeToParcel wrote them. A new field must
     * go at the same position in both methods, or every later value lands in the wrong field or
     * fails its cast.
     */
    protected Membership(Parcel in) {
        this.guestId = in.readString();
        this.membershipBalance = in.readString();
        this.membershipEndD = in.readString();
        this.membershipName = in.readString();
        this.membershipStartD = in.readString();
        this.membershipTotalCredits = in.readString();
        // readValue returns Object, so a cast is needed. It succeeds because the matching
        // writeValue wrote either an Integer or null.
        this.membershipStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = in.readString();
        this.versionId = in.readString();
        this.name = in.readString();
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.canBook = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.showPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.displayName = in.readString();
        this.displayPrice = in.readString();
        this.imagePaths = in.readParcelable(ImagePaths.class.getClassLoader());
        this.saleCenterName = in.readString();
        // Any non-zero byte is read as true, so 1 gives true and 0 gives false.
        this.crossCenterRedemption = in.readByte() != 0;
        this.saleCenterId = in.readString();
        this.membershipServiceCreditAmtBalance = in.readString();
        this.membershipProductCreditAmtBalance = in.readString();
        this.membershipOtherCreditAmtBalance = in.readString();
        this.membershipInitialServiceCreditAmt = in.readString();
        this.membershipInitialProductCreditAmt = in.readString();
        this.membershipInitialOtherCreditAmt = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling. It delegates to the
     * Parcel constructor, and newArray returns a typed array whose slots are all null.
     */
    public static final Creator<Membership> CREATOR = new Creator<Membership>() {
        @Override
        public Membership createFromParcel(Parcel source) {
            return new Membership(source);
        }

        @Override
        public Membership[] newArray(int size) {
            return new Membership[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
