/*
 * Holds event-name strings grouped by app area in nested holder classes; the file builds strings
 * only and contains no sending logic. Every name in every nested class starts with the private
 * appPrefix "newcma-" followed by a hyphenated suffix, and ErrorEvents also insert errorPrefix
 * "error-" between the two. Because both prefixes are non-final, none of the fields is a
 * compile-time constant. Each holder computes its strings once, when it is first initialized, so
 * the values are never inlined into callers and cannot serve as switch case labels or annotation
 * values.
 */
package com.cytevik.customer.utils;

public final class AnalyticsEvents {
    /**
     * Private and non-final, yet every nested class reads it during initialization. Changing this
     * literal renames all events at once, and since the concatenations are not compile-time
     * constants, no other class keeps an inlined copy of an old name.
     */
    private static String appPrefix = "newcma-";
    /**
     * Only ErrorEvents inserts this segment, placing it between appPrefix and the suffix, which
     * sets error names apart from the other groups.
     */
    private static String errorPrefix = "error-";

    /**
     * Package-private accessor that returns the error segment alone. Full ErrorEvents names carry
     * "newcma-" in front of it, so a test for error names has to look for "newcma-error-" rather
     * than "error-" at the start.
     */
    static String getErrorPrefix() {
        return errorPrefix;
    }

    /**
     * Each nested holder builds its strings when it is first initialized. Because appPrefix
     * belongs to the outer class, that step initializes AnalyticsEvents first, so the prefix is
     * already set before any concatenation runs. Example: openedApp is "newcma-opened-app".
     */
    public static final class AppOpenEvents {
        public static final String openedApp = appPrefix + "opened-app";
        public static final String authenticationError = appPrefix + "authentication-error";
        public static final String apptConfirmationAddtoCalendar = appPrefix + "appt-confirmation-addto-calendar";
        /**
         * Same text as CampaignBannerEvents.screenDismissed. Both are built at runtime, so they
         * are equal by equals() yet are distinct objects: == between them is false, and the string
         * alone does not show which of the two groups it came from.
         */
        public static final String screenDismissed = appPrefix + "screen-dismissed";
    }

    /**
     * Login and signup names each come in plain, google and facebook variants; for example,
     * guestGoogleSignup is "newcma-guest-google-signup". checkUser and socialCheckUser likewise
     * split the plain and social paths.
     */
    public static final class AuthEvents {
        public static final String checkUser = appPrefix + "check-user";
        public static final String socialCheckUser = appPrefix + "social_check-user";
        public static final String guestLogin = appPrefix + "guest-login";
        public static final String guestGoogleLogin = appPrefix + "guest-google-login";
        public static final String guestFacebookLogin = appPrefix + "guest-facebook-login";
        public static final String guestSignup = appPrefix + "guest-signup";
        public static final String guestGoogleSignup = appPrefix + "guest-google-signup";
        public static final String guestFacebookSignup = appPrefix + "guest-facebook-signup";
        public static final String forgotPassword = appPrefix + "forgot-password";
        public static final String resetPassword = appPrefix + "reset-password";
        public static final String guistLinkSocialLogin = appPrefix + "guist-link-social-login";
        public static final String guistClaimAccountSocial = appPrefix + "guist-claim-account-social";
        public static final String guestLogout = appPrefix + "guest-logout";
        public static final String noUsername = appPrefix + "no-username";
        public static final String addPassword = appPrefix + "add-password";
    }

    /**
     * Covers profile, password, membership, loyalty, check-in and autopay settings. It also holds
     * six referral names that all start with "newcma-referral-", so one prefix test selects that
     * whole subgroup and nothing outside it.
     */
    public static final class GuestProfileEvents {
        public static final String guestAccountinfoView = appPrefix + "guest-accountinfo-view";
        public static final String guestViewProfile = appPrefix + "guest-view-profile";
        public static final String guestUpdateProfile = appPrefix + "guest-update-profile";
        public static final String viewMembership = appPrefix + "view-membership";
        public static final String viewMembershipDetails = appPrefix + "view-membership-details";
        public static final String guestChangePassword = appPrefix + "guest-change-password";
        public static final String viewLoyalty = appPrefix + "view-loyalty";
        public static final String autoCheckinSettingsView = appPrefix + "auto-checkin-settings-view";
        public static final String autopaySettingsView = appPrefix + "autopay-settings-view";
        public static final String updateAutopaySettings = appPrefix + "update-autopay-settings";
        public static final String referralView = appPrefix + "referral-view";
        public static final String referralCopied = appPrefix + "referral-copied";
        public static final String referralShare = appPrefix + "referral-share";
        public static final String referralEarns = appPrefix + "referral-earns";
        public static final String referralCreditsView = appPrefix + "referral-credits-view";
        public static final String referralNotificationReceive = appPrefix + "referral-notification-recieve";
    }

