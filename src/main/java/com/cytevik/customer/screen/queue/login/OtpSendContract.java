/*
 * Pairs a code-sending view with its presenter, which sends one request and answers through
 * showOtp, showError and setLoading.
 */
package com.cytevik.customer.screen.queue.login;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;

public interface OtpSendContract {

    interface OtpSendView extends BaseView<OtpSendPresenter> {

        void showOtp(SendOtpResponse sendOtpResponse);

        void showError(String message);

        /**
         * True while a send request is in flight, false after it succeeds or fails.
         */
        void setLoading(boolean loading);

    }

    interface OtpSendPresenter extends BasePresenter {

        void sendOtp(SendOtpReq sendOtpReq);

    }

}
