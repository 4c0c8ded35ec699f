/*
 * Declares the presenter and view pair for one-time-code handling. The presenter sends and
 * verifies codes, loads the organisation catalog and can cancel pending requests. View2 receives
 * each result, a loading flag, an error signal with no message and a flow-finished callback.
 */
package com.cytevik.customer.screen.login;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.orgcatalog.OrganisationCatalogResModel;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.models.otp.VerifyOtpRequest;
import com.cytevik.customer.models.otp.VerifyOtpResponse;

public interface OtpContract {
    interface Presenter extends BasePresenter {
        void sendOtp(SendOtpReq body);

        void verifyOtp(VerifyOtpRequest body);

        void cancelRequests();

        void loadOrganisationCatalog();
    }

    interface View2 extends BaseView<Presenter> {

        void onOrganisationCatalog(OrganisationCatalogResModel orgCatalog);

        public void onSendOtpResponse(SendOtpResponse response);

        void onVerifyOtpResponse(VerifyOtpResponse response);

        void setLoading(boolean loading);

        void onFlowFinished();

        void showError();

    }
}
