/*
 * Declares the Retrofit service that the customer app uses to call its backend for catalog data,
 * appointments and reservations, invoices and payments, guest accounts and login, memberships,
 * gift cards, feedback and settings. Retrofit builds the implementation from the annotations, and
 * each method maps to one HTTP request whose path segments, query string, form fields or body come
 * from its parameters. Every method except refreshLoginRaw returns an RxJava 1 Observable, so
 * nothing is sent until subscription, and the response body is converted into the declared model
 * type. Relative paths resolve against the base URL of the Retrofit instance. The interface holds
 * no state and enforces no order between calls.
 */
package com.cytevik.customer.api;

import com.cytevik.customer.models.AppUpdateRespose;
import com.cytevik.customer.models.AppointmentStatusRequest;
import com.cytevik.customer.models.CenterPaymentSettingResponse;
import com.cytevik.customer.models.DeregisterReqModel;
import com.cytevik.customer.models.DeregisterResModel;
import com.cytevik.customer.models.ForgetPasswordReqModel;
import com.cytevik.customer.models.ForgetPasswordResponseModel;
import com.cytevik.customer.models.GuestUpdateConfigurationDetailsRequest;
import com.cytevik.customer.models.GuestUpdateConfigurationDetailsResponse;
import com.cytevik.customer.models.InitiatePaymentRequest;
import com.cytevik.customer.models.InitiatePaymentResponse;
import com.cytevik.customer.models.InvoiceCloseResponse;
import com.cytevik.customer.models.LoyaltyProgSummaryResponse;
import com.cytevik.customer.models.OrganizationCatalogSettingsResponse;
import com.cytevik.customer.models.OrganizationSettingsViewModel;
import com.cytevik.customer.models.PaymentSavedCardResponse;
import com.cytevik.customer.models.ProcessPaymentRequest;
import com.cytevik.customer.models.PushNotificationRegistrationRequest;
import com.cytevik.customer.models.PushNotificationRegistrationResponse;
import com.cytevik.customer.models.addon.CatalogAddOnServiceRequest;
import com.cytevik.customer.models.addon.CatalogAddOnServiceResponse;
import com.cytevik.customer.models.analytics.AnalyticsReqModel;
import com.cytevik.customer.models.appointment.AddInvoiceRequest;
import com.cytevik.customer.models.appointment.AddInvoiceResponse;
import com.cytevik.customer.models.appointment.AppointmentCancelRequest;
import com.cytevik.customer.models.appointment.AppointmentStatusResponse;
import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.AvailableTimeResponseModel;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.CancelReservationResponse;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.CheckoutRequestModel;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.appointment.CloseInvoiceRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.ConfirmSlotResponseModel;
import com.cytevik.customer.models.appointment.CreditCardFileResponse;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.appointment.GuestUpdateReq;
import com.cytevik.customer.models.appointment.GuestUpdateResponse;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.IsValidEmailResponse;
import com.cytevik.customer.models.appointment.OrganisationLableResponse;
import com.cytevik.customer.models.appointment.PrepaidCardNumberResponce;
import com.cytevik.customer.models.appointment.QuickBookAppointmentsResponseV2;
import com.cytevik.customer.models.appointment.ReasonsResponseModel;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.appointment.TherapistResponse;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.customer.models.customjson.CustomSettingsResponse;
import com.cytevik.customer.models.feedback.FeedbackGetResponseNew;
import com.cytevik.customer.models.feedback.FeedbackPostRequest;
import com.cytevik.customer.models.feedback.FeedbackreviewSettingResponse;
import com.cytevik.customer.models.feedback.OrgFeedbackResponse;
import com.cytevik.customer.models.forms.FormRequestModelForClasses;
import com.cytevik.customer.models.forms.FormResponseCombined;
import com.cytevik.customer.models.forms.FormResponseForClasses;
import com.cytevik.customer.models.giftcard.ApplyGiftCardRequest;
import com.cytevik.customer.models.giftcard.ApplyGiftCardResponse;
import com.cytevik.customer.models.giftcard.GiftCardAmounts;
import com.cytevik.customer.models.giftcard.GiftCardBalanceAndStatus;
import com.cytevik.customer.models.giftcard.GiftCardCustomAmountResponse;
import com.cytevik.customer.models.giftcard.UnapplyGiftCardRequest;
import com.cytevik.customer.models.giftcard.UnapplyGiftCardResponse;
import com.cytevik.customer.models.login.ChangeGuestPasswordRequest;
import com.cytevik.customer.models.login.ChangeGuestPasswordResponse;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.login.ClaimReqModel;
import com.cytevik.customer.models.login.ClaimResponceModel;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.models.login.RegisterGuestRequest;
import com.cytevik.customer.models.login.RegisterGuestResponse;
import com.cytevik.customer.models.login.SocialUpdateResponseModel;
import com.cytevik.customer.models.login.UpdateSocialReqModel;
import com.cytevik.customer.models.membership.ApplyCampaignRequest;
import com.cytevik.customer.models.membership.ApplyCampaignResponse;
import com.cytevik.customer.models.membership.CreditMembershipRequest;
import com.cytevik.customer.models.membership.CreditMembershipResponse;
import com.cytevik.customer.models.membership.EligibleAmountResponse;
import com.cytevik.customer.models.membership.GetUserMembershipResponse;
import com.cytevik.customer.models.membership.MembershipBalanceResponse;
import com.cytevik.customer.models.membership.ProcessBasicPricingResponse;
import com.cytevik.customer.models.membership.RemovePaymentRequest;
import com.cytevik.customer.models.membership.RemovePaymentResponse;
import com.cytevik.customer.models.orgcatalog.OrganisationCatalogResModel;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.models.otp.VerifyOtpRequest;
import com.cytevik.customer.models.otp.VerifyOtpResponse;
import com.cytevik.customer.models.packages.GuestPackageSummaryViewModel;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.models.password.GuestUpdatePasswordRequest;
import com.cytevik.customer.models.password.GuestUpdatePasswordResponse;
import com.cytevik.customer.models.payment.AuthorizationResponseModel;
import com.cytevik.customer.models.payment.AutoPayConfigRequest;
import com.cytevik.customer.models.payment.AutoPayConfigResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.models.payment.CancelAuthorizationRequest;
import com.cytevik.customer.models.payment.CancelAuthorizationResponse;
import com.cytevik.customer.models.payment.CardReaderResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.models.payment.InitializePaymentRequest;
import com.cytevik.customer.models.payment.InitializePaymentResponse;
import com.cytevik.customer.models.payment.IntializeAuthorizationRequest;
import com.cytevik.customer.models.payment.IntializeAuthorizationResponse;
import com.cytevik.customer.models.queue.guest.AddGuestRequest;
import com.cytevik.customer.models.queue.guest.AddGuestResponse;
import com.cytevik.customer.models.queue.guest.SearchGuestsResponse;
import com.cytevik.customer.models.queue.token.GetUserTokenRequest;
import com.cytevik.customer.models.queue.token.GetUserTokenResponse;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.models.referral.ReferrelDetailsResponse;
import com.cytevik.customer.models.setting.AvailableSlotSettingsResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.models.setting.InvoiceSettingResponse;
import com.cytevik.customer.fitnessmodule.booking.BookedSessionsResponse;

