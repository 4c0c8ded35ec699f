/*
 * Represents one booked appointment group decoded by Gson from capitalised JSON keys: invoice and
 * booking flags, the guest, the center, a total price and five lists of line items (services,
 * products, memberships, series packages and gift cards). The class is Parcelable, and
 * writeToParcel and the Parcel constructor walk the twenty fields in one fixed order that must be
 * kept in step. Each line-item list is written with writeTypedList and rebuilt with its element
 * type's CREATOR, so the element classes' own parcel layouts are part of this one. Every field
 * except isFeedbackExpired is a reference that stays null when the JSON lacks its key.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentGroup implements Parcelable {

    @Expose
    @SerializedName(value = "AppointmentGroupId")
    private String appointmentGroupId;
    @Expose
    @SerializedName(value = "NoOfGuests")
    private Integer noOfGuests;
    @Expose
    @SerializedName(value = "InvoiceId")
    private String invoiceId;
    /**
     * Holds the raw numeric invoice status from the JSON. This class gives its values no meaning
     * of its own.
     */
    @Expose
    @SerializedName(value = "InvoiceStatus")
    private Integer invoiceStatus;
    @Expose
    @SerializedName(value = "IsRebooking")
    private Boolean isRebooking;
    @Expose
    @SerializedName(value = "Notes")
    private String notes;
    @Expose
    @SerializedName(value = "Guest")
    private Guest guest;
    @Expose
    @SerializedName(value = "IsNoShowChargeToBeApplied")
    private Boolean isNoShowChargeToBeApplied;
    @Expose
    @SerializedName(value = "IsCancellationChargeToBeApplied")
    private Boolean isCancellationChargeToBeApplied;
    @Expose
    @SerializedName(value = "IsPaymentOrRedemptionApplied")
    private Boolean isPaymentOrRedemptionApplied;
    /**
     * The five line-item lists start as null, not empty, and stay null when the JSON omits their
     * key. Callers must check for null before iterating over them.
     */
    @Expose
    @SerializedName(value = "AppointmentServices")
    private List<AppointmentService> appointmentServices = null;
    @Expose
    @SerializedName(value = "AppointmentProducts")
    private List<AppointmentProduct> appointmentProducts = null;
    @Expose
    @SerializedName(value = "AppointmentMemberships")
    private List<AppointmentMembership> appointmentMemberships = null;
    @Expose
    @SerializedName(value = "AppointmentSeriesPackages")
    private List<AppointmentSeriesPackage> appointmentSeriesPackages = null;
    @Expose
    @SerializedName(value = "AppointmentGiftCards")
    private List<AppointmentGiftCard> appointmentGiftCards = null;
    @Expose
    @SerializedName(value = "Center")
    private Center center;
    @Expose
    @SerializedName(value = "Price")
    private Price price;

    /**
     * Unlike the other keys, this one is snake_case, and the JSON must spell it exactly
     * "is_feedback_submitted" for Gson to fill the field.
     */
    @Expose
    @SerializedName(value = "is_feedback_submitted")
    private Boolean isFeedbackSubmitted;

    @SerializedName(value = "IsFeedbackExpired")
    private boolean isFeedbackExpired;

    /**
     * The Java name differs from the abbreviated key "InvTransactionStatusForAutoPay". Renaming
     * the field leaves the JSON mapping unchanged, because the key comes from the annotation.
     */
    @Expose
    @SerializedName(value = "InvTransactionStatusForAutoPay")
    private Integer invoiceTransactionStatusForAutoPay;

    public String getAppointmentGroupId() {
        return appointmentGroupId;
    }

    public void setAppointmentGroupId(String appointmentGroupId) {
        this.appointmentGroupId = appointmentGroupId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public Boolean getIsRebooking() {
        return isRebooking;
    }

    public void setIsRebooking(Boolean isRebooking) {
        this.isRebooking = isRebooking;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Guest getGuest() {
        return guest;
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
    }

    /**
     * Returns the boxed flag as received. A null return means the key was absent, and unboxing
     * that null throws NullPointerException.
     */
    public Boolean getIsNoShowChargeToBeApplied() {
        return isNoShowChargeToBeApplied;
    }

    public void setIsNoShowChargeToBeApplied(Boolean isNoShowChargeToBeApplied) {
        this.isNoShowChargeToBeApplied = isNoShowChargeToBeApplied;
    }

    public Boolean getIsCancellationChargeToBeApplied() {
        return isCancellationChargeToBeApplied;
    }

    public void setIsCancellationChargeToBeApplied(Boolean isCancellationChargeToBeApplied) {
        this.isCancellationChargeToBeApplied = isCancellationChargeToBeApplied;
    }

    public Boolean getIsPaymentOrRedemptionApplied() {
        return isPaymentOrRedemptionApplied;
    }

    public void setIsPaymentOrRedemptionApplied(Boolean isPaymentOrRedemptionApplied) {
        this.isPaymentOrRedemptionApplied = isPaymentOrRedemptionApplied;
    }

    public List<AppointmentService> getAppointmentServices() {
        return appointmentServices;
    }

    public void setAppointmentServices(List<AppointmentService> appointmentServices) {
        this.appointmentServices = appointmentServices;
    }

    public List<AppointmentProduct> getAppointmentProducts() {
        return appointmentProducts;
    }

    public void setAppointmentProducts(List<AppointmentProduct> appointmentProducts) {
        this.appointmentProducts = appointmentProducts;
    }

    public List<AppointmentMembership> getAppointmentMemberships() {
        return appointmentMemberships;
    }

    public void setAppointmentMemberships(List<AppointmentMembership> appointmentMemberships) {
        this.appointmentMemberships = appointmentMemberships;
    }

    public List<AppointmentSeriesPackage> getAppointmentSeriesPackages() {
        return appointmentSeriesPackages;
    }

    public void setAppointmentSeriesPackages(List<AppointmentSeriesPackage> appointmentSeriesPackages) {
        this.appointmentSeriesPackages = appointmentSeriesPackages;
    }

    public List<AppointmentGiftCard> getAppointmentGiftCards() {
        return appointmentGiftCards;
    }

    public void setAppointmentGiftCards(List<AppointmentGiftCard> appointmentGiftCards) {
        this.appointmentGiftCards = appointmentGiftCards;
    }

    public Center getCenter() {
        return center;
    }

    public void setCenter(Center center) {
        this.center = center;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Integer getInvoiceTransactionStatusForAutoPay() {
        return invoiceTransactionStatusForAutoPay;
    }

    public void setInvoiceTransactionStatusForAutoPay(Integer invoiceTransactionStatusForAutoPay) {
        this.invoiceTransactionStatusForAutoPay = invoiceTransactionStatusForAutoPay;
    }

    @Override
    public String toString() {
        // Concatenates every field, including the five lists, whose toString calls each element's
        // own toString. The result can therefore get long for a group with many line items.
        return "AppointmentGroup{" +
                "appointmentGroupId='" + appointmentGroupId + '\'' +
                ", noOfGuests=" + noOfGuests +
                ", invoiceId='" + invoiceId + '\'' +
                ", invoiceStatus=" + invoiceStatus +
                ", isRebooking=" + isRebooking +
                ", notes='" + notes + '\'' +
                ", guest=" + guest +
                ", isNoShowChargeToBeApplied=" + isNoShowChargeToBeApplied +
                ", isCancellationChargeToBeApplied=" + isCancellationChargeToBeApplied +
                ", isPaymentOrRedemptionApplied=" + isPaymentOrRedemptionApplied +
                ", appointmentServices=" + appointmentServices +
                ", appointmentProducts=" + appointmentProducts +
                ", appointmentMemberships=" + appointmentMemberships +
                ", appointmentSeriesPackages=" + appointmentSeriesPackages +
                ", appointmentGiftCards=" + appointmentGiftCards +
                ", center=" + center +
                ", price=" + price +
                ", isFeedbackSubmitted=" + isFeedbackSubmitted +
                ", isFeedbackExpired=" + isFeedbackExpired +
                ", invoiceTransactionStatusForAutoPay=" + invoiceTransactionStatusForAutoPay +
                '}';
    }

    /**
     * The no-argument constructor serves Gson and callers who build a group through setters. All
     * references start null and isFeedbackExpired starts false.
     */
    public AppointmentGroup() {
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appointmentGroupId);
        // writeValue prefixes each boxed Integer or Boolean with a type tag, which is how a null
        // guest count or flag is kept through the parcel.
        dest.writeValue(this.noOfGuests);
        dest.writeString(this.invoiceId);
        dest.writeValue(this.invoiceStatus);
        dest.writeValue(this.isRebooking);
        dest.writeString(this.notes);
        dest.writeParcelable(this.guest, flags);
        dest.writeValue(this.isNoShowChargeToBeApplied);
        dest.writeValue(this.isCancellationChargeToBeApplied);
        dest.writeValue(this.isPaymentOrRedemptionApplied);
        // writeTypedList writes the list size and then each element through its own writeToParcel.
        // A null list is recorded as null, so createTypedArrayList returns null again on the
        // reading side, and an empty list comes back empty.
        dest.writeTypedList(this.appointmentServices);
        dest.writeTypedList(this.appointmentProducts);
        dest.writeTypedList(this.appointmentMemberships);
        dest.writeTypedList(this.appointmentSeriesPackages);
        dest.writeTypedList(this.appointmentGiftCards);
        dest.writeParcelable(this.center, flags);
        dest.writeParcelable(this.price, flags);
        dest.writeValue(this.isFeedbackSubmitted);
        // The primitive boolean is packed into one byte, 1 for true and 0 for false. The reader
        // treats any non-zero byte as true.
        dest.writeByte(this.isFeedbackExpired ? (byte) 1 : (byte) 0);
        dest.writeValue(this.invoiceTransactionStatusForAutoPay);
    }

    /**
     * Mirrors writeToParcel one field at a time. Inserting a field on only one side shifts every
     * later read, so a Boolean read where an Integer was written fails its cast.
     */
    protected AppointmentGroup(Parcel in) {
        this.appointmentGroupId = in.readString();
        this.noOfGuests = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invoiceId = in.readString();
        this.invoiceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isRebooking = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.notes = in.readString();
        this.guest = in.readParcelable(Guest.class.getClassLoader());
        this.isNoShowChargeToBeApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isCancellationChargeToBeApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isPaymentOrRedemptionApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList consumes the size-prefixed layout that writeTypedList produced and
        // calls the element CREATOR once per entry.
        this.appointmentServices = in.createTypedArrayList(AppointmentService.CREATOR);
        this.appointmentProducts = in.createTypedArrayList(AppointmentProduct.CREATOR);
        this.appointmentMemberships = in.createTypedArrayList(AppointmentMembership.CREATOR);
        this.appointmentSeriesPackages = in.createTypedArrayList(AppointmentSeriesPackage.CREATOR);
        this.appointmentGiftCards = in.createTypedArrayList(AppointmentGiftCard.CREATOR);
        this.center = in.readParcelable(Center.class.getClassLoader());
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.isFeedbackSubmitted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isFeedbackExpired = in.readByte() != 0;
        this.invoiceTransactionStatusForAutoPay = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Parcel and callers such as createTypedArrayList look up this static field by name to rebuild
     * groups. newArray supplies typed arrays for array unmarshalling.
     */
    public static final Parcelable.Creator<AppointmentGroup> CREATOR = new Parcelable.Creator<AppointmentGroup>() {
        @Override
        public AppointmentGroup createFromParcel(Parcel source) {
            return new AppointmentGroup(source);
        }

        @Override
        public AppointmentGroup[] newArray(int size) {
            return new AppointmentGroup[size];
        }
    };

    public Integer getNoOfGuests() {
        return noOfGuests;
    }

    public void setNoOfGuests(Integer noOfGuests) {
        this.noOfGuests = noOfGuests;
    }

    /**
     * Returns null when "is_feedback_submitted" was missing from the JSON, so unboxing the result
     * directly throws NullPointerException.
     */
    public Boolean getFeedbackSubmitted() {
        return isFeedbackSubmitted;
    }

    public void setFeedbackSubmitted(Boolean feedbackSubmitted) {
        isFeedbackSubmitted = feedbackSubmitted;
    }

    /**
     * Returns the primitive field, so this getter never yields null, unlike getFeedbackSubmitted.
     */
    public boolean getFeedbackExpired() {
        return isFeedbackExpired;
    }

    public void setFeedbackExpired(boolean feedbackExpired) {
        isFeedbackExpired = feedbackExpired;
    }
}
