/*
 * Defines the two sides of the queue-confirmation screen. The presenter accepts four requests: the
 * queue's wait time, a guest's appointments, an appointment status change and a cancellation. The
 * view receives the matching response object for each of those requests, plus an error message and
 * a progress flag. Each presenter method has one result callback on the view.
 */
package com.cytevik.customer.screen.queue.confirm;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.AppointmentStatusRequest;
import com.cytevik.customer.models.appointment.AppointmentCancelRequest;
import com.cytevik.customer.models.appointment.AppointmentStatusResponse;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;

public interface QueueServiceConfirmationContract {
  /**
   * Result callbacks the presenter calls on the main thread. showError receives text that has
   * already been parsed for display, and showProgress is switched on before a request and off
   * again when it ends.
   */
  interface View2 extends BaseView<Presenter> {
    void showWaitTime(GetWaitTimeForQueueResponse apiResponse);

    void showGuestAppointments(GuestAppointmentResponse response);

    void showAppointmentStatus(AppointmentStatusResponse response);

    void showCancelResult(CancelAppointmentResponse apiResponse);

    void showError(String message);

    void showProgress(boolean isShow);


  }

  interface Presenter extends BasePresenter {
    void getWaitTimeForQueue(GetWaitTimeForQueueRequest request);

    void loadGuestAppointments(String guestId);

    void updateAppointmentStatus(String appointmentId, AppointmentStatusRequest statusRequest);

    void cancelAppointment(String appointmentId, AppointmentCancelRequest appointmentCancelRequest);
  }
}
