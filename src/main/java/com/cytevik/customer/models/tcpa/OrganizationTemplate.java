/*
 * Holds an organization's display and feature settings as plain strings: labels, gift card links
 * and limits, and enable flags for gift cards, classes, membership prices and profile sections.
 * Every getter turns a null field into "", so callers never receive null. The exception is
 * getPackageLable, which swaps an empty value for a string resource looked up through the
 * application singleton. The class is neither Parcelable nor annotated for Gson, and all values
 * are set through the setters.
 */
package com.cytevik.customer.models.tcpa;

import android.text.TextUtils;

import com.cytevik.customer.utils.CmaApplication;
import com.cytevik.siriusday.R;

public class OrganizationTemplate {
	/**
	 * Enable flags here are Strings, not booleans, so callers compare their text, and an unset
	 * flag reads as "".
	 */
	private String isGCAmountsEnabled;
	private String gcBannerUrl;
	private String gcUrl;
	private String therapistPrice;
	/**
	 * Starts as "" rather than null, so getPackageLable returns the resource text until a
	 * non-empty label is set.
	 */
	private String packageLable="";

	/**
	 * Despite its "is" prefix this returns a String, and gives "" when nothing has been set.
	 */
	public String isCustomAmountEnabled() {
		return isCustomAmountEnabled == null ? "" : isCustomAmountEnabled;
	}

	public void setCustomAmountEnabled(String isCustomAmountEnabled) {
		this.isCustomAmountEnabled = isCustomAmountEnabled;
	}

	/**
	 * Declared after its accessors; where a field sits in a Java class does not affect its use.
	 */
	private String isCustomAmountEnabled;

	public String getCustomAmountValidity() {
		return customAmountValidity == null ? "" : customAmountValidity;
	}

	public void setCustomAmountValidity(String customAmountValidity) {
		this.customAmountValidity = customAmountValidity;
	}

	public String getCustomGCMaxAmount() {
		return customGCMaxAmount == null ? "" : customGCMaxAmount;
	}

	public void setCustomGCMaxAmount(String customGCMaxAmount) {
		this.customGCMaxAmount = customGCMaxAmount;
	}

	private String customAmountValidity, customGCMaxAmount;

	public String getGcBannerUrl() {
		return gcBannerUrl == null ? "" : gcBannerUrl;
	}

	public void setGcBannerUrl(String gcBannerUrl) {
		this.gcBannerUrl = gcBannerUrl;
	}

	/**
	 * This accessor pair is named for giftcardUrl but reads and writes the gcUrl field.
	 */
	public String getGiftcardUrl() {
		return gcUrl == null ? "" : gcUrl;
	}

	public void setGiftcardUrl(String giftcardUrl) {
		this.gcUrl = giftcardUrl;
	}

	/**
	 * This flag is separate from GCAmountEnabled, which is read by isGCAmountEnabled; setting one
	 * leaves the other unchanged.
	 */
	public String getIsGCAmountsEnabled() {
		return isGCAmountsEnabled == null ? "" : isGCAmountsEnabled;
	}

	public void setIsGCAmountsEnabled(String isGCAmountsEnabled) {
		this.isGCAmountsEnabled = isGCAmountsEnabled;
	}

	private String centerLabel;
	private String bookAppointmentLabel;
	private String addonLabel;
	private String marketingPhoneText;

	public String getCenterLabel() {
		return centerLabel == null ? "" : centerLabel;
	}

	public void setCenterLabel(String centerLabel) {
		this.centerLabel = centerLabel;
	}

	public String getBookAppointmentLabel() {
		return bookAppointmentLabel == null ? "" : bookAppointmentLabel;
	}

	public void setBookAppointmentLabel(String bookAppointmentLabel) {
		this.bookAppointmentLabel = bookAppointmentLabel;
	}

	public String getAddonLabel() {
		return addonLabel == null ? "" : addonLabel;
	}

	public void setAddonLabel(String addonLabel) {
		this.addonLabel = addonLabel;
	}

	public String getMarketingPhoneText() {
		return marketingPhoneText == null ? "" : marketingPhoneText;
	}

	public void setMarketingPhoneText(String marketingPhoneText) {
		this.marketingPhoneText = marketingPhoneText;
	}

	private String displayServiceDuration;
	private String emailOrMobile;
	private String marketingConcernText;
	private String GCAmountEnabled;

	public String getTherapistPrice() {
		return therapistPrice == null ? "" : therapistPrice;
	}

	public void setTherapistPrice(String therapistPrice) {
		this.therapistPrice = therapistPrice;
	}

