package com.cytevik.customer.screen.queue.login;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.models.otp.VerifyOtpRequest;
import com.cytevik.customer.models.otp.VerifyOtpResponse;

import h.k;
import h.h.b_2;

/**
 * Every call shows loading, runs the request with results delivered through the two chained
 * scheduler calls, and reports back to the view.
 */
public class LoginPresenterImpl implements LoginContract.LoginPresenter {

  private LoginContract.LoginView view;
  private b_2 subscriptions;

  LoginPresenterImpl(LoginContract.LoginView view) {
    this.view = view;
    this.subscriptions = new b_2();
    view.setPresenter(this);
  }

  @Override
  public void sendOtp(SendOtpReq sendOtpReq) {
    view.setLoading(true);
    k s = ApiClient
        .getMainApi()
        .sendOtp(sendOtpReq)
        .b(h.g.a_2.a())
        .a(h.a.b.a_2.a())
        .b(new ApiSubscriber<SendOtpResponse>() {
          @Override
          protected void handleSuccess(SendOtpResponse response) {
            view.showOtp(response);
            view.setLoading(false);
          }

          @Override
          protected void handleError(Throwable e) {
            view.showError(e.getLocalizedMessage());
            view.setLoading(false);
          }

        });
    // Each request is kept in the subscription group; nothing here ever clears that group.
    subscriptions.a(s);
  }

  @Override
  public void verifyOtp(VerifyOtpRequest verifyOtpReq) {
    view.setLoading(true);
    k s = ApiClient
        .getMainApi()
        .verifyOtp(verifyOtpReq)
        .b(h.g.a_2.a())
        .a(h.a.b.a_2.a())
        .b(new ApiSubscriber<VerifyOtpResponse>() {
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
    subscriptions.a(s);
  }

  @Override
  public void checkUserName(String userName) {
    view.setLoading(true);
    k s = ApiClient
        .getMainApi()
        .checkUserName(userName, "", 0)
        .b(h.g.a_2.a())
        .a(h.a.b.a_2.a())
        .b(new ApiSubscriber<CheckUserNameResponse>() {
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
    subscriptions.a(s);
  }

  @Override
  public void unsubscribe() {

  }
}
