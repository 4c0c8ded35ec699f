/*
 * Sends a guest password-reset request and reports its progress and outcome through LiveData for a
 * screen to observe. submitForgotPassword raises the loading flag, builds the request from the
 * first name and email-or-phone, and runs the call on the IO scheduler with results delivered on
 * the main thread. Success clears loading and error and publishes the response, while failure
 * clears loading and raises the error flag. Each call's Disposable is kept in one
 * CompositeDisposable that onCleared empties.
 */
package com.cytevik.customer.screen.login;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.ForgetPasswordResponseModel;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.utils.EncryptedPrefs;

public class ForgotPasswordViewModel extends BaseViewModel {
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * The loading and error flags reach BaseViewModel only through the getErrorState and
     * getLoadingState overrides below.
     */
    private final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    MutableLiveData<ForgetPasswordResponseModel> forgetPasswordResultLiveData = new MutableLiveData<>();
    /**
     * Set only on success, with the server's response; a failed call leaves its last value in
     * place.
     */
    MutableLiveData<GuestForgotPasswordResponse> guestForgotPasswordLiveData = new MutableLiveData<>();

    @Override
    protected MutableLiveData<Boolean> getErrorState() {
        return errorLiveData;
    }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return loadingLiveData;
    }


    void submitForgotPassword(boolean isAuthEnabled, String firstName,
                              String emailOrPhone) {
        loadingLiveData.setValue(true);
        // Stores false under is_username_present before any network work, so the flag is reset
        // even if the request later fails.
        EncryptedPrefs.getInstance().putEncryptedBoolean("is_username_present", false);

        GuestForgotPasswordRequest guestForgotPasswordRequest = new GuestForgotPasswordRequest();
        guestForgotPasswordRequest.setFirstName(firstName);
        guestForgotPasswordRequest.setEmailOrPhone(emailOrPhone);

        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().resetPassword(isAuthEnabled, guestForgotPasswordRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<GuestForgotPasswordResponse>() {
                    @Override
                    protected void handleSuccess(GuestForgotPasswordResponse response) {
                        // Loading and error are settled before the response is published, so an
                        // observer of the response sees both flags already false.
                        loadingLiveData.setValue(false);
                        errorLiveData.setValue(false);
                        guestForgotPasswordLiveData.setValue(response);

                    }

                    @Override
                    protected void handleError(Throwable exception) {
                        loadingLiveData.setValue(false);
                        errorLiveData.setValue(true);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes every pending call, so no callback writes to LiveData after the owner
        // is gone.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }
}