    /**
     * rebookAppointment here is "newcma-rebook-appointment", a different string from
     * AppointmentEvents.apptRebookAppointment, which is "newcma-appt-rebook-appointment".
     */
    public static final class GuestAppointmentEvents {
        public static final String guestAppointmentsView = appPrefix + "guest-appointments-view";
        public static final String rebookAppointment = appPrefix + "rebook-appointment";
        public static final String apptFeedbackClicked = appPrefix + "appt-feedback-clicked";
    }

    public static final class EmailEvents {
        public static final String checkIsvalidemail = appPrefix + "check-isvalidemail";
    }

    /**
     * The four finishing-services names share the start "newcma-finishing-services-".
     * depositsInfoClicked shares "newcma-deposits-" with five AppointmentEvents names, so a
     * deposits prefix test spans both classes.
     */
    public static final class ServiceCategoryEvents {
        public static final String openCategory = appPrefix + "open-category";
        public static final String depositsInfoClicked = appPrefix + "deposits-info-clicked";
        public static final String finishingServicesOpened = appPrefix + "finishing-services-opened";
        public static final String finishingServicesDeleteAlert = appPrefix + "finishing-services-delete-alert";
        public static final String finishingServicesDoneClicked = appPrefix + "finishing-services-done-clicked";
        public static final String finishingServicesBackClicked = appPrefix + "finishing-services-back-clicked";
    }

    /**
     * cartAddService ("newcma-cart-add-service") is a separate string from
     * TherapistEvents.therapistAddService ("newcma-therapist-add-service"), so the two never match
     * each other.
     */
    public static final class CartEvents {
        public static final String cartAddItem = appPrefix + "cart-add-item";
        public static final String cartView = appPrefix + "cart-view";
        public static final String cartDeleteItem = appPrefix + "cart-delete-item";
        public static final String cartAddService = appPrefix + "cart-add-service";
    }

    /**
     * All four names begin with "newcma-parallel-services-"; for example,
     * parallelServicesQuickBook is "newcma-parallel-services-quick-book".
     */
    public static final class ParallelServicesEvents {
        public static final String parallelServicesAlert = appPrefix + "parallel-services-alert";
        public static final String parallelServicesTherapistMessage = appPrefix + "parallel-services-therapist-message";
        public static final String parallelServicesUpdateOrder = appPrefix + "parallel-services-update-order";
        public static final String parallelServicesQuickBook = appPrefix + "parallel-services-quick-book";
    }

    public static final class MandatoryAddonEvents {
        public static final String mandatoryaddonPromptView = appPrefix + "mandatoryaddon-prompt-view";
        public static final String mandatoryaddonAdded = appPrefix + "mandatoryaddon-added";

    }

    /**
     * centerDirection has no therapist- segment in either its field name or its value
     * ("newcma-center-direction"). A "newcma-therapist-" prefix test therefore picks up the other
     * seven names here but not that one.
     */
    public static final class TherapistEvents {
        public static final String therapistSelectionView = appPrefix + "therapist-selection-view";
        public static final String therapistSelected = appPrefix + "therapist-selected";
        public static final String therapistApptAddAddons = appPrefix + "therapist-appt-add-addons";
        public static final String therapistApptSlots = appPrefix + "therapist-appt-slots";
        public static final String therapistFavoriteCenter = appPrefix + "therapist-favorite-center";
        public static final String centerDirection = appPrefix + "center-direction";
        public static final String therapistCenterCall = appPrefix + "therapist-center-call";
        public static final String therapistAddService = appPrefix + "therapist-add-service";
    }

    /**
     * All four start with "newcma-appt-". Many AppointmentEvents, FeedbackEvents and
     * AppointmentListEvents names start the same way, so that segment alone does not identify this
     * group.
     */
    public static final class SlotSelectionEvents {
        public static final String apptSlotSelectionView = appPrefix + "appt-slot-selection-view";
        public static final String apptCalendarDisplayType = appPrefix + "appt-calendar-display-type";
        public static final String apptChangeDateforslots = appPrefix + "appt-change-dateforslots";
        public static final String apptSelectSlot = appPrefix + "appt-select-slot";
    }