	/**
	 * The login accessors store into the emailOrMobile field.
	 */
	public String getLoginEmailOrMobile() {
		return emailOrMobile == null ? "" : emailOrMobile;
	}

	public void setLoginEmailOrMobile(String loginEmailOrMobile) {
		this.emailOrMobile = loginEmailOrMobile;
	}

	public String getDisplayServiceDuration() {
		return displayServiceDuration == null ? "" : displayServiceDuration;
	}

	public void setDisplayServiceDuration(String displayServiceDuration) {
		this.displayServiceDuration = displayServiceDuration;
	}

	public String getMarketingConcernText() {
		return marketingConcernText == null ? "" : marketingConcernText;
	}

	public void setMarketingConcernText(String marketingConcernText) {
		this.marketingConcernText = marketingConcernText;
	}

	/**
	 * Reads GCAmountEnabled, not isGCAmountsEnabled, and returns "" when it is null.
	 */
	public String isGCAmountEnabled() {
		return GCAmountEnabled == null ? "" : GCAmountEnabled;
	}

	public void setGCAmountEnabled(String gCAmountEnabled) {
		GCAmountEnabled = gCAmountEnabled;
	}

	public String getGCEnabled() {
		return GCEnabled == null ? "" : GCEnabled;
	}

	public void setGCEnabled(String gCEnabled) {
		GCEnabled = gCEnabled;
	}

	public String getGCEnabledInProfile() {
		return GCEnabledInProfile == null ? "" : GCEnabledInProfile;
	}

	public void setGCEnabledInProfile(String gCEnabledInProfile) {
		GCEnabledInProfile = gCEnabledInProfile;
	}

	/**
	 * GCEnabled and GCEnabledInProfile are independent flags, each with its own getter and setter.
	 */
	private String GCEnabled;

	private String GCEnabledInProfile;

	/**
	 * @return the membershipPriceEnabled
	 */
	public String getMembershipPriceEnabled() {
		return membershipPriceEnabled == null ? "" : membershipPriceEnabled;
	}

	/**
	 * @param membershipPriceEnabled the membershipPriceEnabled to set
	 */
	public void setMembershipPriceEnabled(String membershipPriceEnabled) {
		this.membershipPriceEnabled = membershipPriceEnabled;
	}

	/**
	 * @return the paymentDetailsInProfile
	 */
	public String getPaymentDetailsInProfile() {
		return paymentDetailsInProfile == null ? "" : paymentDetailsInProfile;
	}

	/**
	 * @param paymentDetailsInProfile the paymentDetailsInProfile to set
	 */
	public void setPaymentDetailsInProfile(String paymentDetailsInProfile) {
		this.paymentDetailsInProfile = paymentDetailsInProfile;
	}

	private String membershipPriceEnabled;
	private String paymentDetailsInProfile;

	/**
	 * The field name starts with a capital C, while its accessors use getClassesEnabled and
	 * setClassesEnabled.
	 */
	private String ClassesEnabled;
	private String fitnessHomePageTemplate;
	private String classesEnabledInProfile;

	/**
	 * @return the classesEnabled
	 */
	public String getClassesEnabled() {
		return ClassesEnabled == null ? "" : ClassesEnabled;
	}

	/**
	 * @param classesEnabled the classesEnabled to set
	 */
	public void setClassesEnabled(String classesEnabled) {
		ClassesEnabled = classesEnabled;
	}

	public String getFitnessHomePageTemplate() {
		return fitnessHomePageTemplate == null ? "" : fitnessHomePageTemplate;
	}

	public void setFitnessHomePageTemplate(String fitnessHomePageTemplate) {
		this.fitnessHomePageTemplate = fitnessHomePageTemplate;
	}

	public String getClassesEnabledInProfile() {
		return classesEnabledInProfile == null ? "" : classesEnabledInProfile;
	}

	public void setClassesEnabledInProfile(String classesEnabledInProfile) {
		this.classesEnabledInProfile = classesEnabledInProfile;
	}

    /**
     * @return the lable
     */
    public String getPackageLable() {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to R.string.package_lable.
        // For example, after setPackageLable("Bundles") this returns "Bundles", and after
        // setPackageLable("") it returns the resource text. Resources are fetched through
        // CmaApplication.getInstance() on every call.
        return TextUtils.isEmpty(packageLable)?CmaApplication.getInstance().getResources().getString(R.string.package_lable):packageLable;
    }

    /**
     * @param packageLable the lable to set
     */
    public void setPackageLable(String packageLable) {
        this.packageLable = packageLable;
    }
}
