/*
 * Models one invoice as a plain data holder. Gson fills its fields from the JSON keys given in
 * @SerializedName, and Android moves it between components as a Parcelable. writeToParcel flattens
 * the fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two sequences must stay aligned field for field. Nested guest,
 * price and center objects, and the elements of each line-item list, are flattened by their own
 * Parcelable code. Plain getters and setters expose every field, and several boolean flags can be
 * reached through two or three accessor names.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The nested guest, price and center types and every typed list element must implement Parcelable,
 * because writeParcelable and writeTypedList accept only Parcelable values.
 */
public class Invoice implements Parcelable {
    @Expose
    @SerializedName(value = "Id")
    private String id;
    @Expose
    @SerializedName(value = "InvoiceNumber")
    private String invoiceNumber;
    @Expose
    @SerializedName(value = "ReceiptNumber")
    private String receiptNumber;
    @Expose
    @SerializedName(value = "AppointmentGroupId")
    private String appointmentGroupId;
    @Expose
    @SerializedName(value = "ReservationId")
    private String reservationId;
    @Expose
    @SerializedName(value = "IsRebooking")
    private boolean isRebooking;
    @Expose
    @SerializedName(value = "Notes")
    private String notes;
    @Expose
    @SerializedName(value = "CenterId")
    private String centerId;
    @Expose
    @SerializedName(value = "GuestId")
    private String guestId;
    @Expose
    @SerializedName(value = "Guest")
    private Guest guest;
    @Expose
    @SerializedName(value = "Price")
    private Price price;
    @Expose
    @SerializedName(value = "SaleDate")
    private String saleDate;
    @Expose
    @SerializedName(value = "FutureRecurringBillDate")
    private String futureRecurringBillDate;
    @Expose
    @SerializedName(value = "LinkedInvoiceId")
    private String linkedInvoiceId;
    @Expose
    @SerializedName(value = "Status")
    private Integer status;
    /**
     * Each list stays null until Gson finds its key in the JSON, a setter assigns it, or the
     * Parcel constructor rebuilds it, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName(value = "InvoiceServices")
    private List<InvoiceService> invoiceServices = null;
    @Expose
    @SerializedName(value = "InvoiceProducts")
    private List<InvoiceProduct> invoiceProducts = null;
    @Expose
    @SerializedName(value = "InvoiceMemberships")
    private List<InvoiceMembership> invoiceMemberships = null;
    @Expose
    @SerializedName(value = "InvoiceSeriesPackages")
    private List<InvoiceSeriesPackage> invoiceSeriesPackages = null;
    @Expose
    @SerializedName(value = "InvoiceGiftCards")
    private List<InvoiceGiftCard> invoiceGiftCards = null;
    @Expose
    @SerializedName(value = "InvoicePrepaidCards")
    private List<InvoicePrepaidCard> invoicePrepaidCards = null;
    @Expose
    @SerializedName(value = "Payments")
    private List<Payment> payments = null;
    @Expose
    @SerializedName(value = "Redemptions")
    private List<Redemption> redemptions = null;
    @Expose
    @SerializedName(value = "RefundItems")
    private List<RefundItem> refundItems = null;
    @Expose
    @SerializedName(value = "Lock")
    private boolean lock;
    @Expose
    @SerializedName(value = "CanChangeGuest")
    private boolean canChangeGuest;
    @Expose
    @SerializedName(value = "CollectFeedback")
    private boolean collectFeedback;
    @SerializedName(value = "IsFeedbackExpired")
    private boolean isFeedbackExpired;
    /**
     * An int status code; it is parceled with writeInt, so changing the type means changing both
     * sides of the Parcel code.
     */
    @Expose
    @SerializedName(value = "InvTransactionStatusForAutoPay")
    private int invoiceTransactionForAutopay;
    @Expose
    @SerializedName(value = "Center")
    private Center center;

