/*
 * Maps the organisation settings object inside the catalog reply to Java fields for Gson. Each
 * field is bound by its @SerializedName key, so renaming a Java field does not affect parsing, but
 * changing a key string leaves that field null without any error. Every flag and count uses a
 * boxed type, so a key missing from the JSON stays null rather than false or zero, and callers
 * that unbox these values must guard against null. Nested types such as Country, State, Currency
 * and AnnouncementBanner are parsed recursively in the same Gson pass, and toString assembles a
 * readable dump for logging.
 */
package com.cytevik.customer.models.orgcatalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.AnnouncementBanner;
import com.cytevik.customer.models.appointment.Country;
import com.cytevik.customer.models.appointment.State;

@SuppressWarnings("unused")
public class Organization {

    /**
     * Nested settings block; it stays null when the payload has no SocialLoginSettings key.
     */
    @SerializedName("SocialLoginSettings")
    @Expose
    private SocialLoginSettings socialLoginSettings;


    public SocialLoginSettings getSocialLoginSettings() {
        return socialLoginSettings;
    }

    public void setSocialLoginSettings(SocialLoginSettings socialLoginSettings) {
        this.socialLoginSettings = socialLoginSettings;
    }

    /**
     * This field is declared among the accessors. Gson finds fields by reflection, so declaration
     * order has no effect on parsing or on which key a field binds to.
     */
    @SerializedName("EnableSocialLogin")
    @Expose
    private Boolean enableSocialLogin;

    /**
     * Returns the boxed value as stored, so null means the key was absent. In that case, a test
     * such as if (getEnableSocialLogin()) throws NullPointerException.
     */
    public Boolean getEnableSocialLogin() {
        return enableSocialLogin;
    }

    public void setEnableSocialLogin(Boolean enableSocialLogin) {
        this.enableSocialLogin = enableSocialLogin;
    }

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Country")
    @Expose
    private Country country;
    @SerializedName("State")
    @Expose
    private State state;
    @SerializedName("CatalogId")
    @Expose
    private String catalogId;
    /**
     * Getter names such as getIsLicensed play no part in JSON binding, because Gson reads and
     * writes the field directly.
     */
    @SerializedName("IsLicensed")
    @Expose
    private Boolean isLicensed;
    @SerializedName("ShowSubCategories")
    @Expose
    private Boolean showSubCategories;
    @SerializedName("AllowGuestRegistration")
    @Expose
    private Boolean allowGuestRegistration;
    @SerializedName("Currency")
    @Expose
    private Currency currency;
    @SerializedName("IsLicensedInstore")
    @Expose
    private Boolean isLicensedInstore;
    @SerializedName("DisableMobileNumber")
    @Expose
    private Boolean disableMobileNumber;
    /**
     * Kept as the String received; nothing in this class parses or validates it.
     */
    @SerializedName("PhoneRange")
    @Expose
    private String phoneRange;
    @SerializedName("IsDobMandatory")
    @Expose
    private Boolean isDobMandatory;
    /**
     * These Integer values pass through unchanged. The class attaches no meaning to them and
     * leaves them null when the key is absent.
     */
    @SerializedName("GuestUniqueness")
    @Expose
    private Integer guestUniqueness;
    @SerializedName("CreditCardEntryForAppointment")
    @Expose
    private Integer creditCardEntryForAppointment;
    /**
     * Ids are stored as Strings, and resolving them to a center is left to callers.
     */
    @SerializedName("DefaultCenterId")
    @Expose
    private String defaultCenterId;
    @SerializedName("DefaultGiftCardCenterId")
    @Expose
    private String defaultGiftCardCenterId;
    /**
     * Unlike the other keys, this one starts with a lower-case letter. Gson matches key names
     * case-sensitively, so the string must stay exactly serviceDurationInMinutes to bind.
     */
    @SerializedName("serviceDurationInMinutes")
    @Expose
    private Boolean serviceDurationInMinutes;
    /**
     * AnnouncementBanner comes from the appointment package and is parsed as a nested object.
     */
    @SerializedName("AnnouncementBanner")
    @Expose
    private AnnouncementBanner announcementBanner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public Boolean getIsLicensed() {
        return isLicensed;
    }

