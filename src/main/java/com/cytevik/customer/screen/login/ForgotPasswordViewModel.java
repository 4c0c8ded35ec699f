package com.cytevik.customer.screen.login;

import androidx.lifecycle.s;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.ForgetPasswordResponseModel;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.utils.EncryptedPrefs;

/**
 * Sends the forgot-password request and reports loading, error and result through LiveData.
 */
public class ForgotPasswordViewModel extends BaseViewModel {
    private c.a.b.a_2 disposables = new c.a.b.a_2();
    private final s<Boolean> errorLiveData = new s<>();
    private final s<Boolean> loadingLiveData = new s<>();

    /**
     * This LiveData is never set in this class; results are posted only to
     * guestForgotPasswordLiveData.
     */
    s<ForgetPasswordResponseModel> forgetPasswordResultLiveData = new s<>();
    s<GuestForgotPasswordResponse> guestForgotPasswordLiveData = new s<>();

    @Override
    protected s<Boolean> getErrorLiveData() {
        return errorLiveData;
    }

    @Override
    protected s<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }


    void submitForgotPassword(boolean isAuthEnabled, String firstName,
                              String emailOrPhone) {
        loadingLiveData.b(true);
        // The is_username_present flag is reset to false on every submit, before the request is
        // even sent.
        EncryptedPrefs.getInstance().putEncryptedBoolean("is_username_present", false);

        GuestForgotPasswordRequest guestForgotPasswordRequest = new GuestForgotPasswordRequest();
        guestForgotPasswordRequest.setFirstName(firstName);
        guestForgotPasswordRequest.setEmailOrPhone(emailOrPhone);

        c.a.b.b_2 disposable = ApiClient.getCytevikApi().forgotPassword(isAuthEnabled, guestForgotPasswordRequest)
                .b(c.a.h.a_2.b())
                .a(c.a.a.b.a_2.a())
                .c(new ApiObserver<GuestForgotPasswordResponse>() {
                    @Override
                    protected void handleResponse(GuestForgotPasswordResponse response) {
                        // Loading is cleared first and the error flag reset before the response is
                        // posted, so observers see both states settled.
                        loadingLiveData.b(false);
                        errorLiveData.b(false);
                        guestForgotPasswordLiveData.b(response);

                    }

                    @Override
                    protected void handleError(Throwable exception) {
                        loadingLiveData.b(false);
                        errorLiveData.b(true);
                    }
                });
        disposables.a(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // disposables is set to null after clearing, so the null check is what keeps a second
        // onCleared from failing.
        if (disposables != null) {
            disposables.b();
            disposables = null;
        }
    }
}