import rx.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.List;

/**
 * Define the end points used in the application
 *
 */
public interface CustomerApi {
    /**
     * Takes no parameters, so the request is fully fixed by the path. Each subscription to the
     * returned Observable issues a fresh request, because the RxJava adapter clones the underlying
     * call per subscriber.
     */
    @GET("api/Catalog/Organization")
    Observable<OrganisationCatalogResModel> getOrganisationCatalog();

    /**
     * The int section is formatted into the path segment, so a section of 3 requests
     * api/Catalog/Organization/settings/3. getOrganizationSettings uses the same pattern under the
     * v1 organizations route and returns a different model.
     */
    @GET("api/Catalog/Organization/settings/{section}")
    Observable<OrganizationCatalogSettingsResponse> getOrganizationCatalogSettings(@Path("section") int settingsSection);

    /**
     * All six filters are primitive ints, so each is always appended to the query string, even
     * when zero. For example, index 1 and pagingSize 20 add page=1&size=20, and passing 0 for
     * isActive sends is_active=0 rather than leaving the filter out.
     */
    @GET("v1/reasons")
    Observable<ReasonsResponseModel> getReasons(@Query("page") int index, @Query("size") int pagingSize,
                                       @Query("reason_object_type") int reasonType, @Query("reason_action_type") int actionType,
                                       @Query("is_active") int isActive, @Query("show_in_online_booking") int showInOnlineBooking);

    /**
     * Action and Source are ints and always sent. CenterId is a String, and Retrofit drops a null
     * query value, so a null centerId omits the CenterId parameter entirely.
     */
    @GET("api/Catalog/Payments/CardReaders")
    Observable<CardReaderResponse> getCardReaders(@Query("Action") int action, @Query("CenterId") String centerId, @Query("Source") int appType);

    /**
     * Keys carry a request. prefix, so renaming a key without that prefix changes what the server
     * receives. RequestType, page and size are always sent, while a null appointmentGroupId leaves
     * request.AppointmentGroupId out of the URL.
     */
    @GET("api/Catalog/Guests/UserAppointments")
    Observable<GuestAppointmentResponse> getGuestAppointments(@Query("request.RequestType") int requestType, @Query("request.AppointmentGroupId") String appointmentGroupId,
                                                     @Query("request.page") int index, @Query("request.size") int size);

