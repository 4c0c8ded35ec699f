/*
 * Holds the feature switches and display options from one "FeatureConfigurations" JSON entry, each
 * kept as the raw string Gson read and never converted to a boolean. Each field maps to one
 * snake_case key through @SerializedName and has a plain getter and setter. A key missing from the
 * JSON leaves its field null, so callers must handle null as well as whatever text the server
 * sends. The class is Serializable because CmaSettings parcels its list of these with writeList,
 * which uses Java serialization for such objects.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class is package-private, so only code in this package, such as CmaSettings, can name the
 * type; outside code cannot refer to FeatureConfigurations by name.
 */
class FeatureConfigurations implements java.io.Serializable {

	/**
	 * Because the values are strings, the caller decides what they mean. For example,
	 * Boolean.parseBoolean turns "true" in any letter case into true, but turns null, "1" or "yes"
	 * into false.
	 */
	@Expose
	@SerializedName(value = "enable_guest_custom_form")
	private String enableGuestCustomForm;

	/**
	 * Values are not trimmed or normalized, so "True" and " true" with a leading space arrive as
	 * different strings from "true".
	 */
	@Expose
	@SerializedName(value = "force_apply_membership")
	private String forceApplyMembership;

	@Expose
	@SerializedName(value = "enable_category_images")
	private String enableCategoryImages;

	@Expose
	@SerializedName(value = "enable_appointment_reschedule")
	private String enableAppointmentReschedule;

	/**
	 * Nothing in this class relates one setting to another. For example,
	 * allow_preferred_therapist_selection and allow_multiple_therapist_selection are stored
	 * independently, and any combination the server sends is kept as is.
	 */
	@Expose
	@SerializedName(value = "allow_preferred_therapist_selection")
	private String allowPreferredTherapistSelection;

	@Expose
	@SerializedName(value = "enable_queue_flow")
	private String enableQueueFlow;

	@Expose
	@SerializedName(value = "ignore_otp")
	private String ignoreOtp;

	@Expose
	@SerializedName(value = "enable_cancel_appt")
	private String enableCancelAppt;

	@Expose
	@SerializedName(value = "enable_apple_pay")
	private String enableApplePay;

	@Expose
	@SerializedName(value = "enable_dark_mode")
	private String enableMDarkMode;

	@Expose
	@SerializedName(value = "show_service_duration")
	private String showServiceDuration;

	@Expose
	@SerializedName(value = "enable_guest_gender_selection")
	private String enableGuestGenderSelection;

	/**
	 * The field and its getter getIsImperialSystem use different wording from the
	 * use_imperial_system key. Renaming either Java name leaves the JSON mapping intact but breaks
	 * callers of the accessor.
	 */
	@Expose
	@SerializedName(value = "use_imperial_system")
	private String isImperialSystem;

	@Expose
	@SerializedName(value = "show_cancellation_alert")
	private String showCancellationAlert;

	@Expose
	@SerializedName(value = "enable_member_price")
	private String enableMemberPrice;

	@Expose
	@SerializedName(value = "show_gender_icon")
	private String showGenderIcon;

	@Expose
	@SerializedName(value = "enable_customer_home_page")
	private String enableCustomerHomePage;

	@Expose
	@SerializedName(value = "show_therapist_specific_price")
	private String showTherapistSpecificPrice;

	@Expose
	@SerializedName(value = "enable_quick_book")
	private String enableQuickBook;

	@Expose
	@SerializedName(value = "show_service_price")
	private String showServicePrice;

	@Expose
	@SerializedName(value = "allow_multiple_therapist_selection")
	private String allowMultipleTherapistSelection;

	/**
	 * The key writes statusbar as one word, while the Java name splits it into
	 * statusBarLightTheme. Gson matches the annotated key exactly, so a key spelled
	 * status_bar_light_theme would not fill this field.
	 */
	@Expose
	@SerializedName(value = "statusbar_light_theme")
	private String statusBarLightTheme;

	@Expose
	@SerializedName(value = "enable_cytevik_gender_color")
	private String enableCytevikGenderColor;

