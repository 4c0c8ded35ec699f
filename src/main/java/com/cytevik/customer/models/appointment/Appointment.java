/*
 * Holds one booked appointment as parsed from JSON through Gson's field mappings, and lets it
 * travel between Android components as a Parcelable. Gson fills the fields by their serialized
 * names. The Parcel constructor and writeToParcel copy every field in one fixed order, so the two
 * must be changed together whenever a field is added, removed or moved. Equality and hashing look
 * only at the service list and the center, so two appointments with different invoices, guests or
 * notes can still compare equal and share a hash.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Appointment implements Parcelable {


    @Expose
    @SerializedName("AppointmentGroupId")
    private String appointmentGroupId;

    @Expose
    @SerializedName("NoOfGuests")
    private Integer noOfGuests;

    @Expose
    @SerializedName("InvoiceId")
    private String invoiceId;

    @Expose
    @SerializedName("InvoiceStatus")
    private Integer invoiceStatus;

    @Expose
    @SerializedName("IsRebooking")
    private Boolean isRebooking;

    @Expose
    @SerializedName("Notes")
    private String notes;

    @Expose
    @SerializedName("Guest")
    private Guest guest;
    @Expose
    @SerializedName("IsNoShowChargeToBeApplied")
    private Boolean isNoShowChargeToBeApplied;
    @Expose
    @SerializedName("IsCancellationChargeToBeApplied")
    private Boolean isCancellationChargeToBeApplied;
    @Expose
    @SerializedName("IsPaymentOrRedemptionApplied")
    private Boolean isPaymentOrRedemptionApplied;


    /**
     * The lists start as null rather than empty, so a response without the key leaves null here
     * and callers must check before iterating. The parcel round trip also keeps a null list as
     * null.
     */
    @Expose
    @SerializedName("AppointmentServices")
    private List<AppointmentService> appointmentServices = null;
    @Expose
    @SerializedName("AppointmentProducts")
    private List<AppointmentProduct> appointmentProducts = null;
    @Expose
    @SerializedName("AppointmentMemberships")
    private List<AppointmentMembership> appointmentMemberships = null;
    @Expose
    @SerializedName("AppointmentSeriesPackages")
    private List<AppointmentSeriesPackage> appointmentSeriesPackages = null;
    @Expose
    @SerializedName("AppointmentGiftCards")
    private List<AppointmentGiftCard> appointmentGiftCards = null;

    @Expose
    @SerializedName("Center")
    private Center center;

    @Expose
    @SerializedName("Price")
    private Price price;

    /**
     * Unlike the PascalCase keys around it, this key is snake case, so the JSON must carry exactly
     * is_feedback_submitted for the field to be filled. Being boxed, it stays null when the key is
     * absent.
     */
    @Expose
    @SerializedName("is_feedback_submitted")
    private Boolean isFeedbackSubmitted;

    @SerializedName("IsFeedbackExpired")
    private boolean isFeedbackExpired;

    @Expose
    @SerializedName("InvTransactionStatusForAutoPay")
    private Integer invoiceTransactionStatusForAutoPay;

    @Expose
    @SerializedName("InvoiceClosedTimeInCenter")
    private String invoiceClosedTimeInCenter;

    /**
     * As a primitive boolean it has no null state: a missing key leaves false, and the parcel
     * carries it as a single byte.
     */
    @Expose
    @SerializedName("TipPaidThroughAutopay")
    private boolean isTipPaidThroughAutopay;

    @Expose
    @SerializedName("CancellationFeeDuration")
    private Integer cancellationFeeDuration;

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

    public Boolean getRebooking() {
        return isRebooking;
    }

    public void setRebooking(Boolean rebooking) {
        isRebooking = rebooking;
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

    public Boolean getNoShowChargeToBeApplied() {
        return isNoShowChargeToBeApplied;
    }

    public void setNoShowChargeToBeApplied(Boolean noShowChargeToBeApplied) {
        isNoShowChargeToBeApplied = noShowChargeToBeApplied;
    }

    public Boolean getCancellationChargeToBeApplied() {
        return isCancellationChargeToBeApplied;
    }

    public void setCancellationChargeToBeApplied(Boolean cancellationChargeToBeApplied) {
        isCancellationChargeToBeApplied = cancellationChargeToBeApplied;
    }

    public Boolean getPaymentOrRedemptionApplied() {
        return isPaymentOrRedemptionApplied;
    }

    public void setPaymentOrRedemptionApplied(Boolean paymentOrRedemptionApplied) {
        isPaymentOrRedemptionApplied = paymentOrRedemptionApplied;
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

    public Integer getNoOfGuests() {
        return noOfGuests;
    }

    public void setNoOfGuests(Integer noOfGuests) {
        this.noOfGuests = noOfGuests;
    }

    public Boolean getFeedbackSubmitted() {
        return isFeedbackSubmitted;
    }

    public void setFeedbackSubmitted(Boolean feedbackSubmitted) {
        isFeedbackSubmitted = feedbackSubmitted;
    }

    public boolean getFeedbackExpired() {
        return isFeedbackExpired;
    }

    public void setFeedbackExpired(boolean feedbackExpired) {
        isFeedbackExpired = feedbackExpired;
    }

    public String getInvoiceClosedTimeInCenter() {
        return invoiceClosedTimeInCenter;
    }

    public void setInvoiceClosedTimeInCenter(String invoiceClosedTimeInCenter) {
        this.invoiceClosedTimeInCenter = invoiceClosedTimeInCenter;
    }

    /**
     * Equality looks only at appointmentServices, compared element by element through List.equals,
     * and at center; every other field is ignored. This object's appointmentServices and center
     * must be non-null. The other object's may be null, which makes the comparison false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // Appointment, even with the same services and center.
        if (obj == null || getClass() != obj.getClass()) return false;

        Appointment appointment = (Appointment) obj;

        if (!appointmentServices.equals(appointment.appointmentServices)) return false;
        return center.equals(appointment.center);
    }

    /**
     * The hash uses the same two fields as equals, so equal appointments hash equally. For
     * example, a services hash of 5 and a center hash of 7 give 31 * 5 + 7 = 162. Both fields must
     * be non-null here too, and the int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        int result = appointmentServices.hashCode();
        result = 31 * result + center.hashCode();
        return result;
    }

    /**
     * Every field is printed, nested objects through their own toString, and null fields print as
     * the word null.
     */
    @Override
    public String toString() {
        return "Appointment{" +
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
                ", invoiceClosedTimeInCenter=" + invoiceClosedTimeInCenter +
                ", isTipPaidThroughAutopay=" + isTipPaidThroughAutopay +
                ", cancellationFeeDuration=" + cancellationFeeDuration +
                '}';
    }

    public Integer getInvoiceTransactionStatusForAutoPay() {
        return invoiceTransactionStatusForAutoPay;
    }

    public void setInvoiceTransactionStatusForAutoPay(Integer invoiceTransactionStatusForAutoPay) {
        this.invoiceTransactionStatusForAutoPay = invoiceTransactionStatusForAutoPay;
    }

    public Integer getCancellationFeeDuration() {
        return cancellationFeeDuration;
    }

    public void setCancellationFeeDuration(Integer cancellationFeeDuration) {
        this.cancellationFeeDuration = cancellationFeeDuration;
    }

    public boolean isTipPaidThroughAutopay() {
        return isTipPaidThroughAutopay;
    }

    public void setTipPaidThroughAutopay(boolean tipPaidThroughAutopay) {
        isTipPaidThroughAutopay = tipPaidThroughAutopay;
    }

    /**
     * Rebuilds an appointment by reading fields in exactly the order writeToParcel wrote them; one
     * read out of step misaligns every field after it. Boxed values come back through readValue,
     * so a written null survives as null. The two primitive flags are decoded from a byte, where
     * any non-zero value counts as true.
     */
    protected Appointment(Parcel in) {
        appointmentGroupId = in.readString();
        noOfGuests = (Integer) in.readValue(Integer.class.getClassLoader());
        invoiceId = in.readString();
        invoiceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        isRebooking = (Boolean) in.readValue(Boolean.class.getClassLoader());
        notes = in.readString();
        guest = (Guest) in.readParcelable(Guest.class.getClassLoader());
        isNoShowChargeToBeApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isCancellationChargeToBeApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isPaymentOrRedemptionApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList builds each element through its type's CREATOR and returns null
        // when a null list was written, so null and empty lists stay distinct after unparcelling.
        appointmentServices = in.createTypedArrayList(AppointmentService.CREATOR);
        appointmentProducts = in.createTypedArrayList(AppointmentProduct.CREATOR);
        appointmentMemberships = in.createTypedArrayList(AppointmentMembership.CREATOR);
        appointmentSeriesPackages = in.createTypedArrayList(AppointmentSeriesPackage.CREATOR);
        appointmentGiftCards = in.createTypedArrayList(AppointmentGiftCard.CREATOR);
        center = (Center) in.readParcelable(Center.class.getClassLoader());
        price = (Price) in.readParcelable(Price.class.getClassLoader());
        isFeedbackSubmitted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFeedbackExpired = in.readByte() != 0;
        invoiceTransactionStatusForAutoPay = (Integer) in.readValue(Integer.class.getClassLoader());
        invoiceClosedTimeInCenter = in.readString();
        isTipPaidThroughAutopay = in.readByte() != 0;
        cancellationFeeDuration = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The no-arg constructor serves code that builds an instance field by field, and Gson uses it
     * when creating objects; all fields stay at their defaults until set.
     */
    public Appointment() {
    }

    /**
     * Writes in the same order the Parcel constructor reads. Strings and boxed values are written
     * so that null is kept. writeParcelable stores each nested Guest, Center and Price object with
     * its class name, so the reader can find that class's CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appointmentGroupId);
        dest.writeValue(noOfGuests);
        dest.writeString(invoiceId);
        dest.writeValue(invoiceStatus);
        dest.writeValue(isRebooking);
        dest.writeString(notes);
        dest.writeParcelable(guest, flags);
        dest.writeValue(isNoShowChargeToBeApplied);
        dest.writeValue(isCancellationChargeToBeApplied);
        dest.writeValue(isPaymentOrRedemptionApplied);
        dest.writeTypedList(appointmentServices);
        dest.writeTypedList(appointmentProducts);
        dest.writeTypedList(appointmentMemberships);
        dest.writeTypedList(appointmentSeriesPackages);
        dest.writeTypedList(appointmentGiftCards);
        dest.writeParcelable(center, flags);
        dest.writeParcelable(price, flags);
        dest.writeValue(isFeedbackSubmitted);
        // Primitive booleans go out as one byte, 1 for true and 0 for false, which matches
        // readByte() != 0 in the constructor.
        dest.writeByte((byte) (isFeedbackExpired ? 1 : 0));
        dest.writeValue(invoiceTransactionStatusForAutoPay);
        dest.writeString(invoiceClosedTimeInCenter);
        dest.writeByte((byte) (isTipPaidThroughAutopay ? 1 : 0));
        dest.writeValue(cancellationFeeDuration);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android reads this public static CREATOR field to unparcel Appointment objects. newArray
     * returns an array of nulls of the requested size for the caller to fill.
     */
    public static final Creator<Appointment> CREATOR = new Creator<Appointment>() {
        @Override
        public Appointment createFromParcel(Parcel in) {
            return new Appointment(in);
        }

        @Override
        public Appointment[] newArray(int size) {
            return new Appointment[size];
        }
    };
}