    /**
     * API to dregister the push notification for existing rigistered device
     *
     * @param mPushNotificationDeregisterRequest
     * @return
     */
    @POST("api/Client/DeregisterPushNotification")
    Observable<DeregisterResModel> deregisterPushNotification(@Body DeregisterReqModel mPushNotificationDeregisterRequest);

    /**
     * API to submit the email and get password reset link if exist
     *
     * @return
     */
    @POST("api/Catalog/Guests/v2/ForgottenPassword")
    Observable<ForgetPasswordResponseModel> requestPasswordReset(@Body ForgetPasswordReqModel request);

    /**
     * Initiates online payment for an invoice
     *
     * @return
     */
    @POST("api/Catalog/Invoices/InitiateOnlinePayment")
    Observable<InitiatePaymentResponse> initiateOnlinePayment(@Body InitiatePaymentRequest request);

    /**
     * Registers the device to receive the push notification from server
     *
     * @param registerPushNotificationRequest
     * @return
     */
    @POST("api/Client/PushNotification")
    Observable<PushNotificationRegistrationResponse> registerPushNotification(@Body PushNotificationRegistrationRequest registerPushNotificationRequest);

    /**
     * Adds a new invoice
     *
     * @param addInvoiceRequest
     * @return
     */
    @POST("api/Invoices/Add")
    Observable<AddInvoiceResponse> addInvoice(@Body AddInvoiceRequest addInvoiceRequest);

    /**
     * Get available time slots based on the parameters provided in the request
     *
     * @param queryRequest
     * @return
     */
    @POST("api/Catalog/Appointments/AvailableTimes")
    Observable<AvailableTimeResponseModel> getAvailableTimes(@Body AvailableTimeRequestModel queryRequest);

    /**
     * Checkout the current invoice in session
     *
     * @return
     */
    @POST("api/Catalog/Invoices/Checkout")
    Observable<CheckoutResponseModel> checkoutInvoice(@Body CheckoutRequestModel queryRequest);

    /**
     * Close the invoice that has been checked out
     *
     * @param queryRequest
     * @return
     */
    @POST("api/Invoices/Close")
    Observable<InvoiceCloseResponse> closeInvoice(@Body CloseInvoiceRequest queryRequest);

    /**
     * Confirm a reservation
     *
     * @param queryRequest
     * @return
     */
    @POST("api/Catalog/Appointments/ConfirmReservation")
    Observable<ConfirmBookingResponse> confirmReservation(@Body ConfirmBookingRequest queryRequest);
    /**
     * Update guest
     * @param userProfileDetails
     * @return
     */
    @POST("api/Catalog/Guests/Update")
    Observable<GuestUpdateResponse> updateGuest(@Body GuestUpdateReq userProfileDetails);

    /**
     * The request object is serialized as the POST body by the converter registered on the
     * Retrofit instance. The response body is converted into ReserveSlotResponse.
     */
    @POST("api/Catalog/Appointments/ReserveSlots")
    Observable<ReserveSlotResponse> reserveSlots(@Body ReserveSlotRequest request);

    /**
     * Apply Gift Card to Invoice
     *
     * @param payLoad
     * @return
     */
    @POST("api/Invoices/ApplyGiftCard")
    Observable<ApplyGiftCardResponse> applyGiftCard(@Body ApplyGiftCardRequest payLoad);

    /**
     * Remove applied Gift Card to Invoice
     *
     * @param payLoad
     * @return
     */
    @POST("api/Invoices/UnapplyGiftCard")
    Observable<UnapplyGiftCardResponse> unapplyGiftCard(@Body UnapplyGiftCardRequest payLoad);
    /**
     * Change password for a guest
     *
     * @param payLoad
     * @return
     */
    @POST("api/Catalog/Guests/NewPassword")
    Observable<ChangeGuestPasswordResponse> changeGuestPassword(@Body ChangeGuestPasswordRequest payLoad);


    /*API to claim Social Account*/
    @PUT("v1/Guests/claim_account_social")
    Observable<ClaimResponceModel> claimSocialAccount(@Body ClaimReqModel loginReqModel);

    /**
     * Register Guest
     *
     * @param payLoad
     * @return
     */
    @POST("api/Catalog/Guests/Register")
    Observable<RegisterGuestResponse> registerGuest(@Body RegisterGuestRequest payLoad);

    /*Update end point with Social login*/
    @POST("v1/Guests/link_social_login")
    Observable<SocialUpdateResponseModel> linkSocialLogin(@Body UpdateSocialReqModel updateReqModel);


