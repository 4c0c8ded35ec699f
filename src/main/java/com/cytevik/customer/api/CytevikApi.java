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

import g.c.o;
import g.c.s;
import g.c.t;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths with placeholders must use the same name in the path and in the path-parameter annotation,
 * or the call cannot be built.
 */
public interface CytevikApi {

    @g.c.f_2(a = "api/Catalog/Guests/GiftCards")
    c.a.h_2<GiftCardResponse> getGiftCards(@t(a = "GiftCardType") int giftCardType);

    @o(a = "api/Catalog/Appointments/AvailableTimes")
    c.a.h_2<AvailableTimeResponseModel> getAvailableTimes(@g.c.a_2 AvailableTimeRequestModel availableTimeRequestModel);

    @o(a = "api/Catalog/Appointments/ReserveSlots")
    c.a.h_2<ReserveSlotResponse> reserveSlots(@g.c.a_2 ReserveSlotRequest reserveSlotRequest);

    @o(a = "v1/services/update_cart_list")
    c.a.h_2<UpdateCartListResponce> updateCartList(@g.c.a_2 UpdateCartListRequest updateCartListRequest);

    @o(a = "api/Catalog/Invoices/GiftCard")
    c.a.h_2<CheckoutResponseModel> createGiftCardInvoice(@g.c.a_2 GiftCardInvoiceRequest giftCardInvoiceRequest);

    @o(a = "api/Catalog/Guests/Register")
    c.a.h_2<RegisterGuestResponse> registerGuest(@g.c.a_2 RegisterGuestRequest registerGuestRequest);

    /**
     * This path is versioned differently from the catalog invoice paths, so the same id is served
     * by another route.
     */
    @g.c.f_2(a = "api/v2.0/Invoices/{InvoiceId}")
    c.a.h_2<GetInvoiceResponse> getInvoice(@s(a = "InvoiceId") String invoiceId);

    /**
     * The status is sent as a raw int, so callers must use the server's numeric codes.
     */
    @g.c.f_2(a = "v1/guests/{guestId}/autopay/authorizations")
    c.a.h_2<AuthorizationResponseModel> getAuthorizations(@s(a = "guestId") String guestId, @t(a = "authorization_status") int status);

    @o(a = "v1/guests/{guestId}/AutoPay/Configuration")
    c.a.h_2<AutoPayConfigResponse> setAutoPayConfiguration(@s(a = "guestId") String guestId, @g.c.a_2 AutoPayConfigRequest autoPayConfigRequest);

    /**
     * GetExpiredCards is always sent, so false explicitly asks the server to leave expired cards
     * out.
     */
    @g.c.f_2(a = "api/Catalog/Payments/Guest/PaymentAccounts")
    c.a.h_2<GetUserPaymentAccountsResponse> getPaymentAccounts(@t(a = "GuestId") String guestId, @t(a = "CenterId") String centerId,
                                                                 @t(a = "AccountsFrom") int paymentGateway, @t(a = "Source") String source, @t(a = "GetExpiredCards") boolean getExpiredCards);

    /**
     * The dotted names are sent literally and must match the server's request-object binding. Page
     * and size are always sent, even when zero.
     */
    @g.c.f_2(a = "v1/guests/{guestId}/Packages")
    c.a.h_2<List<GuestPackageSummaryViewModel>> getGuestPackages(@s(a = "guestId") String guestId, @t(a = "request.center_id") String centerId, @t(a = "request.show_redeemable") Boolean showRedeemable,
                                                             @t(a = "request.page") int pageNo, @t(a = "request.size") int size);

    @g.c.f_2(a = "api/Catalog/GiftCards/CustomAmount")
    c.a.h_2<GiftCardCustomAmountResponse> getGiftCardCustomAmount(@t(a = "center_id") String centerId, @t(a = "amount") String amount, @t(a = "validityDays") String validity);

    /**
     * This hits the same endpoint as getCatalogServicesWithPrereqs, just without the prerequisite
     * filters; changes to the path must be made in both.
     */
    @g.c.f_2(a = "api/Catalog/Services")
    c.a.h_2<CatalogServiceResponse> getCatalogServices(@t(a = "request.centerId") String centerId, @t(a = "request.categoryId") String categoryId, @t(a = "request.UserMembershipId") String userMembershipId, @t(a = "request.size") int size);

    @g.c.f_2(a = "api/Catalog/Services")
    c.a.h_2<CatalogServiceResponse> getCatalogServicesWithPrereqs(@t(a = "request.centerId") String centerId, @t(a = "request.categoryId") String categoryId,@t(a = "request.UserMembershipId") String userMembershipId, @t(a = "request.size") int size, @t(a = "request.PostReqServiceId") String postReqServiceId, @t(a = "request.PrereqServiceId") String prereqServiceId);

