/*
 * Runs three login requests against the main API for a LoginView: a username check, a code send
 * and a code verify. Each method turns loading on, subscribes on the io scheduler and delivers the
 * result to the view on the Android main thread. It then clears loading on both success and error.
 * All request subscriptions share one CompositeSubscription, so unsubscribe cancels whatever is
 * still pending.
 */
package com.cytevik.customer.screen.queue.login;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.models.otp.VerifyOtpRequest;
import com.cytevik.customer.models.otp.VerifyOtpResponse;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenterImpl implements LoginContract.LoginPresenter {

  private LoginContract.LoginView view;
  private CompositeSubscription subscriptions;

  /**
   * Building the presenter is what hands it to the view through setPresenter, so the view has no
   * presenter until this constructor runs.
   */
  LoginPresenterImpl(LoginContract.LoginView view) {
    this.view = view;
    this.subscriptions = new CompositeSubscription();
    view.setPresenter(this);
  }

  @Override
  public void sendOtp(SendOtpReq sendOtpReq) {
    view.setLoading(true);
    Subscription s = ApiClient
        .getMainApi()
        .sendOtp(sendOtpReq)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<SendOtpResponse>() {
          @Override
          protected void handleSuccess(SendOtpResponse response) {
            view.showOtp(response);
            // Loading is cleared after the result is shown here; the guest registration presenter
            // clears it first.
            view.setLoading(false);
          }

          @Override
          protected void handleError(Throwable e) {
            // getLocalizedMessage can be null for a throwable without a message, so showError must
            // accept null.
            view.showError(e.getLocalizedMessage());
            view.setLoading(false);
          }

        });
    // Each request is kept in the subscription group, which unsubscribe cancels.
    subscriptions.add(s);
  }

  @Override
  public void verifyOtp(VerifyOtpRequest verifyOtpReq) {
    view.setLoading(true);
    Subscription s = ApiClient
        .getMainApi()
        .verifyOtp(verifyOtpReq)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<VerifyOtpResponse>() {
          @Override
          protected void handleSuccess(VerifyOtpResponse response) {
            view.showVerifyOtp(response);
            view.setLoading(false);
          }

          @Override
          protected void handleError(Throwable e) {
            view.showError(e.getLocalizedMessage());
            view.setLoading(false);
          }

        });
    subscriptions.add(s);
  }

  @Override
  public void checkUserName(String userName) {
    view.setLoading(true);
    Subscription s = ApiClient
        .getMainApi()
        .checkUserName(userName, "", 0)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<CheckUserNameResponse>() {
          @Override
          protected void handleSuccess(CheckUserNameResponse response) {
            view.showUserNameCheck(response);
            view.setLoading(false);
          }

          @Override
          protected void handleError(Throwable e) {
            view.showError(e.getLocalizedMessage());
            view.setLoading(false);
          }

        });
    subscriptions.add(s);
  }

  @Override
  public void unsubscribe() {
    // After this the CompositeSubscription stays unsubscribed, and any later request added to it
    // is cancelled at once, so this presenter cannot be reused.
    subscriptions.unsubscribe();
  }
}