    /**
     * Apply Campaign to Invoice
     *
     * @param payLoad
     * @return
     */
    @POST("api/Catalog/Invoices/ApplyCampaign")
    Observable<ApplyCampaignResponse> applyCampaign(@Body ApplyCampaignRequest payLoad);

    /**
     * Posts to the same path with the same body and response types as removePaymentAsync, so both
     * methods produce an identical HTTP request.
     */
    @POST("api/Invoices/RemovePayment")
    Observable<RemovePaymentResponse> removePayment(@Body RemovePaymentRequest removePaymentRequest);

    /*API to Get OTP*/
    @POST("api/Catalog/Guests/SendOtp")
    Observable<SendOtpResponse> sendOtp(@Body SendOtpReq reqModel);

    /*API to Match OTP*/
    @POST("api/Catalog/Guests/VerifyOtp")
    Observable<VerifyOtpResponse> verifyOtp(@Body VerifyOtpRequest request);

    /*API to initialize cloud payment for an invoice*/
    @POST("api/Catalog/Payments/Invoice/IntializeCloudPayment")
    Observable<InitializePaymentResponse> initializeCloudPayment(@Body InitializePaymentRequest request);

    /**
     * Add guest
     *
     * @param request
     * @return
     */
    @POST("api/Guests/Add")
    Observable<AddGuestResponse> addGuest(@Body AddGuestRequest request);

    /**
     * Sends the request object as the POST body to the api/Client route, the same prefix used by
     * the push-notification registration calls, rather than under api/Catalog.
     */
    @POST("api/Client/UserToken")
    Observable<GetUserTokenResponse> getUserToken(@Body GetUserTokenRequest request);

    /**
     * The wait-time query travels in the POST body rather than in the query string, so every field
     * of GetWaitTimeForQueueRequest is serialized by the converter.
     */
    @POST("api/Catalog/Appointments/GetWaitTimeForQueue")
    Observable<GetWaitTimeForQueueResponse> getWaitTimeForQueue(@Body GetWaitTimeForQueueRequest request);

    /*API to validatemail*/
    @GET("v1/guests/validate_email")
    Observable<IsValidEmailResponse> validateEmail(@Query("email") String request);


    /**
     * appointmentGroupId is URL-encoded into the path, and a null value makes the call fail with
     * an IllegalArgumentException instead of being sent. version is a primitive int, so it is
     * always present in the query.
     */
    @GET("v1/appointments/{appointmentGroupId}/feedback")
    Observable<FeedbackGetResponseNew> getFeedback(@Path("appointmentGroupId") String appointmentGroupdId, @Query("version") int version);

    /**
     * Combines a path parameter with a JSON body. The group id picks the appointment group in the
     * URL, and the body carries the new status data.
     */
    @POST("api/Catalog/Appointments/{AppointmentGroupId}/Status")
    Observable<AppointmentStatusResponse> updateAppointmentStatus(@Path("AppointmentGroupId") String appointmentGroupId, @Body AppointmentStatusRequest appointmentStatusRequest);

    /**
     * Uses PUT, with the guest id substituted into the path and the zgo and configuration segments
     * fixed. A null guestId fails the call before any request is made.
     */
    @PUT("v1/guests/{guest_id}/zgo/configuration")
    Observable<GuestUpdateConfigurationDetailsResponse> updateGuestConfiguration(@Path("guest_id") String guestId, @Body GuestUpdateConfigurationDetailsRequest guestUpdateConfigurationDetailsRequest);

    /**
     * The invoice id goes into the path and the payment details go in the body. The result is
     * converted into PaymentSavedCardResponse, the model name used for saved-card payments.
     */
    @POST("api/Catalog/Invoices/{InvoiceId}/ProcessPayment")
    Observable<PaymentSavedCardResponse> processInvoicePayment(@Path("InvoiceId") String invoiceId, @Body ProcessPaymentRequest request);

    /**
     * Uses PUT keyed by a single appointment id, unlike cancelAppointment and
     * updateAppointmentStatus, which take an appointment group id.
     */
    @PUT("api/Catalog/Appointments/{AppointmentId}/AddOn")
    Observable<CatalogAddOnServiceResponse> addAddOnService(@Path("AppointmentId") String appointmentId, @Body CatalogAddOnServiceRequest catalogAddOnServiceRequest);

    /**
     * Posts the cancel request body to a path keyed by the appointment group id. The server's
     * cancellation result is converted into CancelAppointmentResponse.
     */
    @POST("api/Catalog/Appointments/{AppointmentGroupId}/Cancel")
    Observable<CancelAppointmentResponse> cancelAppointment(@Path("AppointmentGroupId") String appointmentGroupId, @Body AppointmentCancelRequest appointmentCancelRequest);