    /**
     * paymentsView ("newcma-payments-view") shares the start "newcma-payments-" with all four
     * PaymentEvents names, so a test on that prefix returns names from both classes.
     */
    public static final class PaymentFlowEvents {
        public static final String closeAppointment = appPrefix + "close-appointment";
        public static final String paymentsView = appPrefix + "payments-view";
        public static final String selfpayPaymentDone = appPrefix + "selfpay-payment-done";
    }

    public static final class PaymentEvents {
        public static final String paymentsInvoicedetailsView = appPrefix + "payments-invoicedetails-view";
        public static final String paymentsApplyCreditmembership = appPrefix + "payments-apply-creditmembership";
        public static final String paymentsUnapplyCreditmembership = appPrefix + "payments-unapply-creditmembership";
        public static final String paymentsProceedPayment = appPrefix + "payments-proceed-payment";
    }

    /**
     * tipApply is "newcma-tip-apply". The PostAutopayTipEvents names start with
     * "newcma-postautopay-tip-" instead, so a "newcma-tip-" test matches only this one.
     */
    public static final class TipEvents {
        public static final String tipApply = appPrefix + "tip-apply";
    }

    /**
     * apptFeedbackView ("newcma-appt-feedback-view") and
     * GuestAppointmentEvents.apptFeedbackClicked ("newcma-appt-feedback-clicked") share the
     * "newcma-appt-feedback-" start even though they sit in different holders.
     */
    public static final class FeedbackEvents {
        public static final String apptFeedbackView = appPrefix + "appt-feedback-view";
        public static final String apptSubmitFeedback = appPrefix + "appt-submit-feedback";
        public static final String apptSkipFeedback = appPrefix + "appt-skip-feedback";
        public static final String feedbackSocialLinkClicked = appPrefix + "feedback-social-link-clicked";
    }

    public static final class RecallFeedbackEvents {
        public static final String recallFeedbackDialogAction = appPrefix + "recall-feedback-dialog-action";
        public static final String recallFeedbackDialogView = appPrefix + "recall-feedback-dialog-view";
    }

    public static final class RebookAlertEvents {
        public static final String rebookAlertView = appPrefix + "rebook-alert-view";
    }

    public static final class CancellationEvents {
        public static final String cancelAppointment = appPrefix + "cancel-appointment";
        public static final String apptOpenCancellationPolicy = appPrefix + "appt-open-cancellation-policy";
    }

    public static final class CampaignBannerEvents {
        public static final String campaignBannerDialogView = appPrefix + "campaign-banner-dialog-view";
        public static final String screenDismissed = appPrefix + "screen-dismissed";
    }

    public static final class ServiceMemberPricingEvents {
        public static final String serviceMemberPricingView = appPrefix + "service-member-pricing-view";
    }

    public static final class ReviewPriceEvents {
        public static final String apptReviewPriceMembershipCreditsView = appPrefix + "appt-review-price-membership-credits-view";
    }

    /**
     * Mixes quickbook-, moreservices-, upcoming- and appt-action- names. The four appt-action
     * fields all start with "newcma-appt-action-"; for example, apptActionCallCenter is
     * "newcma-appt-action-call-center".
     */
    public static final class AppointmentListEvents {
        public static final String quickbookSeemoreSlots = appPrefix + "quickbook-seemore-slots";
        public static final String quickbookThreeSlots = appPrefix + "quickbook-three-slots";
        public static final String moreservicesClicked = appPrefix + "moreservices-clicked";
        public static final String upcomingViewallAppts = appPrefix + "upcoming-viewall-appts";
        public static final String upcomingMoreinfo = appPrefix + "upcoming-moreinfo";
        public static final String apptActionReschedule = appPrefix + "appt-action-reschedule";
        public static final String apptActionCancelAppointmentClicked = appPrefix + "appt-action-cancel-appointment-clicked";
        public static final String apptActionGetDirection = appPrefix + "appt-action-get-direction";
        public static final String apptActionCallCenter = appPrefix + "appt-action-call-center";
    }

