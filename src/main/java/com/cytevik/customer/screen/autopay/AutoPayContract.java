/*
 * Pairs the auto-pay view with its presenter. The presenter starts the four requests (authorize,
 * save, fetch configuration, fetch payment accounts), and the view receives each result through
 * its matching show method, along with loading and error signals.
 */
package com.cytevik.customer.screen.autopay;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.payment.AuthorizationResponseModel;
import com.cytevik.customer.models.payment.AutoPayConfigRequest;
import com.cytevik.customer.models.payment.AutoPayConfigResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;

public interface AutoPayContract {

    /**
     * setPresenter comes from BaseView; the presenter calls it on itself during construction.
     */
    interface AutoPayContractView extends BaseView<AutoPayContractPresenter> {

        void showAuthorization(AuthorizationResponseModel result);

        void showSaveResult(AutoPayConfigResponse result);

        /**
         * fromTerms is the flag given to fetchAutoPayConfig, handed back unchanged with the
         * result.
         */
        void showAutoPayConfig(AutoPayGetResponse result, boolean fromTerms);

        void showPaymentAccounts(GetUserPaymentAccountsResponse result);

        void showLoading(boolean show);

        void showError();
    }

    interface AutoPayContractPresenter extends BasePresenter {

        void authorizeAutoPay(String transactionId);

        void saveAutoPayConfig(String centerId, AutoPayConfigRequest request);

        void fetchAutoPayConfig(String personId, boolean fromTerms);

        /**
         * payModeId is an int, unlike the string identifiers.
         */
        void fetchPaymentAccounts(String personId, String centerId, String roomloc, int payModeId);
    }
}
