/*
 * Holds one service line of an appointment. Gson fills each field from the JSON key in its
 * @SerializedName, and the getters and setters pass values through unchanged, except two Boolean
 * flags that read null as false. The object can also move between Android components as a
 * Parcelable. writeToParcel writes every field with formId last, the Parcel constructor reads them
 * back in exactly that order, and CREATOR is the entry point Android uses to rebuild it. Equality
 * and hashing look only at the id of the nested service, so two lines for the same service count
 * as one object in sets and maps.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AppointmentService implements Parcelable {

    /**
     * Nested objects of this kind must themselves be Parcelable, because writeToParcel stores them
     * with writeParcelable and the Parcel constructor reads them back with readParcelable.
     */
    @Expose
    @SerializedName("Service")
    private Service service;
    @Expose
    @SerializedName("Price")
    private Price price;
    @Expose
    @SerializedName("AppointmentId")
    private String appointmentId;
    /**
     * This is a boxed Integer rather than int, so a missing JSON key stays null, and the parcel
     * code carries that null through writeValue and readValue.
     */
    @Expose
    @SerializedName("RequestedParallelGroupFk")
    private Integer requestedParallelGroupFk;
    @Expose
    @SerializedName("InvoiceItemId")
    private String invoiceItemId;
    @Expose
    @SerializedName("CartItemId")
    private String cartItemId;
    @Expose
    @SerializedName("AppointmentSegmentId")
    private String appointmentSegmentId;
    @Expose
    @SerializedName("PackageId")
    private String packageId;
    /**
     * The field has a leading underscore because package is a Java keyword. The JSON key is still
     * "Package" and the accessors are getPackage and setPackage.
     */
    @Expose
    @SerializedName("Package")
    private Package _package;

    @Expose
    @SerializedName("OrderNo")
    private Integer orderNo;
    @Expose
    @SerializedName("RequestedTherapistGender")
    private Integer requestedTherapistGender;

    /**
     * Times are kept as the raw strings from the JSON, and nothing in this class parses or
     * compares them.
     */
    @Expose
    @SerializedName("StartTime")
    private String startTime;

    @Expose
    @SerializedName("EndTime")
    private String endTime;

    @Expose
    @SerializedName("StartTimeInCenter")
    private String startTimeInCenter;

    @Expose
    @SerializedName("EndTimeInCenter")
    private String endTimeInCenter;

    @Expose
    @SerializedName("Room")
    private Room room;

    @Expose
    @SerializedName("Lock")
    private Boolean lock;

    @Expose
    @SerializedName("Equipment")
    private Equipment equipment;

    @Expose
    @SerializedName("Status")
    private Integer status;

    @Expose
    @SerializedName("RequestedTherapist")
    private RequestedTherapist requestedTherapist;

    @Expose
    @SerializedName("Quantity")
    private Integer quantity;

    /**
     * The accessors for this field are getsCD and setsCD, keeping the lowercase s from the field
     * name as it stands.
     */
    @Expose
    @SerializedName("SCD")
    private String sCD;
    @Expose
    @SerializedName("ActualStartTime")
    private String actualStartTime;
    @Expose
    @SerializedName("CompletedTime")
    private String completedTime;
    @Expose
    @SerializedName("Progress")
    private Integer progress;
    @Expose
    @SerializedName("ParentAppointmentId")
    private String parentAppointmentId;
    @Expose
    @SerializedName("ServiceCustomData")
    private ServiceCustomData serviceCustomData;

    @Expose
    @SerializedName("ItemActions")
    private String itemActions;

    @Expose
    @SerializedName("EquivalenceFactor")
    private Double equivalenceFactor;

    @Expose
    @SerializedName("EquivalentName")
    private String equivalentName;

    /**
     * This is read through getMembershipApplied, which reports a missing value as false. The field
     * itself can still be null and is parcelled as null.
     */
    @Expose
    @SerializedName("IsMembershipApplied")
    private Boolean isMembershipApplied;

    @Expose
    @SerializedName("IsAddOn")
    private Boolean isAddOn;

    @Expose
    @SerializedName("AddonAppointmentId")
    private String addonAppointmentId;
    @Expose
    @SerializedName("IsPackageApplied")
    private Boolean isPackageApplied;
    @Expose
    @SerializedName("IsDiscountApplied")
    private Boolean isDiscountApplied;
    @Expose
    @SerializedName("CanModifyTherapist")
    private Boolean canModifyTherapist;

    /**
     * Every field starts as null here, so callers and Gson build the object field by field.
     */
    public AppointmentService() {
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Integer getRequestedParallelGroupFk() {
        return requestedParallelGroupFk;
    }

    public void setRequestedParallelGroupFk(Integer requestedParallelGroupFk) {
        this.requestedParallelGroupFk = requestedParallelGroupFk;
    }

    public String getInvoiceItemId() {
        return invoiceItemId;
    }

    public void setInvoiceItemId(String invoiceItemId) {
        this.invoiceItemId = invoiceItemId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getAppointmentSegmentId() {
        return appointmentSegmentId;
    }

    public void setAppointmentSegmentId(String appointmentSegmentId) {
        this.appointmentSegmentId = appointmentSegmentId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public Package getPackage() {
        return _package;
    }

    public void setPackage(Package _package) {
        this._package = _package;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getRequestedTherapistGender() {
        return requestedTherapistGender;
    }

    public void setRequestedTherapistGender(Integer requestedTherapistGender) {
        this.requestedTherapistGender = requestedTherapistGender;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTimeInCenter() {
        return startTimeInCenter;
    }

    public void setStartTimeInCenter(String startTimeInCenter) {
        this.startTimeInCenter = startTimeInCenter;
    }

    public String getEndTimeInCenter() {
        return endTimeInCenter;
    }

    public void setEndTimeInCenter(String endTimeInCenter) {
        this.endTimeInCenter = endTimeInCenter;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public Boolean getLock() {
        return lock;
    }

    public void setLock(Boolean lock) {
        this.lock = lock;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public RequestedTherapist getRequestedTherapist() {
        return requestedTherapist;
    }

    public void setRequestedTherapist(RequestedTherapist requestedTherapist) {
        this.requestedTherapist = requestedTherapist;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getsCD() {
        return sCD;
    }

    public void setsCD(String sCD) {
        this.sCD = sCD;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getParentAppointmentId() {
        return parentAppointmentId;
    }

    public void setParentAppointmentId(String parentAppointmentId) {
        this.parentAppointmentId = parentAppointmentId;
    }

    public ServiceCustomData getServiceCustomData() {
        return serviceCustomData;
    }

    public void setServiceCustomData(ServiceCustomData serviceCustomData) {
        this.serviceCustomData = serviceCustomData;
    }

    public String getItemActions() {
        return itemActions;
    }

    public void setItemActions(String itemActions) {
        this.itemActions = itemActions;
    }

    public Double getEquivalenceFactor() {
        return equivalenceFactor;
    }

    public void setEquivalenceFactor(Double equivalenceFactor) {
        this.equivalenceFactor = equivalenceFactor;
    }

    public String getEquivalentName() {
        return equivalentName;
    }

    public void setEquivalentName(String equivalentName) {
        this.equivalentName = equivalentName;
    }

    /**
     * An unset flag is treated as false, so callers get a definite answer even when the JSON left
     * out IsMembershipApplied. The return type is Boolean, but this method never returns null.
     */
    public Boolean getMembershipApplied() {

        return isMembershipApplied == null ? false : isMembershipApplied;
    }

    public void setMembershipApplied(Boolean membershipApplied) {
        isMembershipApplied = membershipApplied;
    }

    /**
     * The same null-to-false rule as getMembershipApplied, applied to the IsAddOn flag.
     */
    public Boolean getAddOn() {
        return isAddOn == null ? false : isAddOn;
    }

    public void setAddOn(Boolean addOn) {
        isAddOn = addOn;
    }

    public String getAddonAppointmentId() {
        return addonAppointmentId;
    }

    public void setAddonAppointmentId(String addonAppointmentId) {
        this.addonAppointmentId = addonAppointmentId;
    }

    /**
     * Unlike getMembershipApplied and getAddOn, this returns the raw field. It can be null when
     * the JSON had no IsPackageApplied, so callers that unbox it must handle null.
     */
    public Boolean getPackageApplied() {
        return isPackageApplied;
    }

    public void setPackageApplied(Boolean packageApplied) {
        isPackageApplied = packageApplied;
    }

    /**
     * This also returns the raw value, which is null whenever IsDiscountApplied was absent.
     */
    public Boolean getDiscountApplied() {
        return isDiscountApplied;
    }

    public void setDiscountApplied(Boolean discountApplied) {
        isDiscountApplied = discountApplied;
    }

    public Boolean getCanModifyTherapist() {
        return canModifyTherapist;
    }

    public void setCanModifyTherapist(Boolean canModifyTherapist) {
        this.canModifyTherapist = canModifyTherapist;
    }

    /**
     * Returns 0 because no field holds a file descriptor that the parcel would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel layout, so the Parcel constructor must read the same fields in
     * the same sequence, and a new field has to go at the same position in both methods.
     * writeValue is used for boxed numbers and flags because it records a type tag and so keeps
     * null. writeString and writeParcelable also accept null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on so that nested Parcelables are written in the same context as this
        // object.
        dest.writeParcelable(this.service, flags);
        dest.writeParcelable(this.price, flags);
        dest.writeString(this.appointmentId);
        dest.writeValue(this.requestedParallelGroupFk);
        dest.writeString(this.invoiceItemId);
        dest.writeString(this.cartItemId);
        dest.writeString(this.appointmentSegmentId);
        dest.writeString(this.packageId);
        dest.writeParcelable(this._package, flags);
        dest.writeValue(this.orderNo);
        dest.writeValue(this.requestedTherapistGender);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.startTimeInCenter);
        dest.writeString(this.endTimeInCenter);
        dest.writeParcelable(this.room, flags);
        dest.writeValue(this.lock);
        dest.writeParcelable(this.equipment, flags);
        dest.writeValue(this.status);
        dest.writeParcelable(this.requestedTherapist, flags);
        dest.writeValue(this.quantity);
        dest.writeString(this.sCD);
        dest.writeString(this.actualStartTime);
        dest.writeString(this.completedTime);
        dest.writeValue(this.progress);
        dest.writeString(this.parentAppointmentId);
        dest.writeParcelable(this.serviceCustomData, flags);
        dest.writeString(this.itemActions);
        dest.writeValue(this.equivalenceFactor);
        dest.writeString(this.equivalentName);
        dest.writeValue(this.isMembershipApplied);
        dest.writeValue(this.isAddOn);
        dest.writeString(this.addonAppointmentId);
        dest.writeValue(this.isPackageApplied);
        dest.writeValue(this.isDiscountApplied);
        dest.writeValue(this.canModifyTherapist);
        // formId is written last even though its field is declared at the end of the class. The
        // constructor's final read mirrors this.
        dest.writeString(this.formId);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each line takes the next value
     * in turn, so a single read out of place shifts every field after it. It is reached through
     * CREATOR.
     */
    protected AppointmentService(Parcel in) {
        // Class loaders are passed so that the nested Parcelable classes can be found while
        // reading.
        this.service = in.readParcelable(Service.class.getClassLoader());
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.appointmentId = in.readString();
        // readValue returns Object, so each boxed value is cast back to its type, and a null
        // written by writeValue comes back as null.
        this.requestedParallelGroupFk = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invoiceItemId = in.readString();
        this.cartItemId = in.readString();
        this.appointmentSegmentId = in.readString();
        this.packageId = in.readString();
        this._package = in.readParcelable(Package.class.getClassLoader());
        this.orderNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.requestedTherapistGender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.startTimeInCenter = in.readString();
        this.endTimeInCenter = in.readString();
        this.room = in.readParcelable(Room.class.getClassLoader());
        this.lock = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.equipment = in.readParcelable(Equipment.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.requestedTherapist = in.readParcelable(RequestedTherapist.class.getClassLoader());
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sCD = in.readString();
        this.actualStartTime = in.readString();
        this.completedTime = in.readString();
        this.progress = (Integer) in.readValue(Integer.class.getClassLoader());
        this.parentAppointmentId = in.readString();
        this.serviceCustomData = in.readParcelable(ServiceCustomData.class.getClassLoader());
        this.itemActions = in.readString();
        this.equivalenceFactor = (Double) in.readValue(Integer.class.getClassLoader());
        this.equivalentName = in.readString();
        this.isMembershipApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAddOn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.addonAppointmentId = in.readString();
        this.isPackageApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isDiscountApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.canModifyTherapist = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // This is the final read and matches the last write in writeToParcel.
        this.formId = in.readString();
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    /**
     * This field is declared after the constructors but handled like every other one. Gson maps it
     * from "FormId", and the parcel code writes and reads it last.
     */
    @Expose
    @SerializedName("FormId")
    private String formId;

    /**
     * Two instances are equal when their nested services report equal ids. The ids are compared
     * with Objects.equals, so two null ids also match. Every other field, including price, times
     * and status, is ignored.
     */
    @Override
    public boolean equals(Object o) {
        // self check
        if (this == o)
            return true;
        // null check
        if (o == null)
            return false;
        // type check and cast
        if (getClass() != o.getClass())
            return false;
        AppointmentService appointmentService = (AppointmentService) o;
        // field comparison
        return Objects.equals(service.getId(), appointmentService.service.getId());
    }

    /**
     * Hashes the same single value that equals compares, which keeps equal objects in the same
     * bucket, as HashSet and HashMap require.
     */
    @Override
    public int hashCode() {
        return Objects.hash(service.getId());
    }

    /**
     * Android looks up this public static final field by name to unparcel the class, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AppointmentService> CREATOR = new Parcelable.Creator<AppointmentService>() {
        @Override
        public AppointmentService createFromParcel(Parcel source) {
            return new AppointmentService(source);
        }

        @Override
        public AppointmentService[] newArray(int size) {
            return new AppointmentService[size];
        }
    };
}