    public static final class FormEvents {
        public static final String formClicked = appPrefix + "form-clicked";
        public static final String formSubmitted = appPrefix + "form-submitted";
        public static final String formlistViewed = appPrefix + "formlist-viewed";
        public static final String updatetolatestformClicked = appPrefix + "updatetolatestform-clicked";
    }

    public static final class CenterEvents {
        public static final String centerLocationPermission = appPrefix + "center-location-permission";
        public static final String centerSelectionView = appPrefix + "center-selection-view";
        public static final String centerlistFavouriteCenter = appPrefix + "centerlist-favourite-center";
        public static final String centerPreferredTherapist = appPrefix + "center-preferred-therapist";
        public static final String centerSuggestedAddon = appPrefix + "center-suggested-addon";
        /**
         * centerThreeSlots and centerSeemoreSlots use the same three-slots and seemore-slots
         * endings as the two quickbook names in AppointmentListEvents. The pairs differ only in
         * the center- or quickbook- start.
         */
        public static final String centerThreeSlots = appPrefix + "center-three-slots";
        public static final String centerSeemoreSlots = appPrefix + "center-seemore-slots";
        public static final String centerViewMap = appPrefix + "center-view-map";
        public static final String centerGoogleLocationSelection = appPrefix + "center-google-location-selection";
        public static final String centerTurnonLocationLink = appPrefix + "center-turnon-location-link";
    }

    public static final class CenterSelectionEvents {
        public static final String centerSelectionUpfront = appPrefix + "center-selection-upfront";
        public static final String centerChangeAction = appPrefix + "center-change-action";
    }

    /**
     * Sixteen names. The four that begin with "newcma-checkin-enabled-" each end in one permission
     * state; for example, checkinEnabledAppPermissionWhileInUse is
     * "newcma-checkin-enabled-app-permission-while-in-use".
     */
    public static final class CheckinNotificationEvents{
        public static final String apptReminderReceived = appPrefix+"appt-reminder-received";
        public static final String guestCameBeforeCheckinTime = appPrefix+"guest-came-before-checkin-time";
        public static final String guestCameWithinCheckinTime = appPrefix+"guest-came-within-checkin-time";
        public static final String yourappointmentLoaded = appPrefix+"yourappointment-loaded";
        public static final String selfpayReminderReceived = appPrefix+"selfpay-reminder-received";
        public static final String autopaySuccessReceived = appPrefix+"autopay-success-received";
        public static final String autopayFailureReceived = appPrefix + "autopay-failure-received";
        public static final String checkinNotificationReceived = appPrefix + "checkin-notification-received";
        public static final String checkinNotificationClicked = appPrefix + "checkin-notification-clicked";
        public static final String foregroundServiceStarted = appPrefix + "foreground-service-started";
        public static final String geofenceCreated = appPrefix + "geofence-created";
        public static final String checkinEnabledDevicePermissionDisabled = appPrefix + "checkin-enabled-device-permission-disabled";
        public static final String checkinEnabledAppPermissionEnabled = appPrefix + "checkin-enabled-app-permission-enabled";
        public static final String checkinEnabledAppPermissionWhileInUse = appPrefix + "checkin-enabled-app-permission-while-in-use";
        public static final String checkinEnabledAppPermissionDisabled = appPrefix + "checkin-enabled-app-permission-disabled";
        public static final String checkinDisabled = appPrefix + "checkin-disabled";
    }

    public static final class SelfPayEvents{
        public static final String apptSelfPay = appPrefix + "appt-self-pay";
    }

    public static final class SelfCheckinEvents{
        public static final String apptSelfCheckin = appPrefix + "appt-self-checkin";
        public static final String apptSelfUndoCheckin = appPrefix + "appt-self-undo-checkin";
    }

