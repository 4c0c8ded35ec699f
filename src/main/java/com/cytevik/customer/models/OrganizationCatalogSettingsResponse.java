/*
 * Groups the organization's catalog settings into one Gson-mapped object. Each snake_case key,
 * such as "loyalty_points" or "appointment_book", becomes a nested settings object reached through
 * a plain getter and setter. Any section missing from the JSON stays null, so callers null-check a
 * section before reading inside it.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.BookingSettings;
import com.cytevik.customer.models.setting.AppointmentBook;
import com.cytevik.customer.models.setting.GuestSetting;

public class OrganizationCatalogSettingsResponse {

    /**
     * Declared ahead of its field; member order has no effect on Gson mapping or on Java
     * behaviour.
     */
    public LoyaltyPointsSettingsViewModel getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(LoyaltyPointsSettingsViewModel loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    @SerializedName("feedback_settings")
    @Expose
    private FeedbackSettings feedbackSettings;
    @SerializedName("app_settings")
    @Expose
    private AppSettings appSettings;
    @SerializedName("guest")
    @Expose
    private GuestSetting guest;
    @SerializedName("loyalty_points")
    @Expose
    private LoyaltyPointsSettingsViewModel loyaltyPoints;
    @SerializedName("general")
    @Expose
    private General general;
    @SerializedName("appointment_book")
    @Expose
    private AppointmentBook appointmentBook;

    @SerializedName("membership_settings")
    @Expose
    private BookingSettings membershipSettings;

    public FeedbackSettings getFeedbackSettings() {
        return feedbackSettings;
    }

    public void setFeedbackSettings(FeedbackSettings feedbackSettings) {
        this.feedbackSettings = feedbackSettings;
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    public GuestSetting getGuest() {
        return guest;
    }

    public void setGuest(GuestSetting guest) {
        this.guest = guest;
    }

    public General getGeneral() {
        return general;
    }

    public void setGeneral(General general) {
        this.general = general;
    }

    public AppointmentBook getAppointmentBook() {
        return appointmentBook;
    }

    public void setAppointmentBook(AppointmentBook appointmentBook) {
        this.appointmentBook = appointmentBook;
    }

    public BookingSettings getMembershipSettings() {
        return membershipSettings;
    }

    public void setMembershipSettings(BookingSettings membershipSettings) {
        this.membershipSettings = membershipSettings;
    }

    /**
     * Prints only guest and general, relying on their own toString. The other five sections never
     * appear in output from this method.
     */
    @Override
    public String toString() {
        return "OrganizationCatalogSettingsResponse{" +
                "guest=" + guest +
                ", general=" + general +
                '}';
    }
}
