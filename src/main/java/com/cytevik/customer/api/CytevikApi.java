/*
 * Declares the catalog, appointment, gift card, invoice, guest, package, center and payment
 * endpoints that ApiClient.getCytevikApi turns into a Retrofit proxy. Each method returns an
 * RxJava 2 Observable that makes the HTTP call when subscribed and emits the body parsed by Gson,
 * or an error for a non-2xx response. Paths are relative and resolve against AuthConfig.baseUrl,
 * some starting with "api/" and others with "v1/".
 */
package com.cytevik.customer.api;

import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.AvailableTimeResponseModel;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.appointment.TherapistResponse;
import com.cytevik.customer.models.appointment.UpdateCartListRequest;
import com.cytevik.customer.models.appointment.UpdateCartListResponce;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.customer.models.giftcard.GetGiftCardOccasions;
import com.cytevik.customer.models.giftcard.GiftCardCustomAmountResponse;
import com.cytevik.customer.models.giftcard.GiftCardInvoiceRequest;
import com.cytevik.customer.models.giftcard.GiftCardResendResponse;
import com.cytevik.customer.models.giftcard.GiftCardResponse;
import com.cytevik.customer.models.giftcard.GiftCardSendMailResponse;
import com.cytevik.customer.models.invoice.CancelInvoiceResponse;
import com.cytevik.customer.models.invoice.GetInvoiceResponse;
import com.cytevik.customer.models.login.RegisterGuestRequest;
import com.cytevik.customer.models.login.RegisterGuestResponse;
import com.cytevik.customer.models.packages.GuestPackageDetailsViewModel;
import com.cytevik.customer.models.packages.GuestPackageSummaryViewModel;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.models.payment.AuthorizationResponseModel;
import com.cytevik.customer.models.payment.AutoPayConfigRequest;
import com.cytevik.customer.models.payment.AutoPayConfigResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.models.payment.RemoveCreditCardOnFileResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.List;

public interface CytevikApi {

    /**
     * Query arguments are appended to the URL, and Path arguments are encoded into the path by
     * Retrofit.
     */
    @GET("api/Catalog/Guests/GiftCards")
    Observable<GiftCardResponse> getGiftCards(@Query("GiftCardType") int giftCardType);

    /**
     * Body models are serialized to JSON with the Gson built in ApiClient, including its date
     * format.
     */
    @POST("api/Catalog/Appointments/AvailableTimes")
    Observable<AvailableTimeResponseModel> getAvailableTimes(@Body AvailableTimeRequestModel availableTimeRequestModel);

    @POST("api/Catalog/Appointments/ReserveSlots")
    Observable<ReserveSlotResponse> reserveSlots(@Body ReserveSlotRequest reserveSlotRequest);

    /**
     * Paths starting with "v1/" and with "api/" share the one base URL and client.
     */
    @POST("v1/services/update_cart_list")
    Observable<UpdateCartListResponce> updateCartList(@Body UpdateCartListRequest updateCartListRequest);

    @POST("api/Catalog/Invoices/GiftCard")
    Observable<CheckoutResponseModel> createGiftCardInvoice(@Body GiftCardInvoiceRequest giftCardInvoiceRequest);

    @POST("api/Catalog/Guests/Register")
    Observable<RegisterGuestResponse> registerGuest(@Body RegisterGuestRequest registerGuestRequest);

    @GET("api/v2.0/Invoices/{InvoiceId}")
    Observable<GetInvoiceResponse> getInvoice(@Path("InvoiceId") String invoiceId);

    @GET("v1/guests/{guestId}/autopay/authorizations")
    Observable<AuthorizationResponseModel> getAuthorizations(@Path("guestId") String guestId, @Query("authorization_status") int status);

    /**
     * Guest id goes in the path and the configuration as the JSON body.
     */
    @POST("v1/guests/{guestId}/AutoPay/Configuration")
    Observable<AutoPayConfigResponse> setAutoPayConfiguration(@Path("guestId") String guestId, @Body AutoPayConfigRequest autoPayConfigRequest);

    /**
     * A null String argument leaves that parameter out of the URL, while the int and boolean
     * values are always sent.
     */
    @GET("api/Catalog/Payments/Guest/PaymentAccounts")
    Observable<GetUserPaymentAccountsResponse> getPaymentAccounts(@Query("GuestId") String guestId, @Query("CenterId") String centerId,
                                                                 @Query("AccountsFrom") int paymentGateway, @Query("Source") String source, @Query("GetExpiredCards") boolean getExpiredCards);

    /**
     * The body is a bare JSON array mapped to a list; showRedeemable is a Boolean, so null omits
     * it, and pageNo and size pick the page.
     */
    @GET("v1/guests/{guestId}/Packages")
    Observable<List<GuestPackageSummaryViewModel>> getGuestPackages(@Path("guestId") String guestId, @Query("request.center_id") String centerId, @Query("request.show_redeemable") Boolean showRedeemable,
                                                             @Query("request.page") int pageNo, @Query("request.size") int size);

    /**
     * amount and validityDays travel as strings, so the caller formats them.
     */
    @GET("api/Catalog/GiftCards/CustomAmount")
    Observable<GiftCardCustomAmountResponse> getGiftCardCustomAmount(@Query("center_id") String centerId, @Query("amount") String amount, @Query("validityDays") String validity);

