/*
 * Runs the queue-confirmation network calls and pushes their results to the view. Each request
 * method calls the main API, subscribes on the io scheduler and observes on the Android main
 * thread, so view callbacks run on the UI thread. Every subscription is added to one shared
 * CompositeSubscription. detach cancels them all, so no callback reaches the view after the screen
 * is gone.
 */
package com.cytevik.customer.screen.queue.confirm;

import android.util.Log;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.AppointmentStatusRequest;
import com.cytevik.customer.models.appointment.AppointmentCancelRequest;
import com.cytevik.customer.models.appointment.AppointmentStatusResponse;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.utils.ErrorParser;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class QueueServiceConfirmationPresenter implements QueueServiceConfirmationContract.Presenter {

  public static final String TAG = QueueServiceConfirmationPresenter.class.getSimpleName();
  /**
   * Set once in the constructor, which also registers this presenter with the view. The view must
   * therefore accept setPresenter while this object is still being built.
   */
  private final QueueServiceConfirmationContract.View2 view;
  /**
   * Holds every in-flight request so detach can cancel them together. In RxJava 1, after this
   * composite is unsubscribed, any subscription later added to it is unsubscribed immediately.
   */
  private CompositeSubscription subscriptions;


  public QueueServiceConfirmationPresenter(QueueServiceConfirmationContract.View2 view) {
    this.view = view;
    this.subscriptions = new CompositeSubscription();
    view.setPresenter(this);
  }

  @Override
  public void getWaitTimeForQueue(GetWaitTimeForQueueRequest getWaitTimeForQueueRequest) {
    // Progress is switched off in both handleSuccess and handleError, so the spinner ends
    // whichever way the request ends. On error this call only logs and sends no message to the
    // view.
    view.showProgress(true);
    final Subscription subs = ApiClient.getMainApi().getWaitTimeForQueue(getWaitTimeForQueueRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<GetWaitTimeForQueueResponse>() {
              @Override
              protected void handleSuccess(GetWaitTimeForQueueResponse apiResponse) {
                QueueServiceConfirmationPresenter.this.view.showWaitTime(apiResponse);
                QueueServiceConfirmationPresenter.this.view.showProgress(false);
              }

              @Override
              protected void handleError(Throwable throwable) {
                Log.e(TAG, "failure: " + throwable.getLocalizedMessage());
                view.showProgress(false);
              }
            });

    // Tracked so that detach can cancel a wait-time request that is still running.
    subscriptions.add(subs);
  }

  @Override
  public void cancelAppointment(String id, AppointmentCancelRequest appointmentCancelRequest) {
    // Same flow as the wait-time call: progress on, cancel request off the main thread, then the
    // result or a logged failure, with progress off in both paths.
    view.showProgress(true);
    final Subscription subs = ApiClient.getMainApi()
            .cancelAppointment(id, appointmentCancelRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<CancelAppointmentResponse>() {
              @Override
              protected void handleSuccess(CancelAppointmentResponse apiResponse) {
                QueueServiceConfirmationPresenter.this.view.showCancelResult(apiResponse);
                QueueServiceConfirmationPresenter.this.view.showProgress(false);

              }

              @Override
              protected void handleError(Throwable throwable) {
                Log.e(TAG, "failure: " + throwable.getLocalizedMessage());
                view.showProgress(false);
              }
            });

    subscriptions.add(subs);
  }

  @Override
  public void loadGuestAppointments(String guestId) {
    // This call never shows progress. It sends the ALL request type with the fixed arguments null,
    // 0 and 20, and a failure reaches the view as a message built by ErrorParser.
    final Subscription subs = ApiClient.getMainApi()
            .getGuestAppointments(UserApptRequestType.ALL.getValue(), null, 0, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<GuestAppointmentResponse>() {
              @Override
              protected void handleSuccess(GuestAppointmentResponse response) {
                QueueServiceConfirmationPresenter.this.view.showGuestAppointments(response);
              }

              @Override
              protected void handleError(Throwable throwable) {
                Log.e(TAG, "failure: " + throwable.getLocalizedMessage());
                view.showError(ErrorParser.parseThrowable(throwable).getMessage());
              }
            });

    subscriptions.add(subs);
  }

  @Override
  public void updateAppointmentStatus(String appointmentId, AppointmentStatusRequest statusRequest) {
    // Progress is switched on here and switched off in both outcomes below.
    view.showProgress(true);
    final Subscription subs = ApiClient.getMainApi().updateAppointmentStatus(appointmentId, statusRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<AppointmentStatusResponse>() {
              @Override
              protected void handleSuccess(AppointmentStatusResponse response) {
                QueueServiceConfirmationPresenter.this.view.showAppointmentStatus(response);
                QueueServiceConfirmationPresenter.this.view.showProgress(false);
              }

              @Override
              protected void handleError(Throwable e) {
                // Unlike the wait-time and cancel calls, a failure here is also shown to the user
                // as a parsed message after progress is hidden.
                view.showProgress(false);
                view.showError(ErrorParser.parseThrowable(e).getMessage());
              }
            });

    subscriptions.add(subs);
  }

  @Override
  public void detach() {
    // Cancels every pending request, so no callback can touch a view that has been destroyed. This
    // composite cannot be used for new requests afterwards.
    this.subscriptions.unsubscribe();
  }
}