    /**
     * Sends the same ConfirmBookingRequest body type as confirmReservation, but to the v1 bookings
     * route with the booking id in the path, and it returns a different response model.
     */
    @POST("v1/bookings/{id}/slots/confirm")
    Observable<ConfirmSlotResponseModel> confirmBookingSlot(@Path("id") String bookingId, @Body ConfirmBookingRequest request);

    /**
     * The response body is converted to a Boolean, so the server is expected to reply with a bare
     * JSON true or false rather than an object.
     */
    @POST("v1/appointments/{appointmentGroupId}/feedback")
    Observable<Boolean> postFeedback(@Path("appointmentGroupId") String appointmentGroupId, @Body FeedbackPostRequest feedbackPostRequest);

    // api forms for classes
    @POST("api/Organizations/GetForms")
    Observable<FormResponseForClasses> getForms(@Header("Authorization") String mAuthToken, @Body FormRequestModelForClasses formRequest);

    /**
     * Applies a membership credit as a payment on the invoice named in the path. The membership
     * details travel in the body.
     */
    @POST("v1/invoices/{InvoiceId}/payments/memberships")
    Observable<CreditMembershipResponse> creditMembership(@Path("InvoiceId") String invoiceId,@Body CreditMembershipRequest request);

    /**
     * Uses PUT with the guest id in the path and the password data in the body. This is a separate
     * route from changeGuestPassword and resetGuestPassword.
     */
    @PUT("v1/guests/{guest_id}/password")
    Observable<GuestUpdatePasswordResponse> updateGuestPassword(@Path("guest_id")String guestId,
                                                       @Body GuestUpdatePasswordRequest passwordRequest);

    /**
     * Posts to the same path that getAutoPayConfiguration reads with GET, so this POST writes the
     * configuration that the GET returns.
     */
    @POST("v1/guests/{guestId}/AutoPay/Configuration")
    Observable<AutoPayConfigResponse> configureAutoPay(@Path("guestId") String guestId, @Body AutoPayConfigRequest request);

    /**
     * Posts to the release route under api/Payments/v1, keyed by invoice id. It pairs with
     * initializeAuthorization below, which posts to the authorize route for the same invoice path.
     */
    @POST("api/Payments/v1/invoices/{id}/payments/release")
    Observable<CancelAuthorizationResponse> cancelAuthorization(@Path("id") String invoiceId, @Body CancelAuthorizationRequest request);

    /**
     * The invoice id in the path must identify the invoice being authorized, and the request body
     * carries the authorization details.
     */
    @POST("api/Payments/v1/invoices/{id}/payments/authorize")
    Observable<IntializeAuthorizationResponse> initializeAuthorization(@Path("id") String invoiceId, @Body IntializeAuthorizationRequest request);

    /**
     * Both values are optional query strings: a null parentCategoryId drops
     * request.parentCategoryId from the URL, and a null centerId drops request.centerId.
     */
    @GET("api/Catalog/Services/Categories")
    Observable<CatalogServiceCategoryResponse> getServiceCategories(@Query("request.centerId") String centerId, @Query("request.parentCategoryId") String parentCategoryId);

    /**
     * API to check the user mapped with the username(phone or email)
     *
     * @param username     Registered user name(email or phone)
     * @param socialUserId To be sent for social accounts. Else null
     * @return
     */
    @GET("api/Catalog/Guests/CheckUserName")
    Observable<CheckUserNameResponse> checkUserName(@Query("request.userName") String username, @Query("request.SocialUserId") String socialUserId,
                                           @Query("request.LoginSource") int loginSource);

    /**
     * GuestId, CenterId and Source are Strings and are omitted when null. AccountsFrom and
     * GetExpiredCards are primitives and always sent, with the boolean rendered as true or false.
     */
    @GET("api/Catalog/Payments/Guest/PaymentAccounts")
    Observable<GetUserPaymentAccountsResponse> getPaymentAccounts(@Query("GuestId") String guestId, @Query("CenterId") String CenterId, @Query("AccountsFrom") int action, @Query("Source") String source, @Query("GetExpiredCards") boolean isExpiredCardsRequired);

    /**
     * eligible is a boxed Boolean, so it has three outcomes: null omits the parameter, while true
     * or false send eligible=true or eligible=false. Both path ids are required.
     */
    @GET("v1/invoices/{InvoiceId}/memberships/{UserMembershipId}/amounts")
    Observable<EligibleAmountResponse> getEligibleAmount(@Path("InvoiceId") String invoiceId, @Path("UserMembershipId") String userMembershipId, @Query("eligible") Boolean value);

