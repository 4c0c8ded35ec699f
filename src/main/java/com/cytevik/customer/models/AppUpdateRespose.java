/*
 * Carries the app's startup settings read by Gson: whether an update is required, forced, optional
 * or a deprecation notice, the titles and messages for each, links for legal and about pages, a
 * support phone, announcements and event-tracking switches. Callers read it through getters, and
 * it holds no logic of its own. Boxed Boolean fields stay null when their key is missing, while
 * primitive boolean fields fall back to false, so the two kinds need different checks.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

import java.util.List;

public class AppUpdateRespose {
   /**
    * These three flags are boxed, so null means the server sent no value, and unboxing one
    * directly in a condition throws a NullPointerException.
    */
   @Expose
   @SerializedName("AppForceUpdate")
   private Boolean appForceUpdate;
   @Expose
   @SerializedName("AppOptionalUpdate")
   private Boolean appOptionalUpdate;
   @Expose
   @SerializedName("AppRequiresUpdate")
   private Boolean appRequiresUpdate;
   /**
    * A general message kept apart from the force, optional and deprecation texts, each of which
    * has its own title and message pair.
    */
   @Expose
   @SerializedName("AppUpdateMessage")
   private String appUpdateMessage;
   @Expose
   @SerializedName("ForceUpdateMessage")
   private String forceUpdateMessage;
   @Expose
   @SerializedName("ForceUpdateTitle")
   private String forceUpdateTitle;
   /**
    * The field name carries an is prefix while its JSON key does not. Gson matches on the
    * annotation, so renaming the field leaves the mapping intact.
    */
   @Expose
   @SerializedName("MixPanelEnabled")
   private Boolean isMixPanelEnabled;
   @Expose
   @SerializedName("ZntEventTrackerEnabled")
   private Boolean isZntEventTrackerEnabled;
   @Expose
   @SerializedName("OptionalUpdateMessage")
   private String optionalUpdateMessage;
   @Expose
   @SerializedName("OptionalUpdateTitle")
   private String optionalUpdateTitle;
   @Expose
   @SerializedName("PrivacyPolicyUrl")
   private String privacyPolicyUrl;
   @Expose
   @SerializedName("TermsAndConditionsUrl")
   private String termsAndConditionsUrl;
   @Expose
   @SerializedName("AboutUsUrl")
   private String aboutUsUrl;
   @Expose
   @SerializedName("ZntEventTrackerEndpoint")
   private String zntEventTrackerEndpoint;

   /**
    * Null when the reply has no Error key.
    */
   @Expose
   @SerializedName("Error")
   private Error error;

   @Expose
   @SerializedName("CallSupportPhone")
   private String callSupportPhone;

   /**
    * The explicit null matches the default. The list stays null, not empty, when the key is
    * missing, so callers iterating it guard against null.
    */
   @Expose
   @SerializedName("Announcements")
   private List<String> announcements = null;

   /**
    * Primitive, so a missing key reads as false and cannot be told apart from an explicit false.
    */
   @Expose
   @SerializedName("AppDeprecationUpdate")
   private boolean appDeprecationUpdate;

   @Expose
   @SerializedName("DeprecationTitle")
   private String deprecationTitle;

   @Expose
   @SerializedName("DeprecationMessage")
   private String deprecationMessage;

   /**
    * Also primitive and false by default, unlike the boxed ZntEventTrackerEnabled flag above,
    * which may be null.
    */
   @Expose
   @SerializedName("ZntEventTrackerEnabledForMobile")
   private boolean zntEventTrackerEnabledMobile;

   /**
    * Primitive, so false by default, and its accessor follows the is prefix used for primitive
    * flags.
    */
   @Expose
   @SerializedName("ZntEventTrackerIgnoredEventsMobile")
   private boolean zntEventTrackerIgnoredEventsMobile;

   public boolean isZntEventTrackerEnabledMobile() {
      return zntEventTrackerEnabledMobile;
   }

   public void setZntEventTrackerEnabledMobile(boolean zntEventTrackerEnabledMobile) {
      this.zntEventTrackerEnabledMobile = zntEventTrackerEnabledMobile;
   }

   /**
    * May return null, as do the other boxed getters below.
    */
   public Boolean getAppRequiresUpdate() {
      return this.appRequiresUpdate;
   }

   public void setAppRequiresUpdate(Boolean appRequiresUpdate) {
      this.appRequiresUpdate = appRequiresUpdate;
   }

   public Boolean getAppForceUpdate() {
      return this.appForceUpdate;
   }

   public void setAppForceUpdate(Boolean appForceUpdate) {
      this.appForceUpdate = appForceUpdate;
   }

   public Boolean getAppOptionalUpdate() {
      return this.appOptionalUpdate;
   }

   public void setAppOptionalUpdate(Boolean appOptionalUpdate) {
      this.appOptionalUpdate = appOptionalUpdate;
   }

   public String getForceUpdateTitle() {
      return this.forceUpdateTitle;
   }

   public void setForceUpdateTitle(String forceUpdateTitle) {
      this.forceUpdateTitle = forceUpdateTitle;
   }

   public String getForceUpdateMessage() {
      return this.forceUpdateMessage;
   }

   public void setForceUpdateMessage(String forceUpdateMessage) {
      this.forceUpdateMessage = forceUpdateMessage;
   }

   public String getOptionalUpdateTitle() {
      return this.optionalUpdateTitle;
   }

   public void setOptionalUpdateTitle(String optionalUpdateTitle) {
      this.optionalUpdateTitle = optionalUpdateTitle;
   }

   public String getOptionalUpdateMessage() {
      return this.optionalUpdateMessage;
   }

   public void setOptionalUpdateMessage(String optionalUpdateMessage) {
      this.optionalUpdateMessage = optionalUpdateMessage;
   }

   public String getAppUpdateMessage() {
      return this.appUpdateMessage;
   }

   public void setAppUpdateMessage(String appUpdateMessage) {
      this.appUpdateMessage = appUpdateMessage;
   }

   public String getAboutUsUrl() {
      return this.aboutUsUrl;
   }

   public void setAboutUsUrl(String aboutUsUrl) {
      this.aboutUsUrl = aboutUsUrl;
   }

   public String getPrivacyPolicyUrl() {
      return this.privacyPolicyUrl;
   }

   public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
      this.privacyPolicyUrl = privacyPolicyUrl;
   }

   public String getTermsAndConditionsUrl() {
      return this.termsAndConditionsUrl;
   }

   public void setTermsAndConditionsUrl(String termsAndConditionsUrl) {
      this.termsAndConditionsUrl = termsAndConditionsUrl;
   }

   /**
    * Reads the same field as isMixPanelEnabled further down, so the two accessors always agree.
    */
   public Boolean getMixPanelEnabled() {
      return this.isMixPanelEnabled;
   }

   public void setMixPanelEnabled(Boolean isMixPanelEnabled) {
      this.isMixPanelEnabled = isMixPanelEnabled;
   }

   public Boolean getZntEventTrackerEnabled() {
      return this.isZntEventTrackerEnabled;
   }

   public void setZntEventTrackerEnabled(Boolean isZntEventTrackerEnabled) {
      this.isZntEventTrackerEnabled = isZntEventTrackerEnabled;
   }

   public String getZntEventTrackerEndpoint() {
      return this.zntEventTrackerEndpoint;
   }

   public void setZntEventTrackerEndpoint(String zntEventTrackerEndpoint) {
      this.zntEventTrackerEndpoint = zntEventTrackerEndpoint;
   }

   public boolean isZntEventTrackerIgnoredEventsMobile() {
      return zntEventTrackerIgnoredEventsMobile;
   }

   public void setZntEventTrackerIgnoredEventsMobile(boolean zntEventTrackerIgnoredEventsMobile) {
      this.zntEventTrackerIgnoredEventsMobile = zntEventTrackerIgnoredEventsMobile;
   }

   /**
    * Returned as sent, with no formatting or validation of the number.
    */
   public String getCallSupportPhone() {
      return callSupportPhone;
   }

   public void setCallSupportPhone(String callSupportPhone) {
      this.callSupportPhone = callSupportPhone;
   }

   /**
    * Returns the stored list itself, so changes a caller makes to it are seen by later readers.
    */
   public List<String> getAnnouncements() {
      return announcements;
   }

   public void setAnnouncements(List<String> announcements) {
      this.announcements = announcements;
   }

   /**
    * Returns the same boxed value as getMixPanelEnabled, so it can also be null.
    */
   public Boolean isMixPanelEnabled() {
      return isMixPanelEnabled;
   }

   /**
    * Same field as getZntEventTrackerEnabled, and it may be null.
    */
   public Boolean isZntEventTrackerEnabled() {
      return isZntEventTrackerEnabled;
   }

   public boolean isAppDeprecationUpdate() {
      return appDeprecationUpdate;
   }

   public void setAppDeprecationUpdate(boolean appDeprecationUpdate) {
      this.appDeprecationUpdate = appDeprecationUpdate;
   }

   public String getDeprecationTitle() {
      return deprecationTitle;
   }

   public void setDeprecationTitle(String deprecationTitle) {
      this.deprecationTitle = deprecationTitle;
   }

   public String getDeprecationMessage() {
      return deprecationMessage;
   }

   public void setDeprecationMessage(String deprecationMessage) {
      this.deprecationMessage = deprecationMessage;
   }

   /**
    * Null when the reply carries no Error key.
    */
   public Error getError() {
      return error;
   }

   public void setError(Error error) {
      this.error = error;
   }
}
