/*
 * Holds guest-profile rules that Gson reads from JSON. Each field is bound to a snake_case key
 * through @SerializedName and has a plain getter and setter. Nothing here checks the values or
 * ties them to one another; each one is only stored and returned as is. Any rule these flags
 * describe is applied by code that reads this object. Keys missing from the JSON leave object
 * fields null and the int field at 0.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuestSetting {

    /**
     * Boxed Boolean rather than boolean, so an absent key stays null. Callers must handle null
     * apart from false before unboxing, or the unboxing throws NullPointerException.
     */
    @SerializedName("enforce_validation")
    @Expose
    private Boolean enforceValidation;
    @SerializedName("block_payment_if_required_fields_missing")
    @Expose
    private Boolean blockPaymentIfRequiredFieldsMissing;
    @SerializedName("allow_multiple_guests_with_same_mobile_number")
    @Expose
    private Boolean allowMultipleGuestsWithSameMobileNumber;
    /**
     * Kept as raw text from the server, and nothing here parses it into bounds. Its format is
     * whatever the caller of the getter expects.
     */
    @SerializedName("phone_number_length_range")
    @Expose
    private String phoneNumberLengthRange;
    /**
     * The explicit null initializer only matches the Java default. A missing or null
     * required_fields key leaves the list null, not empty, so callers must null-check before
     * iterating.
     */
    @SerializedName("required_fields")
    @Expose
    private List<String> requiredFields = null;
    @SerializedName("send_transactional_sms_to_new_guest")
    @Expose
    private Boolean sendTransactionalSmsToNewGuest;
    @SerializedName("send_marketing_sms_to_new_guest")
    @Expose
    private Boolean sendMarketingSmsToNewGuest;
    @SerializedName("enable_other_gender")
    @Expose
    private Boolean enableOtherGender;
    /**
     * Primitive int, unlike the Boolean fields. A missing key or a JSON null leaves it at 0 rather
     * than null, so 0 cannot be told apart from an unset value.
     */
    @SerializedName("minor_age")
    @Expose
    private int minorAge;
    @SerializedName("allow_minor_to_create_profile")
    @Expose
    private Boolean allowMinorToCreateProfile;
    @SerializedName("send_marketing_email_to_new_guest")
    @Expose
    private Boolean sendMarketingEmailToNewGuest;
    @SerializedName("enable_visibility_for_sms_marketing_communication")
    @Expose
    private Boolean enableVisibilityForSmsMarketingCommunication;

    public Boolean getEnforceValidation() {
        return enforceValidation;
    }

    public void setEnforceValidation(Boolean enforceValidation) {
        this.enforceValidation = enforceValidation;
    }

    public Boolean getBlockPaymentIfRequiredFieldsMissing() {
        return blockPaymentIfRequiredFieldsMissing;
    }

    public void setBlockPaymentIfRequiredFieldsMissing(Boolean blockPaymentIfRequiredFieldsMissing) {
        this.blockPaymentIfRequiredFieldsMissing = blockPaymentIfRequiredFieldsMissing;
    }

    public Boolean getAllowMultipleGuestsWithSameMobileNumber() {
        return allowMultipleGuestsWithSameMobileNumber;
    }

    public void setAllowMultipleGuestsWithSameMobileNumber(Boolean allowMultipleGuestsWithSameMobileNumber) {
        this.allowMultipleGuestsWithSameMobileNumber = allowMultipleGuestsWithSameMobileNumber;
    }

    public String getPhoneNumberLengthRange() {
        return phoneNumberLengthRange;
    }

    public void setPhoneNumberLengthRange(String phoneNumberLengthRange) {
        this.phoneNumberLengthRange = phoneNumberLengthRange;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this object.
     */
    public List<String> getRequiredFields() {
        return requiredFields;
    }

    /**
     * Stores the caller's reference without copying it, so later edits to that list are shared
     * with this object.
     */
    public void setRequiredFields(List<String> requiredFields) {
        this.requiredFields = requiredFields;
    }

    public Boolean getSendTransactionalSmsToNewGuest() {
        return sendTransactionalSmsToNewGuest;
    }

    public void setSendTransactionalSmsToNewGuest(Boolean sendTransactionalSmsToNewGuest) {
        this.sendTransactionalSmsToNewGuest = sendTransactionalSmsToNewGuest;
    }

    public Boolean getSendMarketingSmsToNewGuest() {
        return sendMarketingSmsToNewGuest;
    }

    public void setSendMarketingSmsToNewGuest(Boolean sendMarketingSmsToNewGuest) {
        this.sendMarketingSmsToNewGuest = sendMarketingSmsToNewGuest;
    }

    public Boolean getEnableOtherGender() {
        return enableOtherGender;
    }

    public void setEnableOtherGender(Boolean enableOtherGender) {
        this.enableOtherGender = enableOtherGender;
    }

    /**
     * Gives 0 when minor_age was absent from the JSON.
     */
    public int getMinorAge() {
        return minorAge;
    }

    public void setMinorAge(int minorAge) {
        this.minorAge = minorAge;
    }

    public Boolean getAllowMinorToCreateProfile() {
        return allowMinorToCreateProfile;
    }

    public void setAllowMinorToCreateProfile(Boolean allowMinorToCreateProfile) {
        this.allowMinorToCreateProfile = allowMinorToCreateProfile;
    }

    public Boolean getSendMarketingEmailToNewGuest() {
        return sendMarketingEmailToNewGuest;
    }

    public void setSendMarketingEmailToNewGuest(Boolean sendMarketingEmailToNewGuest) {
        this.sendMarketingEmailToNewGuest = sendMarketingEmailToNewGuest;
    }

    public Boolean getEnableVisibilityForSmsMarketingCommunication() {
        return enableVisibilityForSmsMarketingCommunication;
    }

    public void setEnableVisibilityForSmsMarketingCommunication(Boolean enableVisibilityForSmsMarketingCommunication) {
        this.enableVisibilityForSmsMarketingCommunication = enableVisibilityForSmsMarketingCommunication;
    }

}
