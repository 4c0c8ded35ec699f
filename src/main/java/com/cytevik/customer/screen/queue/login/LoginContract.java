/*
 * Pairs a login screen view with its presenter. The presenter runs username checks and code send
 * and verify requests, and reports back through the view's show methods, setLoading and showError.
 */
package com.cytevik.customer.screen.queue.login;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.models.otp.VerifyOtpRequest;
import com.cytevik.customer.models.otp.VerifyOtpResponse;

public interface LoginContract {

    interface LoginView extends BaseView<LoginPresenter> {
        void showUserNameCheck(CheckUserNameResponse checkUserNameResponse);

        void showOtp(SendOtpResponse sendOtpResponse);

        void showVerifyOtp(VerifyOtpResponse verifyOtpResponse);

        void showError(String message);

        /**
         * Called with true when a request starts, and with false once that request succeeds or
         * fails.
         */
        void setLoading(boolean loading);
    }

    interface LoginPresenter extends BasePresenter {
        void sendOtp(SendOtpReq sendOtpReq);

        void verifyOtp(VerifyOtpRequest verifyOtpReq);

        void checkUserName(String userName);
    }

}
