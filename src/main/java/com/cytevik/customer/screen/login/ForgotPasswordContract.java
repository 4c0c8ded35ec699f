/*
 * Pairs the presenter and view for password recovery. The presenter can check a username, send a
 * reset request, or run a guest reset with an SMS flag. The view receives each response type, an
 * error message string and a loading flag, and learns its presenter through BaseView's type
 * parameter.
 */
package com.cytevik.customer.screen.login;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.ForgetPasswordReqModel;
import com.cytevik.customer.models.ForgetPasswordResponseModel;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;

public interface ForgotPasswordContract {

    interface ForgotPasswordPresenterContract extends BasePresenter {

        /**
         * ForgotPasswordPresenter passes tempDiff unchanged to the username-check API, together
         * with the organisation id.
         */
        void checkUsername( String userName, String  organisationId, int  tempDiff);

        void forgotPassword(ForgetPasswordReqModel requestModel);

        void guestForgotPassword( boolean isSmsVerificationEnabled, GuestForgotPasswordRequest  guestForgotPasswordRequest);


    }

    interface ForgotPasswordView extends BaseView<ForgotPasswordPresenterContract> {

        void onForgotPasswordResponse(ForgetPasswordResponseModel forgetPasswordResponseModel);
        void onCheckUsernameResponse(CheckUserNameResponse checkUserNameResponse);

        void onGuestForgotPasswordResponse( GuestForgotPasswordResponse  guestForgotPasswordResponse);

        void showError(String error);

          void setLoading(boolean value);
    }
}