    /**
     * The response is a bare JSON array converted straight into a List rather than a wrapper
     * model. A null isRedemmable omits request.show_redeemable, while page and size are always
     * sent.
     */
    @GET("v1/guests/{guestId}/Packages")
    Observable<List<GuestPackageSummaryViewModel>> getGuestPackages(@Path("guestId") String guestId, @Query("request.center_id") String centerId, @Query("request.show_redeemable") Boolean isRedemmable, @Query("request.page") int pageNumber, @Query("request.size") int size);

    /**
     * API to get custom giftcard amount
     *
     * @param centerId
     * @param customAmount
     * @param validityDays
     * @return
     */
    @GET("api/Catalog/GiftCards/CustomAmount")
    Observable<GiftCardCustomAmountResponse> getGiftCardCustomAmount(@Query("center_id") String centerId, @Query("amount") String customAmount, @Query("validityDays") String validityDays);
    /**
     * Get cards on file
     *
     * @param guestId
     * @return
     */
    @GET("api/Catalog/Guests/{GuestId}/CreditCardsOnFile")
    Observable<CreditCardFileResponse> getCreditCardsOnFile(@Path("GuestId") String userId, @Query("request.guestId") String guestId,
                                                   @Query("request.centerId") String centerId, @Query("request.transactionFrom") int transactionFrom);

    /**
     * Only the service id is required, because it is placed in the path. CenterId, TherapistId and
     * UserMembershipId are each dropped from the query when null.
     */
    @GET("api/Catalog/Services/{ServiceId}")
    Observable<ServiceVariantListingResponse> getServiceVariants(@Path("ServiceId") String serviceId, @Query("CenterId") String centerId
            , @Query("TherapistId") String therapistId, @Query("UserMembershipId") String userMembershipId);

    /**
     * Get the sessions
     */
    @GET("api/Appointments/Sessions?sorters[0].Property=StartDate&sorters[0].Ascending=true")
    Observable<BookedSessionsResponse> getSessions(@Query("UserId") String guestId,
                                          @Query("startDate") String startDate,
                                          @Query("endDate") String endDate,
                                          @Query("CenterId") String centerId,
                                          @Query("ClassType") Integer classType);
    /**
     * FormUrlEncoded sends the fields as an application/x-www-form-urlencoded body instead of
     * JSON. The Token path is shared with passwordLogin and refreshLoginRaw, and the calls differ
     * only in which fields are posted and the grant_type the caller passes. Null String fields are
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("Token")
    Observable<LoginResponseModel> refreshLogin(@Field("grant_type") String grantType,
                                       @Field("refresh_token") String refreshToken,
                                       @Field("clientId") String clientId,
                                       @Field("appId") String appId,
                                       @Field("appSecret") String appSecretKey);

    /**
     * The same Token endpoint as refreshLogin, but with credential fields. apiUrl,
     * ignoreBadRequest and socialProvider are primitives and always posted. Any null String, such
     * as a null screenName, drops its field, so login_creds would be absent.
     */
    @FormUrlEncoded
    @POST("Token")
    Observable<LoginResponseModel> passwordLogin(@Field("grant_type") String grantType,
                                        @Field("username") String userName,
                                        @Field("password") String password,
                                        @Field("clientId") String clientId,
                                        @Field("appId") String appId,
                                        @Field("appSecret") String appSecretId,
                                        @Field("getapiurl") int apiUrl,
                                        @Field("ignore_bad_request") boolean ignoreBadRequest,
                                        @Field("login_provider") int socialProvider,
                                        @Field("login_creds") String screenName);

    /**
     * Retrofit expands the ArrayList into repeated keys, so the list ["a","b"] adds
     * request.serviceIds=a&request.serviceIds=b. An empty list adds no serviceIds key, and size is
     * always sent.
     */
    @GET("api/Catalog/Therapists")
    Observable<TherapistResponse> getTherapists(@Query("request.centerId") String centerId, @Query("request.serviceIds") ArrayList<String> serviceIds, @Query("request.UserMembershipId") String userMembershipId,
                                       @Query("request.size") int size);

    /**
     * The POST annotation has no path, so the Url parameter supplies the whole target. An absolute
     * URL replaces the base URL, and a relative one resolves against it. The list is serialized as
     * a JSON array, and the Void type means no response body is converted.
     */
    @POST
    Observable<Void> postAnalytics(@Url String url, @Body List<AnalyticsReqModel> freeTrialReqModel);

    /**
     * Mixes a query flag with a body: reset is a primitive boolean, so reset=true or reset=false
     * always appears, alongside the serialized forgot-password request.
     */
    @POST("v1/guests/password")
    Observable<GuestForgotPasswordResponse> resetGuestPassword(@Query(value = "reset") boolean isSent, @Body GuestForgotPasswordRequest guestForgotPasswordRequest);

