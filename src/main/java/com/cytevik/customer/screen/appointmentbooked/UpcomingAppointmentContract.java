/*
 * Declares the upcoming-appointments view, which receives list results, errors and service
 * variants, with one loading flag for the list and a separate one for variant requests. The
 * presenter interface adds nothing to BasePresenter, so callers need the implementation class to
 * start loads.
 */
package com.cytevik.customer.screen.appointmentbooked;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;

public interface UpcomingAppointmentContract {

    interface UpcomingView extends BaseView<UpcomingPresenter> {
        void showUpcomingAppointments(GuestAppointmentResponse response);

        void showError();

        void setLoading(boolean loadingIndicator);

        void showServiceVariants(ServiceVariantListingResponse serviceVariantListingResponse, AppointmentGroupWebstore appointment, int offeringsType);

        void setServiceLoading(boolean loadingIndicator);
    }

    interface UpcomingPresenter extends BasePresenter {
    }
}