    @g.c.f_2(a = "api/Catalog/Services/Categories")
    c.a.h_2<CatalogServiceCategoryResponse> getServiceCategories(@t(a = "request.centerId") String centerId,@t(a = "request.parentCategoryId") String parentCategoryId, @t(a = "request.PostReqServiceId") String postReqServiceId, @t(a = "request.PrereqServiceId") String prereqServiceId);

    @g.c.f_2(a = "api/Catalog/Services/{ServiceId}")
    c.a.h_2<ServiceVariantListingResponse> getServiceVariants(@s(a = "ServiceId") String serviceId,@t(a = "CenterId") String centerId,@t(a = "TherapistId") String therapistId, @t(a = "UserMembershipId") String userMembershipId , @t(a = "PrereqServiceId") String prereqServiceId);

    @o(a = "api/Catalog/GiftCards/{GiftCardCode}/ResendEmail")
    c.a.h_2<GiftCardResendResponse> resendGiftCardEmail(@s(a = "GiftCardCode") String giftCardCode, @t(a = "email") String email, @t(a = "send_a_copy") boolean sendACopy, @t(a = "copy_email") String copyEmail);

    /**
     * Service ids are sent twice, as a list parameter and as one comma-separated string. Both must
     * describe the same services.
     */
    @g.c.f_2(a = "api/Catalog/Therapists")
    c.a.h_2<TherapistResponse> getTherapists(@t(a = "request.centerId") String centerId,
                                         @t(a = "request.serviceIds") ArrayList<String> ids,
                                         @t(a = "request.CommaSeparatedServiceIds") String commaSeparatedServiceIds,
                                         @t(a = "request.GetMultipleTherapistsForMultipleServices") Boolean
                                                 getMultipleTherapistsForMultipleServices,
                                         @t(a = "request.ignoreAddonPricing") Boolean ignoreAddonPricing,
                                         @t(a = "request.UserMembershipId") String userMembershipId,
                                         @t(a = "request.size") int size, @t(a = "request.GetOnlyCheckedInEmployees") Boolean getOnlyCheckedInEmployees);

    @o(a = "v1/guests/password")
    c.a.h_2<GuestForgotPasswordResponse> resetPassword(@t(a = "reset") boolean reset, @g.c.a_2 GuestForgotPasswordRequest guestForgotPasswordRequest);

    /**
     * The three expand arguments share one query name, so each becomes a repeated expand parameter
     * rather than overwriting the others.
     */
    @g.c.f_2(a = "v1/Centers")
    c.a.h_2<CenterResponseModel> getCenters(@t(a = "catalog_enabled") boolean catalogEnabled, @t(a = "expand") String expand, @t(a = "expand") String expand1, @t(a = "expand") String expand2, @t(a = "services") String serviceType, @t(a = "Latitude") String lat, @t(a = "Longitude") String lng, @t(a = "page") int pageNo, @t(a = "size") int size, @t(a = "requested_centers") String centerId);

    @g.c.f_2(a = "v1/guests/{guestId}/AutoPay/Configuration")
    c.a.h_2<AutoPayGetResponse> getAutoPayConfiguration(@s(a = "guestId") String guestId);

    @g.c.f_2(a = "v1/guests/{guestId}/Packages/{userPackageId}")
    c.a.h_2<GuestPackageDetailsViewModel> getGuestPackageDetails(@s(a = "guestId") String guestId, @s(a = "userPackageId") String userPackageId, @t(a = "request.center_id") String centerId);

    @g.c.f_2(a = "api/Catalog/GiftCards/Occasions")
    c.a.h_2<GetGiftCardOccasions> getGiftCardOccasions(@t(a = "expand") String expand);

    /**
     * The center id goes in the query while guest and account ids form the path.
     */
    @g.c.b_2(a = "v1/guests/{guest_id}/accounts/{account_id}")
    c.a.h_2<RemoveCreditCardOnFileResponse> removeCreditCard(@s(a = "guest_id") String guestId, @s(a = "account_id") String accountId, @t(a = "center_id") String centerId);

    /**
     * This path is lowercase, unlike the other catalog routes. It only matches if the server
     * treats paths case-insensitively.
     */
    @o(a = "api/catalog/invoices/{InvoiceId}/Cancel")
    c.a.h_2<CancelInvoiceResponse> cancelInvoice(@s(a = "InvoiceId") String invoiceId);

    @o(a = "api/Catalog/Invoices/GiftCard/{InvoiceId}/SendMail")
    c.a.h_2<GiftCardSendMailResponse> sendGiftCardMail(@s(a = "InvoiceId") String InvoiceId);

}
