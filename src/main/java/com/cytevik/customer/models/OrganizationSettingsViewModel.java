/*
 * Holds organization settings parsed by Gson under three keys, "bookingwizard", "general" and
 * "loyalty_points", each as a nested view model behind a plain getter and setter. Its "general"
 * section uses GeneralSettingsViewModel, while OrganizationCatalogSettingsResponse maps the same
 * key to General, so the two objects are not interchangeable.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.BookingWizardSettingViewModel;

public class OrganizationSettingsViewModel {

    @SerializedName("bookingwizard")
    @Expose
    private BookingWizardSettingViewModel bookingwizard;

    public BookingWizardSettingViewModel getBookingwizard() {
        return bookingwizard;
    }

    public void setBookingwizard(BookingWizardSettingViewModel bookingwizard) {
        this.bookingwizard = bookingwizard;
    }
    /**
     * Declared after the bookingwizard accessors; member order does not affect mapping.
     */
    @SerializedName("general")
    @Expose
    private GeneralSettingsViewModel general;
    @SerializedName("loyalty_points")
    @Expose
    private LoyaltyPointsSettingsViewModel loyaltyPoints;

    public GeneralSettingsViewModel getGeneral() {
        return general;
    }

    public void setGeneral(GeneralSettingsViewModel general) {
        this.general = general;
    }

    public LoyaltyPointsSettingsViewModel getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(LoyaltyPointsSettingsViewModel loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }
}
