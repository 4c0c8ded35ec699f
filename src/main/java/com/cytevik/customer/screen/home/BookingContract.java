/*
 * Pairs a booking view with its presenter: the presenter runs the requests for available times,
 * service variants, therapists and a slot reservation, and answers each through the matching view
 * callback. The id given to loadServiceVariants and the key given to loadTherapists come back
 * unchanged with their results. The view can therefore tell which of several requests in flight a
 * result belongs to.
 */
package com.cytevik.customer.screen.home;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.AvailableTimeResponseModel;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.appointment.TherapistResponse;

import java.util.ArrayList;

/**
 * View and presenter roles for booking: available times, service variants, therapists and the
 * slot reservation.
 */
public interface BookingContract {

    /**
     * The type argument ties this view to BookingPresenter through BaseView.
     */
    interface BookingView extends BaseView<BookingPresenter> {
        void showProgress(boolean show);

        void onAvailableTimesLoaded(AvailableTimeResponseModel response);

        /**
         * Available times and the reservation each have their own failure callback, separate from
         * onRequestFailed.
         */
        void onAvailableTimesFailed();

        /**
         * The id is the one the variants were requested for.
         */
        void onServiceVariantsLoaded(ServiceVariantListingResponse response, String id);

        /**
         * The key is the one given with the request.
         */
        void onTherapistsLoaded(TherapistResponse response, String key);

        void onSlotReserved(ReserveSlotResponse response);

        void onReserveSlotFailed();

        void onRequestFailed();
    }

    interface BookingPresenter extends BasePresenter {
        void fetchAvailableTimes(AvailableTimeRequestModel request);

        void loadServiceVariants(String id, String marketPlaceId, String key);

        /**
         * The therapist ids go as a list so that one request covers several therapists.
         */
        void loadTherapists(String businessUnitId, ArrayList<String> therapistIdList, String key);

        void reserveSlot(ReserveSlotRequest request);
    }
}
