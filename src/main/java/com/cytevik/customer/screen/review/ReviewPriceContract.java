/*
 * Both sides of the review-price screen. ReviewPriceFragment implements View, and the presenter it
 * constructs is handed back through setPresenter. Answers often lead into further presenter calls:
 * an applied campaign or added add-on leads to fetchInvoiceDetails again, a prepaid card number to
 * addInvoice, an added invoice to initializePayment, and center settings to fetchCreditCardFile.
 * Each answer type has its own callback, so the fragment never has to tell answers apart.
 */
package com.cytevik.customer.screen.review;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.addon.CatalogAddOnServiceRequest;
import com.cytevik.customer.models.addon.CatalogAddOnServiceResponse;
import com.cytevik.customer.models.appointment.AddInvoiceRequest;
import com.cytevik.customer.models.appointment.AddInvoiceResponse;
import com.cytevik.customer.models.appointment.CancelReservationResponse;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.ConfirmSlotResponseModel;
import com.cytevik.customer.models.appointment.CreditCardFileResponse;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.PrepaidCardNumberResponce;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.membership.ApplyCampaignRequest;
import com.cytevik.customer.models.membership.ApplyCampaignResponse;
import com.cytevik.customer.models.packages.GuestPackageSummaryViewModel;
import com.cytevik.customer.models.payment.InitializePaymentRequest;
import com.cytevik.customer.models.payment.InitializePaymentResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;

import java.util.List;

/**
 * Review-price screen and its presenter: one presenter call per backend request, one view
 * callback per answer, and onApiFailure for every failure.
 */
public interface ReviewPriceContract {

    interface View extends BaseView<Presenter> {
        /**
         * Toggles the screen's progress bar.
         */
        void showProgress(boolean show);

        void onApiFailure();

        void onInvoiceDetailsReceived(InvoiceResponse response);

        void onCreditCardsReceived(CreditCardFileResponse response);

        /**
         * The fragment renders refreshed and received cards the same way.
         */
        void onCreditCardsRefreshed(CreditCardFileResponse response);

        void onBookingConfirmed(ConfirmBookingResponse response);

        /**
         * Rescheduling answers with ConfirmSlotResponseModel rather than ConfirmBookingResponse,
         * so its success check reads that type's own fields.
         */
        void onBookingRescheduled(ConfirmSlotResponseModel response);

        void onBookingCancelled(CancelReservationResponse response);

        void onCampaignApplied(ApplyCampaignResponse response);

        void onCenterSettingsReceived(GetCenterSettingResponse response);

        void onServiceVariantsReceived(ServiceVariantListingResponse response);

        void onAddOnServicesReceived(CatalogAddOnServiceResponse response);

        void onPrepaidCardNumberReceived(PrepaidCardNumberResponce response);

        void onInvoiceAdded(AddInvoiceResponse response);

        void onPaymentInitialized(InitializePaymentResponse response);

        /**
         * Packages arrive as a plain list rather than wrapped in a response object like the other
         * answers.
         */
        void onGuestPackagesReceived(List<GuestPackageSummaryViewModel> packages);
    }

    /** Parameters are named for what the API takes them as; ReviewPricePresenter's own names for
     *  them (context/vendor/invoiceId, center_id/itemId/guest_id, centerId, invoiceId) differ. */
    interface Presenter extends BasePresenter {
        void fetchInvoiceDetails(String invoiceId);

        void fetchCreditCardFile(String guestId, String centerId, int transactionFrom, boolean reset);

        void confirmBooking(ConfirmBookingRequest request);

        /**
         * Takes the reservation's confirm request plus the invoice id of the booking being moved.
         */
        void rescheduleBooking(ConfirmBookingRequest request, String invoiceId);

        void cancelBooking(String invoiceId);

        void applyCampaign(ApplyCampaignRequest request);

        void fetchCenterSettings(String centerId);

        void fetchServiceVariants(String serviceId, String centerId, String therapistId);

        /**
         * appointmentId picks the reserved appointment; the request lists the ids of the add-ons
         * to add.
         */
        void fetchAddOnServices(String appointmentId, CatalogAddOnServiceRequest request);

        /**
         * Takes no arguments; the answer carries a newly generated card number.
         */
        void fetchPrepaidCardNumber();

        void addInvoice(AddInvoiceRequest request);

        void initializePayment(InitializePaymentRequest request);

        /**
         * Paged; the fragment asks for the first page of 20.
         */
        void fetchGuestPackages(String guestId, int pageNumber, int pageSize);
    }
}