	@Expose
	@SerializedName(value = "gender_selection")
	private String genderSelection;

	@Expose
	@SerializedName(value = "enable_loyalty")
	private String enableLoyalty;

	@Expose
	@SerializedName(value = "enable_memberships")
	private String enableMemberships;

	@Expose
	@SerializedName(value = "enable_packages")
	private String enablePackages;

	/**
	 * Two gift card keys sit side by side: enable_giftcard_profile fills enableGiftCardProfile and
	 * enable_gift_card fills enableGiftCard. Their different underscore placement must be kept
	 * exactly as written.
	 */
	@Expose
	@SerializedName(value = "enable_giftcard_profile")
	private String enableGiftCardProfile;

	@Expose
	@SerializedName(value = "enable_gift_card")
	private String enableGiftCard;


	/**
	 * These two fields are declared after the others, but their accessors come first; declaration
	 * order has no effect on Gson mapping.
	 */
	@Expose
	@SerializedName(value = "supports_splash_gif_animation")
	private String supportsSplashGifAnimation;

	@Expose
	@SerializedName(value = "show_center_selection_upfront")
	private String showCenterSelectionUpfront;

	/**
	 * Every getter below returns the stored string as is, and every setter stores its argument
	 * without checks, so null or any text may be set.
	 */
	public String getShowCenterSelectionUpfront() {
		return showCenterSelectionUpfront;
	}

	public void setShowCenterSelectionUpfront(String showCenterSelectionUpfront) {
		this.showCenterSelectionUpfront = showCenterSelectionUpfront;
	}


	public String getSupportsSplashGifAnimation() {
		return supportsSplashGifAnimation;
	}

	public void setSupportsSplashGifAnimation(String supportsSplashGifAnimation) {
		this.supportsSplashGifAnimation = supportsSplashGifAnimation;
	}

	public String getEnableGiftCard() {
		return enableGiftCard;
	}

	public void setEnableGiftCard(String enableGiftCard) {
		this.enableGiftCard = enableGiftCard;
	}

	public String getEnableLoyalty() {
		return enableLoyalty;
	}

	public void setEnableLoyalty(String enableLoyalty) {
		this.enableLoyalty = enableLoyalty;
	}

	public String getEnableMemberships() {
		return enableMemberships;
	}

	public void setEnableMemberships(String enableMemberships) {
		this.enableMemberships = enableMemberships;
	}

	public String getEnablePackages() {
		return enablePackages;
	}

	public void setEnablePackages(String enablePackages) {
		this.enablePackages = enablePackages;
	}

	public String getEnableGiftCardProfile() {
		return enableGiftCardProfile;
	}

	public void setEnableGiftCardProfile(String enableGiftCardProfile) {
		this.enableGiftCardProfile = enableGiftCardProfile;
	}

	public String getEnableMemberPrice() {
		return enableMemberPrice;
	}

	public void setEnableMemberPrice(String enableMemberPrice) {
		this.enableMemberPrice = enableMemberPrice;
	}

	public String getShowGenderIcon() {
		return showGenderIcon;
	}

	public void setShowGenderIcon(String showGenderIcon) {
		this.showGenderIcon = showGenderIcon;
	}

	public String getEnableCustomerHomePage() {
		return enableCustomerHomePage;
	}

	public void setEnableCustomerHomePage(String enableCustomerHomePage) {
		this.enableCustomerHomePage = enableCustomerHomePage;
	}

	public String getShowTherapistSpecificPrice() {
		return showTherapistSpecificPrice;
	}

	public void setShowTherapistSpecificPrice(String showTherapistSpecificPrice) {
		this.showTherapistSpecificPrice = showTherapistSpecificPrice;
	}

	public String getEnableQuickBook() {
		return enableQuickBook;
	}

	public void setEnableQuickBook(String enableQuickBook) {
		this.enableQuickBook = enableQuickBook;
	}

	public String getShowServicePrice() {
		return showServicePrice;
	}

	public void setShowServicePrice(String showServicePrice) {
		this.showServicePrice = showServicePrice;
	}

