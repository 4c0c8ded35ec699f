/*
 * Connects a checkout screen's view with its presenter. Each presenter method starts one server
 * request for the checkout. The view has one callback for each response type, plus shared
 * callbacks for errors, progress and resetting. The view gets its presenter through setPresenter,
 * which the implementation calls in its constructor.
 */
package com.cytevik.customer.screen.checkout;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.appointment.CheckoutRequestModel;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.membership.ApplyCampaignRequest;
import com.cytevik.customer.models.membership.ApplyCampaignResponse;
import com.cytevik.customer.models.membership.CreditMembershipRequest;
import com.cytevik.customer.models.membership.CreditMembershipResponse;
import com.cytevik.customer.models.membership.EligibleAmountResponse;
import com.cytevik.customer.models.membership.ProcessBasicPricingResponse;
import com.cytevik.customer.models.membership.RemovePaymentRequest;
import com.cytevik.customer.models.membership.RemovePaymentResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.models.setting.InvoiceSettingResponse;

public interface CheckoutContract {

    /**
     * The implementation calls these on the Android main thread. It calls showProgress(true)
     * before every request except loadInvoiceSettings, and showProgress(false) when that request
     * finishes.
     */
    interface CheckoutView extends BaseView<CheckoutPresenter> {
        void showCheckoutResult(CheckoutResponseModel response);

        void showCampaignResult(ApplyCampaignResponse response);

        /**
         * Called on seven of the nine failure paths. A failed applyCreditMembership calls
         * showError instead, and a failed loadGuestDetails only hides progress.
         */
        void resetView();

        void showCreditMembershipResult(CreditMembershipResponse response);

        void showEligibleAmount(EligibleAmountResponse response);

        void showBasicPricing(ProcessBasicPricingResponse response);

        void showRemovePaymentResult(RemovePaymentResponse response);

        void showCenterSettings(GetCenterSettingResponse response);

        void showInvoiceSettings(InvoiceSettingResponse response);
        /**
         * Receives either a message that ErrorParser takes from a failed credit-membership call,
         * or the error message inside a remove-payment response.
         */
        void showError(String msg);
        void showProgress(boolean showProgress);
    }

    interface CheckoutPresenter extends BasePresenter {
        void checkout(CheckoutRequestModel requestModel);

        void applyCampaign(ApplyCampaignRequest applyCampaignRequest);

        void removePayment(RemovePaymentRequest removePaymentRequest);

        void loadInvoiceSettings(String centerId);

        /**
         * The implementation names the first argument invoiceId and passes it as the first
         * argument of the credit-membership endpoint.
         */
        void applyCreditMembership(String bookingId, CreditMembershipRequest creditMembershipRequest);

        void loadEligibleAmount(String centerId, String guestId);

        /**
         * Takes no id because the implementation reads the user id from encrypted preferences.
         */
        void loadGuestDetails();

        void processBasicPricing(String invoiceId);

        void loadCenterSettings(String centerId);
    }
}