    @GET("api/Catalog/Services")
    Observable<CatalogServiceResponse> getCatalogServices(@Query("request.centerId") String centerId, @Query("request.categoryId") String categoryId, @Query("request.UserMembershipId") String userMembershipId, @Query("request.size") int size);

    /**
     * Same endpoint as getCatalogServices plus two prerequisite query values; passing null for
     * both sends the same request as that method.
     */
    @GET("api/Catalog/Services")
    Observable<CatalogServiceResponse> getCatalogServicesWithPrereqs(@Query("request.centerId") String centerId, @Query("request.categoryId") String categoryId,@Query("request.UserMembershipId") String userMembershipId, @Query("request.size") int size, @Query("request.PostReqServiceId") String postReqServiceId, @Query("request.PrereqServiceId") String prereqServiceId);

    @GET("api/Catalog/Services/Categories")
    Observable<CatalogServiceCategoryResponse> getServiceCategories(@Query("request.centerId") String centerId,@Query("request.parentCategoryId") String parentCategoryId, @Query("request.PostReqServiceId") String postReqServiceId, @Query("request.PrereqServiceId") String prereqServiceId);

    /**
     * ServiceId is a path segment, while the center, therapist, membership and prerequisite ids
     * are query values dropped when null.
     */
    @GET("api/Catalog/Services/{ServiceId}")
    Observable<ServiceVariantListingResponse> getServiceVariants(@Path("ServiceId") String serviceId,@Query("CenterId") String centerId,@Query("TherapistId") String therapistId, @Query("UserMembershipId") String userMembershipId , @Query("PrereqServiceId") String prereqServiceId);

    /**
     * A POST that carries everything in the path and query, with no body.
     */
    @POST("api/Catalog/GiftCards/{GiftCardCode}/ResendEmail")
    Observable<GiftCardResendResponse> resendGiftCardEmail(@Path("GiftCardCode") String giftCardCode, @Query("email") String email, @Query("send_a_copy") boolean sendACopy, @Query("copy_email") String copyEmail);

    /**
     * The ArrayList becomes one request.serviceIds parameter per element, in list order; an empty
     * or null list adds none, and each Boolean flag is omitted when null.
     */
    @GET("api/Catalog/Therapists")
    Observable<TherapistResponse> getTherapists(@Query("request.centerId") String centerId,
                                         @Query("request.serviceIds") ArrayList<String> ids,
                                         @Query("request.CommaSeparatedServiceIds") String commaSeparatedServiceIds,
                                         @Query("request.GetMultipleTherapistsForMultipleServices") Boolean
                                                 getMultipleTherapistsForMultipleServices,
                                         @Query("request.ignoreAddonPricing") Boolean ignoreAddonPricing,
                                         @Query("request.UserMembershipId") String userMembershipId,
                                         @Query("request.size") int size, @Query("request.GetOnlyCheckedInEmployees") Boolean getOnlyCheckedInEmployees);

    /**
     * reset is always sent, as reset=true or reset=false, alongside the JSON body.
     */
    @POST("v1/guests/password")
    Observable<GuestForgotPasswordResponse> resetPassword(@Query("reset") boolean reset, @Body GuestForgotPasswordRequest guestForgotPasswordRequest);

    /**
     * expand is declared three times, so each non-null value adds its own expand parameter, giving
     * expand=a&expand=b when the third is null; coordinates are passed as strings.
     */
    @GET("v1/Centers")
    Observable<CenterResponseModel> getCenters(@Query("catalog_enabled") boolean catalogEnabled, @Query("expand") String expand, @Query("expand") String expand1, @Query("expand") String expand2, @Query("services") String serviceType, @Query("Latitude") String lat, @Query("Longitude") String lng, @Query("page") int pageNo, @Query("size") int size, @Query("requested_centers") String centerId);

    @GET("v1/guests/{guestId}/AutoPay/Configuration")
    Observable<AutoPayGetResponse> getAutoPayConfiguration(@Path("guestId") String guestId);

    @GET("v1/guests/{guestId}/Packages/{userPackageId}")
    Observable<GuestPackageDetailsViewModel> getGuestPackageDetails(@Path("guestId") String guestId, @Path("userPackageId") String userPackageId, @Query("request.center_id") String centerId);

    @GET("api/Catalog/GiftCards/Occasions")
    Observable<GetGiftCardOccasions> getGiftCardOccasions(@Query("expand") String expand);

    /**
     * A DELETE with no body; guest and account ids name the card in the path and center_id is a
     * query value.
     */
    @DELETE("v1/guests/{guest_id}/accounts/{account_id}")
    Observable<RemoveCreditCardOnFileResponse> removeCreditCard(@Path("guest_id") String guestId, @Path("account_id") String accountId, @Query("center_id") String centerId);

    /**
     * A POST with no body; the invoice is named only by its path id.
     */
    @POST("api/catalog/invoices/{InvoiceId}/Cancel")
    Observable<CancelInvoiceResponse> cancelInvoice(@Path("InvoiceId") String invoiceId);

    @POST("api/Catalog/Invoices/GiftCard/{InvoiceId}/SendMail")
    Observable<GiftCardSendMailResponse> sendGiftCardMail(@Path("InvoiceId") String InvoiceId);

}