    /**
     * Two parameters share the name expand, and each non-null one adds its own pair, so the values
     * a and b produce expand=a&expand=b. catalog_enabled, page and size are primitives and always
     * sent, while null services or requested_centers are omitted.
     */
    @GET("v1/Centers")
    Observable<CenterResponseModel> getCenters(@Query(value = "catalog_enabled") boolean catalogEnabled,
                                      @Query(value = "expand") String expand,
                                      @Query(value = "expand") String expand2,
                                      @Query(value = "services") String serviceIds,
                                      @Query(value = "page") int mPageNumber,
                                      @Query(value = "size") int mPageSize,
                                      @Query(value = "requested_centers") String centers);

    /**
     * Posts the same form as refreshLogin but returns a Retrofit Call rather than an Observable.
     * The caller must invoke execute(), which blocks the current thread, or enqueue(). A Call runs
     * only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("Token")
    Call<LoginResponseModel> refreshLoginRaw(@Field("grant_type") String grantType,
                                          @Field("refresh_token") String refreshToken,
                                          @Field("clientId") String clientId,
                                          @Field("appId") String appId,
                                          @Field("appSecret") String appSecretKey);
    /**
     * Takes no parameters. The labels are fetched from the Catalog organization route and
     * converted into OrganisationLableResponse.
     */
    @GET("api/Catalog/Organization/Labels")
    Observable<OrganisationLableResponse> getOrganisationLabels();

    /**
     * The same section-number path pattern as getOrganizationCatalogSettings, but under
     * v1/organizations and converted into OrganizationSettingsViewModel.
     */
    @GET("v1/organizations/settings/{section}")
    Observable<OrganizationSettingsViewModel> getOrganizationSettings(@Path("section") int settingsSection);
    /**
     * Remove payment from an invoice
     * @param removePaymentRequest
     * @return
     */
    @POST("api/Invoices/RemovePayment")
    Observable<RemovePaymentResponse> removePaymentAsync(@Body RemovePaymentRequest removePaymentRequest);
    /*API to initialize payment for an invoice*/
    @POST("api/Catalog/Payments/Invoice/IntializePayment")
    Observable<InitializePaymentResponse> initializePayment(@Body InitializePaymentRequest request);
    /**
     * The gift card number is URL-encoded into the path, so characters such as spaces are escaped
     * rather than sent raw. A null number fails the call before sending.
     */
    @GET("v1/giftcards/{giftcard_number}/balance")
    Observable<GiftCardBalanceAndStatus> getGiftCardBalance(@Path("giftcard_number")String giftCardNumber);
    /*API to fetch authorizations created for Invoices*/
    @GET("v1/guests/{guestId}/autopay/authorizations")
    Observable<AuthorizationResponseModel> getAuthorizations(@Path("guestId") String guestId,
                                              @Query("authorization_status") int authorizationStatus);
    /*API to fetch app settings*/
    @GET("api/ClientApi/GetAppSettings")
    Observable<AppUpdateRespose> getAppSettings(@Query(value = "appVersion") String appVersion,@Query(value = "AppId") String appId);

    /**
     * pageSize is a primitive and always sent. A null categoryId drops request.categoryId, so the
     * request is then filtered by center only.
     */
    @GET("api/Catalog/Services")
    Observable<CatalogServiceResponse> getCatalogServices(@Query("request.centerId") String centerId, @Query("request.categoryId") String categoryId, @Query("request.size")  int pageSize);

    /**
     * Takes no parameters. The whole route, including the final segment, is fixed in the
     * annotation.
     */
    @GET(value = "v1/organizations/online_settings/cma")
    Observable<CustomSettingsResponse> getCmaSettings();

    /*API for save card */
    @POST(value = "api/Catalog/Payments/Guest/InitializeSaveCard")
    Observable<InitializePaymentResponse> initializeSaveCard(@Body InitializePaymentRequest request);

    /**
     * Sends centerId as a plain query key without the request. prefix used by several other
     * Catalog endpoints. The key is omitted when centerId is null.
     */
    @GET("api/Catalog/Guests/QuickBookAppointmentsV2")
    Observable<QuickBookAppointmentsResponseV2> getQuickBookAppointments(@Query(value = "centerId") String centerId);

    /**
     * The group id fills the path, and UserId and reqdForms go in the query. reqdForms is an int
     * and always sent, while a null userId omits UserId.
     */
    @GET("api/Appointments/{AppointmentGroupId}/GetServiceFormdetails")
    Observable<FormResponseCombined> getServiceFormDetails(@Path("AppointmentGroupId") String appointmentGroupId,
                                                  @Query(value = "UserId") String userId,
                                                  @Query(value = "reqdForms") int reqdForms);

    /*API to prepaid card number*/
    @GET("api/Organizations/GeneratePrepaidCardNumber")
    Observable<PrepaidCardNumberResponce> generatePrepaidCardNumber();