    /**
     * Field names drop the "cytevik-" part that the sent strings carry.
     */
    public static final class GoFeatureEvents{
        public static final String goTutorialOpened = appPrefix + "cytevik-go-tutorial-opened";
        public static final String goSettingsOpened = appPrefix + "cytevik-go-settings-opened";
        public static final String goUpgradeToGoButtonClicked = appPrefix + "cytevik-go-upgrade-to-go-button-clicked";
        /**
         * Enable and disable names come in pairs for selfpay, self-checkin and autopay. The six
         * values differ only in the feature part and the final -enabled or -disabled.
         */
        public static final String goSelfpayEnabled = appPrefix + "cytevik-go-selfpay-enabled";
        public static final String goSelfCheckinEnabled = appPrefix + "cytevik-go-self-checkin-enabled";
        public static final String goAutopayEnabled = appPrefix + "cytevik-go-autopay-enabled";
        public static final String goSelfpayDisabled = appPrefix + "cytevik-go-selfpay-disabled";
        public static final String goSelfCheckinDisabled = appPrefix + "cytevik-go-self-checkin-disabled";
        public static final String goAutopayDisabled = appPrefix + "cytevik-go-autopay-disabled";
        public static final String goIconClicked = appPrefix + "cytevik-go-icon-clicked";
        public static final String goTandcAccepted = appPrefix + "cytevik-go-tandc-accepted";
        public static final String goTandcDeclined = appPrefix + "cytevik-go-tandc-declined";
        public static final String goTooltipButtonClicked = appPrefix + "cytevik-go-tooltip-button-clicked";
        public static final String goConfigurationCompletedScreenOpened = appPrefix + "cytevik-go-configuration-completed-screen-opened";
        public static final String goAutopayTipUpdated = appPrefix + "cytevik-go-autopay-tip-updated";
        public static final String goAutopayCardUpdated = appPrefix + "cytevik-go-autopay-card-updated";
    }

    /**
     * Not every gift-card name here starts with "giftcard-": addAnotherGiftcard and
     * cancelGiftcardInvoice carry it in the middle, so a start-of-string test on
     * "newcma-giftcard-" misses those two.
     */
    public static final class GiftcardPurchaseEvents {
        public static final String giftcardCenterselectionView = appPrefix + "giftcard-centerselection-view";
        public static final String giftcardAmountselectionView = appPrefix + "giftcard-amountselection-view";
        public static final String addAnotherGiftcard = appPrefix + "add-another-giftcard";
        public static final String giftcardDetailselectionView = appPrefix + "giftcard-detailselection-view";
        public static final String giftcardInvoicePreviewDetailView = appPrefix + "giftcard-invoice-preview-detail-view";
        public static final String giftcardPurchaseSuccessful = appPrefix + "giftcard-purchase-successful";
        public static final String giftcardSummaryView = appPrefix + "giftcard-summary-view";
        public static final String cancelGiftcardInvoice = appPrefix + "cancel-giftcard-invoice";
    }

    /**
     * Two of the four names start with "view-" rather than "giftcard-"; for example,
     * viewGiftcardDetails is "newcma-view-giftcard-details". This is the same view- pattern that
     * PackageEvents and PaymentCardEvents use.
     */
    public static final class GiftcardListEvents {
        public static final String viewGiftcardList = appPrefix + "view-giftcard-list";
        public static final String viewGiftcardDetails = appPrefix + "view-giftcard-details";
        public static final String giftcardResendEmailView = appPrefix + "giftcard-resend-email-view";
        public static final String giftcardResentEmail = appPrefix + "giftcard-resent-email";
    }

    public static final class  PackageEvents{
        public static final String viewPackageList = appPrefix + "view-package-list";
        public static final String viewPackageDetails = appPrefix + "view-package-details";
    }

    public static final class PaymentCardEvents{
        public static final String viewPaymentCards = appPrefix + "view-payment-cards";
        public static final String deleteCardOnFile = appPrefix + "delete-card-on-file";
    }

    /**
     * All four names begin with "newcma-custom-homepage-".
     */
    public static final class CustomHomepageEvents{
        public static final String customHomepageView = appPrefix + "custom-homepage-view";
        public static final String customHomepageBooknowClicked = appPrefix + "custom-homepage-booknow-clicked";
        public static final String customHomepageWeblinkClicked = appPrefix + "custom-homepage-weblink-clicked";
        public static final String customHomepageSocialAction = appPrefix + "custom-homepage-social-action";
    }

