/*
 * Flat view of the app's custom settings, with one field per setting key named by its
 * SerializedName. There are only getters, so values come in through Gson reflection alone. Flags
 * are primitive booleans and texts are strings, and every getter returns the stored value
 * unchanged.
 */
package com.cytevik.customer.models.customjson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The custom settings of the app, read from the keys and values of the custom settings
 * sections. A flag missing from the settings is off, a text missing is null.
 */
public class JsonDataModel {

    /**
     * A Gson boolean field also accepts a JSON string: "true" in any letter case gives true and
     * any other string gives false, while a number value fails the read.
     */
    @SerializedName("enable_classes")
    @Expose
    private boolean enableClasses;
    @SerializedName("enable_workshops")
    @Expose
    private boolean enableWorkshops;
    @SerializedName("enable_classes_pay_now")
    @Expose
    private boolean enableClassesPayNow;
    @SerializedName("enable_workshops_pay_now")
    @Expose
    private boolean enableWorkshopsPayNow;
    @SerializedName("enable_feedback_for_classes")
    @Expose
    private boolean enableFeedbackForClasses;
    @SerializedName("enable_feedback_for_workshops")
    @Expose
    private boolean enableFeedbackForWorkshops;
    @SerializedName("enable_dark_mode")
    @Expose
    private boolean enableDarkMode;
    @SerializedName("enable_imperial_system")
    @Expose
    private boolean enableImperialSystem;
    @SerializedName("enable_category_images")
    @Expose
    private boolean enableCategoryImages;
    @SerializedName("enable_multiple_therapist_selection")
    @Expose
    private boolean enableMultipleTherapistSelection;
    @SerializedName("enable_preferred_therapist_selection")
    @Expose
    private boolean enablePreferredTherapistSelection;
    @SerializedName("enable_therapist_gender_color")
    @Expose
    private boolean enableTherapistGenderColor;
    @SerializedName("skip_otp")
    @Expose
    private boolean skipOTP;
    @SerializedName("display_finish_services")
    @Expose
    private boolean displayFinishServices;
    /**
     * Text settings read a JSON string as it is; Gson also turns a number or boolean value into
     * its text, while an object or array value fails the read.
     */
    @SerializedName("about_us_text")
    @Expose
    private String aboutUsText;
    /**
     * The key and the field both keep the spelling "lable" as they stand, so renaming either one
     * breaks the match with the settings.
     */
    @SerializedName("appointment_lable")
    @Expose
    private String appointmentLable;
    /**
     * Held as a plain string, so its content reaches callers unparsed; a JSON object sent here
     * instead of a string fails the read.
     */
    @SerializedName("cma_training_section_json")
    @Expose
    private String cmaTrainingSectionJson;
    @SerializedName("autopay_label")
    @Expose
    private String autopayLabel;
    @SerializedName("checkin_label")
    @Expose
    private String checkinLabel;

    /**
     * The getters use the get prefix even for the boolean flags, so each pairs one-to-one with its
     * field name rather than following the is- convention.
     */
    public boolean getEnableClasses() {
        return enableClasses;
    }

    public boolean getEnableWorkshops() {
        return enableWorkshops;
    }

    public boolean getEnableClassesPayNow() {
        return enableClassesPayNow;
    }

    public boolean getEnableWorkshopsPayNow() {
        return enableWorkshopsPayNow;
    }

    public boolean getEnableFeedbackForClasses() {
        return enableFeedbackForClasses;
    }

    public boolean getEnableFeedbackForWorkshops() {
        return enableFeedbackForWorkshops;
    }

    public boolean getEnableDarkMode() {
        return enableDarkMode;
    }

    public boolean getEnableImperialSystem() {
        return enableImperialSystem;
    }

    public boolean getEnableCategoryImages() {
        return enableCategoryImages;
    }

    public boolean getEnableMultipleTherapistSelection() {
        return enableMultipleTherapistSelection;
    }

    public boolean getEnablePreferredTherapistSelection() {
        return enablePreferredTherapistSelection;
    }

    public boolean getEnableTherapistGenderColor() {
        return enableTherapistGenderColor;
    }

    public boolean getSkipOTP() {
        return skipOTP;
    }

    public boolean getDisplayFinishServices() {
        return displayFinishServices;
    }

    public String getAboutUsText() {
        return aboutUsText;
    }

    public String getAppointmentLable() {
        return appointmentLable;
    }

    public String getCmaTrainingSectionJson() {
        return cmaTrainingSectionJson;
    }

    public String getAutopayLabel() {
        return autopayLabel;
    }

    public String getCheckinLabel() {
        return checkinLabel;
    }
}