    public void setIsLicensed(Boolean isLicensed) {
        this.isLicensed = isLicensed;
    }

    public Boolean getShowSubCategories() {
        return showSubCategories;
    }

    public void setShowSubCategories(Boolean showSubCategories) {
        this.showSubCategories = showSubCategories;
    }

    public Boolean getAllowGuestRegistration() {
        return allowGuestRegistration;
    }

    public void setAllowGuestRegistration(Boolean allowGuestRegistration) {
        this.allowGuestRegistration = allowGuestRegistration;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Boolean getIsLicensedInstore() {
        return isLicensedInstore;
    }

    public void setIsLicensedInstore(Boolean isLicensedInstore) {
        this.isLicensedInstore = isLicensedInstore;
    }

    public Boolean getDisableMobileNumber() {
        return disableMobileNumber;
    }

    public void setDisableMobileNumber(Boolean disableMobileNumber) {
        this.disableMobileNumber = disableMobileNumber;
    }

    public String getPhoneRange() {
        return phoneRange;
    }

    public void setPhoneRange(String phoneRange) {
        this.phoneRange = phoneRange;
    }

    public Boolean getIsDobMandatory() {
        return isDobMandatory;
    }

    public void setIsDobMandatory(Boolean isDobMandatory) {
        this.isDobMandatory = isDobMandatory;
    }

    public Integer getGuestUniqueness() {
        return guestUniqueness;
    }

    public void setGuestUniqueness(Integer guestUniqueness) {
        this.guestUniqueness = guestUniqueness;
    }

    public Integer getCreditCardEntryForAppointment() {
        return creditCardEntryForAppointment;
    }

    public void setCreditCardEntryForAppointment(Integer creditCardEntryForAppointment) {
        this.creditCardEntryForAppointment = creditCardEntryForAppointment;
    }

    public String getDefaultCenterId() {
        return defaultCenterId;
    }

    public void setDefaultCenterId(String defaultCenterId) {
        this.defaultCenterId = defaultCenterId;
    }

    public String getDefaultGiftCardCenterId() {
        return defaultGiftCardCenterId;
    }

    public void setDefaultGiftCardCenterId(String defaultGiftCardCenterId) {
        this.defaultGiftCardCenterId = defaultGiftCardCenterId;
    }

    public Boolean getServiceDurationInMinutes() {
        return serviceDurationInMinutes;
    }

    public void setServiceDurationInMinutes(Boolean serviceDurationInMinutes) {
        this.serviceDurationInMinutes = serviceDurationInMinutes;
    }

    public AnnouncementBanner getAnnouncementBanner() {
        return announcementBanner;
    }

    public void setAnnouncementBanner(AnnouncementBanner announcementBanner) {
        this.announcementBanner = announcementBanner;
    }

    @Override
    public String toString() {
        // Builds a log string. Quoted fields print the word null inside quotes when unset, e.g.
        // id='null' or phoneRange='null', while boxed and nested values print a bare null.
        return "Organization{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", country=" + country +
                ", state=" + state +
                ", catalogId='" + catalogId + '\'' +
                ", isLicensed=" + isLicensed +
                ", showSubCategories=" + showSubCategories +
                ", allowGuestRegistration=" + allowGuestRegistration +
                ", currency=" + currency +
                ", isLicensedInstore=" + isLicensedInstore +
                ", disableMobileNumber=" + disableMobileNumber +
                ", phoneRange='" + phoneRange + '\'' +
                ", isDobMandatory=" + isDobMandatory +
                ", guestUniqueness=" + guestUniqueness +
                ", creditCardEntryForAppointment=" + creditCardEntryForAppointment +
                ", defaultCenterId='" + defaultCenterId + '\'' +
                ", defaultGiftCardCenterId='" + defaultGiftCardCenterId + '\'' +
                ", announcementBanner=" + announcementBanner +
                ", EnableSocialLogin=" + enableSocialLogin +
                ", SocialLoginSettings=" + socialLoginSettings +
                '}';
    }
}
