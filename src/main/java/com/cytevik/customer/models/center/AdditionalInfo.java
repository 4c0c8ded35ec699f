/*
 * Carries the additional_info object that CenterNew binds from JSON: tax identifiers held as
 * strings, switches for booking, feedback, add-ons and auto pay, two lists of service names and a
 * cancellation fee duration. Gson fills each field by its @SerializedName key, and the setters let
 * code build or adjust an instance by hand. No method checks or converts a value. CenterNew's
 * Parcel form does not carry this object, so it is null on a center rebuilt from a Parcel.
 */
package com.cytevik.customer.models.center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdditionalInfo {
    @Expose
    @SerializedName("service_tax_no")
    private String serviceTaxNo;
    @Expose
    @SerializedName("tin")
    private String tin;
    @Expose
    @SerializedName("vat")
    private String vat;
    @Expose
    @SerializedName("cst")
    private String cst;
    /**
     * This Boolean and the other Boolean wrappers below stay null when their key is absent from
     * the JSON. A caller that tests one in a condition must null-check it first, because unboxing
     * a null Boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("can_book")
    private Boolean canBook;
    @Expose
    @SerializedName("collect_feedback")
    private Boolean collectFeedback;
    @Expose
    @SerializedName("services_available")
    private Boolean servicesAvailable;
    /**
     * When available_services is missing this stays null, not empty, so code that iterates it
     * needs a null check. The same holds for unavailableServices.
     */
    @Expose
    @SerializedName("available_services")
    private List<String> availableServices = null;
    @Expose
    @SerializedName("unavailable_services")
    private List<String> unavailableServices = null;
    @Expose
    @SerializedName("feedback_link")
    private String feedbackLink;
    /**
     * Bound from is_add_ons_available, but read and written through getAddonAvailable and
     * setAddonAvailable, whose names differ from the field's name.
     */
    @Expose
    @SerializedName("is_add_ons_available")
    private Boolean isAddonsAvailable;
    @Expose
    @SerializedName("is_auto_pay_enabled_at_center")
    private Boolean isAutoPayEnabledAtCenter;
    @Expose
    @SerializedName("feedback_label")
    private String feedbackLabel;
    /**
     * This is a primitive int, so a missing or JSON-null cancellation_fee_duration leaves it at 0
     * instead of null. A stored 0 therefore cannot be told apart from an absent value.
     */
    @Expose
    @SerializedName("cancellation_fee_duration")
    private int cancellationFeeDuration;

    /**
     *
     * @return
     * The serviceTaxNo
     */
    public String getServiceTaxNo() {
        return serviceTaxNo;
    }

    /**
     *
     * @param serviceTaxNo
     * The service_tax_no
     */
    public void setServiceTaxNo(String serviceTaxNo) {
        this.serviceTaxNo = serviceTaxNo;
    }

    /**
     *
     * @return
     * The tin
     */
    public String getTin() {
        return tin;
    }

    /**
     *
     * @param tin
     * The tin
     */
    public void setTin(String tin) {
        this.tin = tin;
    }

    /**
     *
     * @return
     * The vat
     */
    public String getVat() {
        return vat;
    }

    /**
     *
     * @param vat
     * The vat
     */
    public void setVat(String vat) {
        this.vat = vat;
    }

    /**
     *
     * @return
     * The cst
     */
    public String getCst() {
        return cst;
    }

    /**
     *
     * @param cst
     * The cst
     */
    public void setCst(String cst) {
        this.cst = cst;
    }

    /**
     *
     * @return
     * The canBook
     */
    public Boolean getCanBook() {
        return canBook;
    }

    /**
     *
     * @param canBook
     * The can_book
     */
    public void setCanBook(Boolean canBook) {
        this.canBook = canBook;
    }

    /**
     *
     * @return
     * The collectFeedback
     */
    public Boolean getCollectFeedback() {
        return collectFeedback;
    }

    /**
     *
     * @param collectFeedback
     * The collect_feedback
     */
    public void setCollectFeedback(Boolean collectFeedback) {
        this.collectFeedback = collectFeedback;
    }

    /**
     *
     * @return
     * The servicesAvailable
     */
    public Boolean getServicesAvailable() {
        return servicesAvailable;
    }

    /**
     *
     * @param servicesAvailable
     * The services_available
     */
    public void setServicesAvailable(Boolean servicesAvailable) {
        this.servicesAvailable = servicesAvailable;
    }

    /**
     *
     * @return
     * The availableServices
     */
    public List<String> getAvailableServices() {
        // Returns the list instance the field holds, not a copy made here, so changes made through
        // the returned list show up in this object.
        return availableServices;
    }

    /**
     *
     * @param availableServices
     * The available_services
     */
    public void setAvailableServices(List<String> availableServices) {
        this.availableServices = availableServices;
    }

    /**
     *
     * @return
     * The unavailableServices
     */
    public List<String> getUnavailableServices() {
        return unavailableServices;
    }

    /**
     *
     * @param unavailableServices
     * The unavailable_services
     */
    public void setUnavailableServices(List<String> unavailableServices) {
        this.unavailableServices = unavailableServices;
    }

    /**
     *
     * @return
     * The feedbackLink
     */
    public String getFeedbackLink() {
        return feedbackLink;
    }

    /**
     *
     * @param feedbackLink
     * The feedback_link
     */
    public void setFeedbackLink(String feedbackLink) {
        this.feedbackLink = feedbackLink;
    }

    /**
     *
     * @return
     * The feedbackLabel
     */
    public String getFeedbackLabel() {
        return feedbackLabel;
    }

    /**
     *
     * @param feedbackLabel
     * The feedback_label
     */
    public void setFeedbackLabel(String feedbackLabel) {
        this.feedbackLabel = feedbackLabel;
    }

    /**
     * Returns isAddonsAvailable as a Boolean wrapper, which is null when the key was not sent.
     */
    public Boolean getAddonAvailable() {
        return isAddonsAvailable;
    }

    public void setAddonAvailable(Boolean addonAvailable) {
        isAddonsAvailable = addonAvailable;
    }

    /**
     * Despite the is prefix, this returns a Boolean wrapper, which is null when
     * is_auto_pay_enabled_at_center was not in the JSON.
     */
    public Boolean isAutoPayEnabledAtCenter() {
        return isAutoPayEnabledAtCenter;
    }

    public void setAutoPayEnabledAtCenter(Boolean autoPayEnabledAtCenter) {
        isAutoPayEnabledAtCenter = autoPayEnabledAtCenter;
    }

    public int getCancellationFeeDuration() {
        return cancellationFeeDuration;
    }

    /**
     * No range check is made, so any int, including a negative one, is stored as given.
     */
    public void setCancellationFeeDuration(int cancellationFeeDuration) {
        this.cancellationFeeDuration = cancellationFeeDuration;
    }
}
