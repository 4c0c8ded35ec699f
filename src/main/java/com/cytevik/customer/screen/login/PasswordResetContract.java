/*
 * Pairs the presenter and view for changing a guest password. resetPassword sends a change request
 * and updatePassword sends an update with a password token. The view receives the matching
 * response, an error string or a loading flag.
 */
package com.cytevik.customer.screen.login;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.login.ChangeGuestPasswordRequest;
import com.cytevik.customer.models.login.ChangeGuestPasswordResponse;
import com.cytevik.customer.models.password.GuestUpdatePasswordRequest;
import com.cytevik.customer.models.password.GuestUpdatePasswordResponse;

public interface PasswordResetContract {

    interface ResetPasswordPresenterContract extends BasePresenter {

        void resetPassword(ChangeGuestPasswordRequest requestModel);


        /**
         * ResetPasswordPresenter passes the token to the API alongside the request body.
         */
        void updatePassword(String passwordToken,GuestUpdatePasswordRequest requestModel);


    }

    interface ResetPasswordView extends BaseView<ResetPasswordPresenterContract> {

        void onResetPasswordResponse(ChangeGuestPasswordResponse passwordResetResponse);

        void onUpdatePasswordResponse(GuestUpdatePasswordResponse updatePasswordResetResponse);

        void showError(String error);

          void setLoading(boolean value);
    }
}