    /**
     * Android looks up this static field by name to rebuild Invoice objects. createFromParcel
     * hands the Parcel to the protected constructor, and newArray sizes arrays for bulk reads.
     */
    public static final Parcelable.Creator<Invoice> CREATOR = new Parcelable.Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel in) {
            return new Invoice(in);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };
    /**
     * Used by Gson and by callers building an invoice by hand; object fields start null, booleans
     * false and the autopay code 0.
     */
    public Invoice() {}

    /**
     * A Parcel carries no field names, only values in sequence. Inserting, dropping or reordering
     * a read here without the same change in writeToParcel shifts every later read onto the wrong
     * bytes.
     */
    protected Invoice(Parcel in) {
        this.id = in.readString();
        this.invoiceNumber = in.readString();
        this.receiptNumber = in.readString();
        this.appointmentGroupId = in.readString();
        this.reservationId = in.readString();
        // Booleans travel as a single byte, and any nonzero byte reads as true, matching the 1 or
        // 0 that writeToParcel writes.
        this.isRebooking = in.readByte() != 0;
        this.notes = in.readString();
        this.centerId = in.readString();
        this.guestId = in.readString();
        // readParcelable returns null when null was written, and uses the given class loader to
        // find the nested type's CREATOR.
        this.guest = in.readParcelable(Guest.class.getClassLoader());
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.saleDate = in.readString();
        this.futureRecurringBillDate = in.readString();
        this.linkedInvoiceId = in.readString();
        // status is a nullable Integer, so it goes through readValue, which reads a type tag
        // first; a null written by writeValue comes back as null, which readInt could not
        // represent.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null if the list was written as null; otherwise it returns
        // a new ArrayList whose elements are built with the given CREATOR.
        this.invoiceServices = in.createTypedArrayList(InvoiceService.CREATOR);
        this.invoiceProducts = in.createTypedArrayList(InvoiceProduct.CREATOR);
        this.invoiceMemberships = in.createTypedArrayList(InvoiceMembership.CREATOR);
        // Series packages take the untyped path: the list is created first and readList appends
        // into it. A null list written by writeList (count -1) therefore comes back as an empty
        // ArrayList rather than null, unlike the typed lists around it.
        this.invoiceSeriesPackages = new ArrayList<InvoiceSeriesPackage>();
        in.readList(this.invoiceSeriesPackages, InvoiceSeriesPackage.class.getClassLoader());
        this.invoiceGiftCards = in.createTypedArrayList(InvoiceGiftCard.CREATOR);
        this.invoicePrepaidCards = in.createTypedArrayList(InvoicePrepaidCard.CREATOR);
        this.payments = in.createTypedArrayList(Payment.CREATOR);
        this.redemptions = in.createTypedArrayList(Redemption.CREATOR);
        this.refundItems = in.createTypedArrayList(RefundItem.CREATOR);
        this.lock = in.readByte() != 0;
        this.canChangeGuest = in.readByte() != 0;
        this.collectFeedback = in.readByte() != 0;
        this.isFeedbackExpired = in.readByte() != 0;
        this.invoiceTransactionForAutopay = in.readInt();
        // Read last because writeToParcel writes center last.
        this.center = in.readParcelable(Center.class.getClassLoader());
    }

    /**
     * isRebooking, getIsRebooking and getRebooking all return the same field, and setIsRebooking
     * and setRebooking both assign it.
     */
    public boolean isRebooking() {
        return isRebooking;
    }

    /**
     * isLock and getLock read the same field.
     */
    public boolean isLock() {
        return lock;
    }

    /**
     * isCanChangeGuest and getCanChangeGuest read the same field.
     */
    public boolean isCanChangeGuest() {
        return canChangeGuest;
    }

    /**
     * isCollectFeedback and getCollectFeedback read the same field.
     */
    public boolean isCollectFeedback() {
        return collectFeedback;
    }

    public int getInvoiceTransactionForAutopay() {
        return invoiceTransactionForAutopay;
    }

    public void setInvoiceTransactionForAutopay(int invoiceTransactionForAutopay) {
        this.invoiceTransactionForAutopay = invoiceTransactionForAutopay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getAppointmentGroupId() {
        return appointmentGroupId;
    }

    public void setAppointmentGroupId(String appointmentGroupId) {
        this.appointmentGroupId = appointmentGroupId;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public boolean getIsRebooking() {
        return isRebooking;
    }

    public void setIsRebooking(boolean isRebooking) {
        this.isRebooking = isRebooking;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public Guest getGuest() {
        return guest;
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getFutureRecurringBillDate() {
        return futureRecurringBillDate;
    }

    public void setFutureRecurringBillDate(String futureRecurringBillDate) {
        this.futureRecurringBillDate = futureRecurringBillDate;
    }

    public String getLinkedInvoiceId() {
        return linkedInvoiceId;
    }

    public void setLinkedInvoiceId(String linkedInvoiceId) {
        this.linkedInvoiceId = linkedInvoiceId;
    }

    /**
     * Returns null when the JSON had no Status key or a null was set, so unboxing without a check
     * can throw.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<InvoiceService> getInvoiceServices() {
        return invoiceServices;
    }

    public void setInvoiceServices(List<InvoiceService> invoiceServices) {
        this.invoiceServices = invoiceServices;
    }

    public List<InvoiceProduct> getInvoiceProducts() {
        return invoiceProducts;
    }

    public void setInvoiceProducts(List<InvoiceProduct> invoiceProducts) {
        this.invoiceProducts = invoiceProducts;
    }

    public List<InvoiceMembership> getInvoiceMemberships() {
        return invoiceMemberships;
    }

    public void setInvoiceMemberships(List<InvoiceMembership> invoiceMemberships) {
        this.invoiceMemberships = invoiceMemberships;
    }

    public List<InvoiceSeriesPackage> getInvoiceSeriesPackages() {
        return invoiceSeriesPackages;
    }

    public void setInvoiceSeriesPackages(List<InvoiceSeriesPackage> invoiceSeriesPackages) {
        this.invoiceSeriesPackages = invoiceSeriesPackages;
    }

    public List<InvoiceGiftCard> getInvoiceGiftCards() {
        return invoiceGiftCards;
    }

    public void setInvoiceGiftCards(List<InvoiceGiftCard> invoiceGiftCards) {
        this.invoiceGiftCards = invoiceGiftCards;
    }

    public List<InvoicePrepaidCard> getInvoicePrepaidCards() {
        return invoicePrepaidCards;
    }

    public void setInvoicePrepaidCards(List<InvoicePrepaidCard> invoicePrepaidCards) {
        this.invoicePrepaidCards = invoicePrepaidCards;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public List<Redemption> getRedemptions() {
        return redemptions;
    }

    public void setRedemptions(List<Redemption> redemptions) {
        this.redemptions = redemptions;
    }

    public List<RefundItem> getRefundItems() {
        return refundItems;
    }

    public void setRefundItems(List<RefundItem> refundItems) {
        this.refundItems = refundItems;
    }

    public boolean getLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean getCanChangeGuest() {
        return canChangeGuest;
    }

    public void setCanChangeGuest(boolean canChangeGuest) {
        this.canChangeGuest = canChangeGuest;
    }

    public boolean getRebooking() {
        return isRebooking;
    }

    public void setRebooking(boolean rebooking) {
        isRebooking = rebooking;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public boolean getCollectFeedback() {
        return collectFeedback;
    }

    public void setCollectFeedback(boolean collectFeedback) {
        this.collectFeedback = collectFeedback;
    }

    public boolean isFeedbackExpired() {
        return isFeedbackExpired;
    }

    public void setFeedbackExpired(boolean feedbackExpired) {
        isFeedbackExpired = feedbackExpired;
    }

    public Center getCenter() {
        return center;
    }

    public void setCenter(Center center) {
        this.center = center;
    }

    /**
     * Zero means no special contents, such as file descriptors, are flagged for this object.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. flags is passed
     * through to each nested writeParcelable, so nested objects see the same write context as this
     * one.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.invoiceNumber);
        dest.writeString(this.receiptNumber);
        dest.writeString(this.appointmentGroupId);
        dest.writeString(this.reservationId);
        // true is written as byte 1 and false as byte 0.
        dest.writeByte(this.isRebooking ? (byte) 1 : (byte) 0);
        dest.writeString(this.notes);
        dest.writeString(this.centerId);
        dest.writeString(this.guestId);
        dest.writeParcelable(this.guest, flags);
        dest.writeParcelable(this.price, flags);
        dest.writeString(this.saleDate);
        dest.writeString(this.futureRecurringBillDate);
        dest.writeString(this.linkedInvoiceId);
        // writeValue tags the Integer with its type, so both null and a number survive the round
        // trip.
        dest.writeValue(this.status);
        // writeTypedList writes the size, or -1 for a null list, and then each element without a
        // class name, so the reader must supply the matching CREATOR.
        dest.writeTypedList(this.invoiceServices);
        dest.writeTypedList(this.invoiceProducts);
        dest.writeTypedList(this.invoiceMemberships);
        // writeList writes each element through writeValue with its class tag, which pairs with
        // readList in the constructor.
        dest.writeList(this.invoiceSeriesPackages);
        dest.writeTypedList(this.invoiceGiftCards);
        dest.writeTypedList(this.invoicePrepaidCards);
        dest.writeTypedList(this.payments);
        dest.writeTypedList(this.redemptions);
        dest.writeTypedList(this.refundItems);
        dest.writeByte(this.lock ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canChangeGuest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.collectFeedback ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFeedbackExpired ? (byte) 1 : (byte) 0);
        dest.writeInt(this.invoiceTransactionForAutopay);
        dest.writeParcelable(this.center, flags);
    }
}
