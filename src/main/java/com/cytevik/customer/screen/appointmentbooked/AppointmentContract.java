/*
 * Defines the two halves of an appointment-status screen. The presenter starts requests: it loads
 * lists, invoices, service variants and cancel reasons, updates a status, and cancels an
 * appointment. The view receives each result or an error. In the implementation, each request
 * first calls setLoading(true), and its callback pairs a view method with setLoading(false).
 */
package com.cytevik.customer.screen.appointmentbooked;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.AppointmentStatusRequest;
import com.cytevik.customer.models.appointment.AppointmentCancelRequest;
import com.cytevik.customer.models.appointment.AppointmentDetails;
import com.cytevik.customer.models.appointment.AppointmentStatusResponse;
import com.cytevik.customer.models.appointment.CancelAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.ReasonsResponseModel;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;

public interface AppointmentContract {

    interface AppointmentStatusView extends BaseView<AppointmentStatusPresenter> {
        void showStatusUpdate(AppointmentStatusResponse response);

        void showUpcomingAppointments(GuestAppointmentResponse response);

        void showPastAppointments(GuestAppointmentResponse response);

        void showAllAppointments(GuestAppointmentResponse response);

        void showError();

        void showInvoice(InvoiceResponse invoice);

        void setLoading(boolean loadingIndicator);

        /**
         * Receives the variant listing together with the AppointmentDetails that the caller gave
         * loadServiceVariants, unchanged, so the view can tell which appointment the variants
         * belong to.
         */
        void showServiceVariants(ServiceVariantListingResponse appointment, AppointmentDetails details);

        void showCancelReasons(ReasonsResponseModel reasons);

        void showCancelResult(CancelAppointmentResponse response);
    }

    interface AppointmentStatusPresenter extends BasePresenter {
        /**
         * appointmentType decides which of the three list callbacks, if any, receives the result.
         */
        void loadAppointments(int appointmentType, String query);

        void updateStatus(String appointmentId, AppointmentStatusRequest request);

        void loadServiceVariants(String centerId, String serviceId, String categoryId, AppointmentDetails details);

        void loadInvoice(String invoiceId);

        void loadSelfCheckinAppointments(String userId);

        void loadCancelReasons();

        void cancelAppointment(String appointmentGroupId, AppointmentCancelRequest request);
    }
}
