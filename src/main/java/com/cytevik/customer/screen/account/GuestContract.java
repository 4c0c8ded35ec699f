/*
 * Pairs a guest-details view with its presenter. The presenter loads and updates guest details.
 * The view receives the load or update result and switches a loading indicator on and off.
 */
package com.cytevik.customer.screen.account;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.appointment.GuestUpdateReq;
import com.cytevik.customer.models.appointment.GuestUpdateResponse;

public interface GuestContract {

    interface GuestDetailsView extends BaseView<GuestDetailsPresenter> {
        void showGuestDetails(GuestDetailsResponse guestDetailsResponse);

        void showLoading(boolean isloading);

        /**
         * Receives the result of an update request, whether or not that response reports success.
         */
        void showGuestUpdate(GuestUpdateResponse guestUpdateResponse);
    }

    interface GuestDetailsPresenter extends BasePresenter {

        void updateGuestDetails(GuestUpdateReq guestUpdateReq);

        void loadGuestDetails();
    }
}
