package com.cytevik.customer.models.queue.waittime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One appointment group inside a wait time entry. Boolean and Integer wrappers are used so a key
 * missing from the JSON stays null instead of turning into false or 0; callers must check for null
 * before unboxing. Serializable, so ServiceWaitTime can parcel a list of them with writeList.
 */
public class AppGroupId implements Serializable {

    /**
     * Only fields marked Expose are read or written when Gson is built to require the annotation.
     */
    @Expose
    @SerializedName(value = "IsStarted")

    private Boolean isStarted;
    @Expose
    @SerializedName(value = "IsCompleted")

    private Boolean isCompleted;
    @Expose
    @SerializedName(value = "IsPricePaid")

    private Boolean isPricePaid;
    @Expose
    @SerializedName(value = "UserId")

    private String userId;
    @Expose
    @SerializedName(value = "AppointmentGroupId")

    private String appointmentGroupId;
    @Expose
    @SerializedName(value = "InvoiceId")

    private String invoiceId;
    /**
     * Status arrives as a raw number; its meanings are set by the server, not by this class.
     */
    @Expose
    @SerializedName(value = "AppointmentGroupStatus")

    private Integer appointmentGroupStatus;

    /**
     * @return The isStarted
     *
     */
    public Boolean getIsStarted() {
        return isStarted;
    }

    /**
     * @param isStarted The IsStarted
     *
     */
    public void setIsStarted(Boolean isStarted) {
        this.isStarted = isStarted;
    }

    /**
     * @return The isCompleted
     *
     */
    public Boolean getIsCompleted() {
        return isCompleted;
    }

    /**
     * @param isCompleted The IsCompleted
     *
     */
    public void setIsCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    /**
     * @return The isPricePaid
     *
     */
    public Boolean getIsPricePaid() {
        return isPricePaid;
    }

    /**
     * @param isPricePaid The IsPricePaid
     *
     */
    public void setIsPricePaid(Boolean isPricePaid) {
        this.isPricePaid = isPricePaid;
    }

    /**
     * @return The userId
     *
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The UserId
     *
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The appointmentGroupId
     *
     */
    public String getAppointmentGroupId() {
        return appointmentGroupId;
    }

    /**
     * @param appointmentGroupId The AppointmentGroupId
     *
     */
    public void setAppointmentGroupId(String appointmentGroupId) {
        this.appointmentGroupId = appointmentGroupId;
    }

    /**
     * @return The invoiceId
     *
     */
    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * @param invoiceId The InvoiceId
     *
     */
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * @return The appointmentGroupStatus
     *
     */
    public Integer getAppointmentGroupStatus() {
        return appointmentGroupStatus;
    }

    /**
     * @param appointmentGroupStatus The AppointmentGroupStatus
     *
     */
    public void setAppointmentGroupStatus(Integer appointmentGroupStatus) {
        this.appointmentGroupStatus = appointmentGroupStatus;
    }

}
