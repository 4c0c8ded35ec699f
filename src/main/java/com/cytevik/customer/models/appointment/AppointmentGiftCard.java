/*
 * Holds one gift-card line of an appointment as Gson decodes it from JSON, with each field bound
 * to a capitalised key such as "GiftCard" or "Quantity". The class is also Parcelable, so the
 * object can be passed between Android components. writeToParcel and the Parcel constructor must
 * handle the nine fields in the same order, because a Parcel stores no field names and is read
 * back strictly in sequence. AppointmentGroup rebuilds its AppointmentGiftCards list through this
 * class's CREATOR, so any change to the parcel layout here also changes every parcelled
 * appointment group.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentGiftCard implements Parcelable {
    /**
     * The nested GiftCard, Employee and Price objects must themselves be Parcelable, because
     * writeToParcel hands them to writeParcelable.
     */
    @Expose
    @SerializedName(value = "GiftCard")
    private GiftCard giftCard;
    @Expose
    @SerializedName(value = "InvoiceItemId")
    private String invoiceItemId;
    @Expose
    @SerializedName(value = "Employee")
    private Employee employee;
    /**
     * Quantity and the four flags are boxed, so a JSON key that is missing leaves them null rather
     * than 0 or false. A caller that unboxes one directly, as in if (card.getDiscountApplied()),
     * throws NullPointerException when the key was absent.
     */
    @Expose
    @SerializedName(value = "Quantity")
    private Integer quantity;
    @Expose
    @SerializedName(value = "Price")
    private Price price;
    @Expose
    @SerializedName(value = "IsMembershipApplied")
    private Boolean isMembershipApplied;
    @Expose
    @SerializedName(value = "IsPackageApplied")
    private Boolean isPackageApplied;
    @Expose
    @SerializedName(value = "IsDiscountApplied")
    private Boolean isDiscountApplied;
    @Expose
    @SerializedName(value = "IsBonusGiftCard")
    private Boolean isBonusGiftCard;


    public GiftCard getGiftCard() {
        return giftCard;
    }

    public void setGiftCard(GiftCard giftCard) {
        this.giftCard = giftCard;
    }

    public String getInvoiceItemId() {
        return invoiceItemId;
    }

    public void setInvoiceItemId(String invoiceItemId) {
        this.invoiceItemId = invoiceItemId;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Boolean getMembershipApplied() {
        return isMembershipApplied;
    }

    public void setMembershipApplied(Boolean membershipApplied) {
        isMembershipApplied = membershipApplied;
    }

    public Boolean getPackageApplied() {
        return isPackageApplied;
    }

    public void setPackageApplied(Boolean packageApplied) {
        isPackageApplied = packageApplied;
    }

    public Boolean getDiscountApplied() {
        return isDiscountApplied;
    }

    public void setDiscountApplied(Boolean discountApplied) {
        isDiscountApplied = discountApplied;
    }

    public Boolean isBonusGiftCard() {
        return isBonusGiftCard;
    }

    public void setBonusGiftCard(Boolean bonusGiftCard) {
        isBonusGiftCard = bonusGiftCard;
    }

    @Override
    public String toString() {
        return "AppointmentGiftCard{" +
                "giftCard=" + giftCard +
                ", invoiceItemId='" + invoiceItemId + '\'' +
                ", employee=" + employee +
                ", quantity=" + quantity +
                ", price=" + price +
                ", isMembershipApplied=" + isMembershipApplied +
                ", isPackageApplied=" + isPackageApplied +
                ", isDiscountApplied=" + isDiscountApplied +
                '}';
    }

    /**
     * Creates an instance with every field null, for Gson and for code that fills the object
     * through setters.
     */
    public AppointmentGiftCard() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.giftCard, flags);
        dest.writeString(this.invoiceItemId);
        dest.writeParcelable(this.employee, flags);
        // writeValue tags each boxed value with its type, so a null quantity or flag survives the
        // round trip. writeParcelable likewise records a null nested object as null.
        dest.writeValue(this.quantity);
        dest.writeParcelable(this.price, flags);
        dest.writeValue(this.isMembershipApplied);
        dest.writeValue(this.isPackageApplied);
        dest.writeValue(this.isDiscountApplied);
        dest.writeValue(this.isBonusGiftCard);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Swapping two reads, such as
     * reading price before quantity, would hand the Price entry to the Integer cast and throw, or
     * misalign every later field.
     */
    protected AppointmentGiftCard(Parcel in) {
        this.giftCard = in.readParcelable(GiftCard.class.getClassLoader());
        this.invoiceItemId = in.readString();
        this.employee = in.readParcelable(Employee.class.getClassLoader());
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.isMembershipApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isPackageApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isDiscountApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isBonusGiftCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Parcel and createTypedArrayList look up this static field by the name CREATOR to rebuild
     * instances. newArray supplies correctly typed arrays when arrays of this class are
     * unmarshalled.
     */
    public static final Parcelable.Creator<AppointmentGiftCard> CREATOR = new Parcelable.Creator<AppointmentGiftCard>() {
        @Override
        public AppointmentGiftCard createFromParcel(Parcel source) {
            return new AppointmentGiftCard(source);
        }

        @Override
        public AppointmentGiftCard[] newArray(int size) {
            return new AppointmentGiftCard[size];
        }
    };
}