    /**
     * Most names start with "newcma-appt-", but reschedulePriceDurationChangeDialogView does not.
     * The last five share "newcma-deposits-", for example depositsPayment is
     * "newcma-deposits-payment".
     */
    public static final class AppointmentEvents{
        public static final String apptReviewPriceView = appPrefix + "appt-review-price-view";
        public static final String apptAddPromocode = appPrefix + "appt-add-promocode";
        public static final String apptAddCardonfile = appPrefix + "appt-add-cardonfile";
        public static final String apptCreateAppointment = appPrefix + "appt-create-appointment";
        public static final String apptRescheduleAppointment = appPrefix + "appt-reschedule-appointment";
        public static final String apptRebookAppointment = appPrefix + "appt-rebook-appointment";
        public static final String apptQuickbookAppointment = appPrefix + "appt-quickbook-appointment";
        public static final String apptReviewPriceAddnotes = appPrefix + "appt-review-price-addnotes";
        public static final String apptCancelReservation = appPrefix + "appt-cancel-reservation";
        public static final String apptReservationExpired = appPrefix + "appt-reservation-expired";
        public static final String reschedulePriceDurationChangeDialogView = appPrefix + "reschedule-price-duration-change-dialog-view";
        public static final String depositsApptPpcnumberGenerate = appPrefix + "deposits-appt-ppcnumber-generate";
        public static final String depositsPpcCreate = appPrefix + "deposits-ppc-create";
        public static final String depositsPpcClose = appPrefix + "deposits-ppc-close";
        public static final String depositsPayment = appPrefix + "deposits-payment";
        public static final String depositsAppointmentConfirm = appPrefix + "deposits-appointment-confirm";
    }

    /**
     * verifyFirstName ("newcma-verify-first-name") carries no multiple-accounts segment, unlike
     * the other two names here.
     */
    public static final class MultipleAccountsEvents{
        public static final String multipleAccountsFound = appPrefix + "multiple-accounts-found";
        public static final String verifyFirstName = appPrefix + "verify-first-name";
        public static final String multipleAccountsResetPassword = appPrefix + "multiple-accounts-reset-password";
    }

    public static final class PostAutopayTipEvents{
        /**
         * Field names omit the "postautopay-" segment that the values carry: tipPayment is
         * "newcma-postautopay-tip-payment".
         */
        public static final String tipPayment = appPrefix + "postautopay-tip-payment";
        public static final String tipFeedback = appPrefix + "postautopay-tip-feedback";
        public static final String tipView = appPrefix + "postautopay-tip-view";
    }

    /**
     * Sent strings use "zgo-", unlike GoFeatureEvents which use "cytevik-go-".
     */
    public static final class GoMapViewEvents{
        /**
         * Field names keep only the mapview part: mapviewSuccess is "newcma-zgo-mapview-success".
         */
        public static final String mapviewEntered = appPrefix + "zgo-mapview-entered";
        public static final String mapviewExited = appPrefix + "zgo-mapview-exited";
        public static final String mapviewSuccess = appPrefix + "zgo-mapview-success";
        public static final String mapviewCheckinDelayed = appPrefix + "zgo-mapview-checkin-delayed";
    }

    /**
     * The only holder that inserts errorPrefix. For example, centerLocationNa becomes "newcma-" +
     * "error-" + "center-location-na", that is "newcma-error-center-location-na".
     */
    public static final class ErrorEvents {
        public static final String centerLocationNa = appPrefix + errorPrefix + "center-location-na";
        public static final String userLocationNa = appPrefix + errorPrefix + "user-location-na";
        public static final String outsideGeofence = appPrefix + errorPrefix + "outside-geofence";
        public static final String locationPermissionNa = appPrefix + errorPrefix + "location-permission-na";
        public static final String genericError = appPrefix + errorPrefix + "generic-error";
        /**
         * Four names here end in "-api-fail": selfcheckin, process-payment, savedcard and
         * initialize-cloudpayment. newcardPaymentFail ends in "-payment-fail" instead, so a suffix
         * test on "-api-fail" picks up only those four.
         */
        public static final String selfcheckinApiFail = appPrefix + errorPrefix + "selfcheckin-api-fail";
        public static final String processPaymentApiFail = appPrefix + errorPrefix + "process-payment-api-fail";
        public static final String savedcardApiFail = appPrefix + errorPrefix + "savedcard-api-fail";
        public static final String initializeCloudpaymentApiFail = appPrefix + errorPrefix + "initialize-cloudpayment-api-fail";
        public static final String newcardPaymentFail = appPrefix + errorPrefix + "newcard-payment-fail";
        /**
         * Builds the same text as genericError, "newcma-error-generic-error". The two are equal by
         * equals() but are separate objects, so reports that use either one cannot be told apart
         * by name.
         */
        public static final String genericErrorAlt = appPrefix+errorPrefix+"generic-error";
    }
}