    /*API to force close invoice*/
    @POST("api/Catalog/Invoices/{InvoiceId}/Close")
    Observable<InvoiceCloseResponse> closeInvoiceById(@Path("InvoiceId") String invoiceId);

    /*API to get loyalty points summary*/
    @GET("api/Catalog/Guests/LoyaltyPrograms/Summary")
    Observable<LoyaltyProgSummaryResponse> getLoyaltySummary();

    /**
     * The value passed as appointmentGroupId is placed in the InvoiceId path segment, so callers
     * must supply an invoice id here.
     */
    @GET("api/Catalog/Invoices/{InvoiceId}")
    Observable<InvoiceResponse> getInvoice(@Path("InvoiceId") String appointmentGroupId);

    @GET("/api/Catalog/Organization/AvailableSlotSettings")
    Observable<AvailableSlotSettingsResponse> getAvailableSlotSettings();

    /**
     * The guest id is the only input and is required in the path. The result is converted into
     * GuestDetailsResponse.
     */
    @GET(value = "api/Catalog/Guests/{GuestId}")
    Observable<GuestDetailsResponse> getGuestDetails(@Path("GuestId") String guestId);

    /**
     * No Body is declared, so Retrofit sends this POST with an empty body. The reservation id in
     * the path is the only thing that identifies what is cancelled.
     */
    @POST(value = "api/Catalog/Appointments/{ReservationId}/CancelReservation")
    Observable<CancelReservationResponse> cancelReservation(@Path("ReservationId") String reservationId);

    /**
     * API to get feedback settings
     */
    @GET("v1/organizations/{OrganizationId}/Feedback/Settings")
    Observable<OrgFeedbackResponse> getFeedbackSettings(@Path("OrganizationId") String organisationId);

    /*Api to get referral codes*/
    @GET(value = "v1/guests/{guest_id}/referrals")
    Observable<ReferrelDetailsResponse> getReferrals(@Path("guest_id") String guestId);

    /*Api for membership balance*/
    @GET(value = "api/Catalog/Guests/Memberships/{UserMembershipId}")
    Observable<MembershipBalanceResponse> getMembershipBalance(@Path("UserMembershipId") String userMembershipId);

    /*api for center payment settings*/
    @GET(value = "api/Catalog/Centers/{CenterId}/PaymentSettings")
    Observable<CenterPaymentSettingResponse> getPaymentSettings(@Path("CenterId") String centerID);

    /*API for invoice settings*/
    @GET(value = "api/Centers/{CenterId}/InvoiceSettings")
    Observable<InvoiceSettingResponse> getInvoiceSettings(@Path("CenterId") String centerId);

    /**
     * Reads center settings from the api/Centers route rather than api/Catalog/Centers, the same
     * prefix used by getInvoiceSettings for the same center id.
     */
    @GET(value = "api/Centers/{CenterId}/Settings")
    Observable<GetCenterSettingResponse> getCenterSettings(@Path("CenterId") String centerId);

    /**
     * A bodiless POST keyed only by the invoice id in the path. It returns the same
     * ProcessBasicPricingResponse model as processInvoicePayments.
     */
    @POST("api/Invoices/{InvoiceId}/Process")
    Observable<ProcessBasicPricingResponse> processInvoice(@Path("InvoiceId") String invoiceId);

    /**
     * Differs from processInvoice only in its route, which is v1 payments processing rather than
     * api/Invoices processing. The invoice id is again the only input.
     */
    @POST("v1/Invoices/{InvoiceId}/payments/Process")
    Observable<ProcessBasicPricingResponse> processInvoicePayments(@Path("InvoiceId") String invoiceId);

    /*API for guest memberships*/
    @GET(value = "api/Catalog/Guests/memberships")
    Observable<GetUserMembershipResponse> getUserMemberships(@Query(value = "CenterId")String centerId);

    /*API for auto pay*/
    @GET(value = "v1/guests/{guestId}/AutoPay/Configuration")
    Observable<AutoPayGetResponse> getAutoPayConfiguration(@Path("guestId")String guestId);

    /**
     * Reads from the v1 Centers route with the center id in the path. The result is converted into
     * FeedbackreviewSettingResponse.
     */
    @GET(value = "v1/Centers/{CenterId}/feedback_links")
    Observable<FeedbackreviewSettingResponse> getFeedbackLinks(@Path("CenterId") String centerId);

    /*API to get Gift card amounts*/
    @GET(value = "api/Catalog/GiftCards/Amounts")
    Observable<GiftCardAmounts> getGiftCardAmounts(@Query(value = "center_id")String centerId);

    // api to search guests
    @GET(value = "api/Guests/Search")
    Observable<SearchGuestsResponse> searchGuests(@Query(value = "SearchValue")String searchText);
}
