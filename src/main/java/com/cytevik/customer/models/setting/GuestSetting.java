package com.cytevik.customer.models.setting;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Settings model filled by the JSON mapper through the key annotations; any key missing from the
 * response leaves its field at null, or at 0 for the primitive minorAge.
 */
public class GuestSetting {

    @c_2(a = "enforce_validation")
    @a_2
    private Boolean enforceValidation;
    @c_2(a = "block_payment_if_required_fields_missing")
    @a_2
    private Boolean blockPaymentIfRequiredFieldsMissing;
    @c_2(a = "allow_multiple_guests_with_same_mobile_number")
    @a_2
    private Boolean allowMultipleGuestsWithSameMobileNumber;
    /**
     * Kept as the raw string from the response; nothing here parses or checks the range, so
     * callers must handle null or an unexpected format.
     */
    @c_2(a = "phone_number_length_range")
    @a_2
    private String phoneNumberLengthRange;
    /**
     * Null, not an empty list, when the key is absent, so check for null before iterating.
     */
    @c_2(a = "required_fields")
    @a_2
    private List<String> requiredFields = null;
    @c_2(a = "send_transactional_sms_to_new_guest")
    @a_2
    private Boolean sendTransactionalSmsToNewGuest;
    @c_2(a = "send_marketing_sms_to_new_guest")
    @a_2
    private Boolean sendMarketingSmsToNewGuest;
    @c_2(a = "enable_other_gender")
    @a_2
    private Boolean enableOtherGender;
    /**
     * A primitive int, unlike the Boolean flags, so an absent key reads as 0 and cannot be told
     * apart from an explicit zero.
     */
    @c_2(a = "minor_age")
    @a_2
    private int minorAge;
    /**
     * Boolean wrappers here and below are three-valued: true, false or null when the response
     * omits the key, so unboxing in a condition can throw.
     */
    @c_2(a = "allow_minor_to_create_profile")
    @a_2
    private Boolean allowMinorToCreateProfile;
    @c_2(a = "send_marketing_email_to_new_guest")
    @a_2
    private Boolean sendMarketingEmailToNewGuest;
    @c_2(a = "enable_visibility_for_sms_marketing_communication")
    @a_2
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
     * Returns the stored list itself, so changes made by the caller affect this object.
     */
    public List<String> getRequiredFields() {
        return requiredFields;
    }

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
