/*
 * Pairs the login screen's presenter, which starts login, social-link, account-claim, username,
 * password-reset and auto-pay calls, with the view callbacks that receive each result, errors and
 * the loading state.
 */
package com.cytevik.customer.screen.login;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.login.ClaimReqModel;
import com.cytevik.customer.models.login.ClaimResponceModel;
import com.cytevik.customer.models.login.LoginReqModel;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.models.login.SocialUpdateResponseModel;
import com.cytevik.customer.models.login.UpdateSocialReqModel;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;

public interface LoginContract {
    interface Presenter extends BasePresenter {


        void login(LoginReqModel loginReqModel);

        void updateSocialLogin(UpdateSocialReqModel updateSocialReqModel);

        void claimSocialAccount(ClaimReqModel claimReqModel);

        void checkUserName(String username, String firstName, int loginSource);
        void forgotPassword(boolean isAuthEnabled,GuestForgotPasswordRequest guestForgotPasswordRequest);

        void loadAutoPayConfig(String centerId);
    }

    interface View2 extends BaseView<Presenter> {

        /**
         * Called for every successful HTTP response, including one whose body carries an Error, so
         * implementations must check that themselves.
         */
        void onLoginSuccess(LoginResponseModel loginResponseModel);

        void onSocialUpdated(SocialUpdateResponseModel updateResponseModel);

        void onClaimSuccess(ClaimResponceModel claimResponceModel);

        void onUserNameChecked(CheckUserNameResponse checkUserNameResponse);
        void onForgotPasswordResult(GuestForgotPasswordResponse forgotResponse);

        /**
         * May receive null, because LoginPresenter passes null when the auto-pay request fails.
         */
        void onAutoPayConfigLoaded(AutoPayGetResponse autoPayGetResponse);

        /**
         * The message may be empty, a parsed message or a raw exception message, depending on the
         * caller.
         */
        void showError(String message);

        void showLoading(boolean show);

        /**
         * A call failed for want of a connection.
         */
        void showNetworkError();

    }
}