	public String getAllowMultipleTherapistSelection() {
		return allowMultipleTherapistSelection;
	}

	public void setAllowMultipleTherapistSelection(String allowMultipleTherapistSelection) {
		this.allowMultipleTherapistSelection = allowMultipleTherapistSelection;
	}

	public String getStatusBarLightTheme() {
		return statusBarLightTheme;
	}

	public void setStatusBarLightTheme(String statusBarLightTheme) {
		this.statusBarLightTheme = statusBarLightTheme;
	}

	public String getEnableCytevikGenderColor() {
		return enableCytevikGenderColor;
	}

	public void setEnableCytevikGenderColor(String enableCytevikGenderColor) {
		this.enableCytevikGenderColor = enableCytevikGenderColor;
	}

	public String getGenderSelection() {
		return genderSelection;
	}

	public void setGenderSelection(String genderSelection) {
		this.genderSelection = genderSelection;
	}

	public String getEnableGuestCustomForm() {
		return enableGuestCustomForm;
	}

	public void setEnableGuestCustomForm(String enableGuestCustomForm) {
		this.enableGuestCustomForm = enableGuestCustomForm;
	}

	public String getForceApplyMembership() {
		return forceApplyMembership;
	}

	public void setForceApplyMembership(String forceApplyMembership) {
		this.forceApplyMembership = forceApplyMembership;
	}

	public String getEnableCategoryImages() {
		return enableCategoryImages;
	}

	public void setEnableCategoryImages(String enableCategoryImages) {
		this.enableCategoryImages = enableCategoryImages;
	}

	public String getEnableAppointmentReschedule() {
		return enableAppointmentReschedule;
	}

	public void setEnableAppointmentReschedule(String enableAppointmentReschedule) {
		this.enableAppointmentReschedule = enableAppointmentReschedule;
	}

	public String getAllowPreferredTherapistSelection() {
		return allowPreferredTherapistSelection;
	}

	public void setAllowPreferredTherapistSelection(String allowPreferredTherapistSelection) {
		this.allowPreferredTherapistSelection = allowPreferredTherapistSelection;
	}

	public String getEnableQueueFlow() {
		return enableQueueFlow;
	}

	public void setEnableQueueFlow(String enableQueueFlow) {
		this.enableQueueFlow = enableQueueFlow;
	}

	public String getIgnoreOtp() {
		return ignoreOtp;
	}

	public void setIgnoreOtp(String ignoreOtp) {
		this.ignoreOtp = ignoreOtp;
	}

	public String getEnableCancelAppt() {
		return enableCancelAppt;
	}

	public void setEnableCancelAppt(String enableCancelAppt) {
		this.enableCancelAppt = enableCancelAppt;
	}

	public String getEnableApplePay() {
		return enableApplePay;
	}

	public void setEnableApplePay(String enableApplePay) {
		this.enableApplePay = enableApplePay;
	}

	public String getEnableMDarkMode() {
		return enableMDarkMode;
	}

	public void setEnableMDarkMode(String enableMDarkMode) {
		this.enableMDarkMode = enableMDarkMode;
	}

	public String getShowServiceDuration() {
		return showServiceDuration;
	}

	public void setShowServiceDuration(String showServiceDuration) {
		this.showServiceDuration = showServiceDuration;
	}

	public String getEnableGuestGenderSelection() {
		return enableGuestGenderSelection;
	}

	public void setEnableGuestGenderSelection(String enableGuestGenderSelection) {
		this.enableGuestGenderSelection = enableGuestGenderSelection;
	}

	public String getIsImperialSystem() {
		return isImperialSystem;
	}

	public void setIsImperialSystem(String isImperialSystem) {
		this.isImperialSystem = isImperialSystem;
	}

	/**
	 * These last accessors belong to fields declared near the top. Accessor order follows no field
	 * order, so find a setting by its name.
	 */
	public String getShowCancellationAlert() {
		return showCancellationAlert;
	}

	public void setShowCancellationAlert(String showCancellationAlert) {
		this.showCancellationAlert = showCancellationAlert;
	}

}
