/*
 * Defines the view and presenter roles for loading and reserving time slots. The presenter takes a
 * request model and reports back through the view's show methods, which have separate error
 * callbacks and a progress toggle.
 */
package com.cytevik.customer.screen.bottomsheet;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.AvailableTimeResponseModel;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;

public interface CenterSlotContract {

    interface CenterSlotView extends BaseView<CenterSlotPresenter> {

        void showAvailableSlots(AvailableTimeResponseModel response);

        void showAvailableSlotsError();

        void showReservedSlot(ReserveSlotResponse reserveSlotResponse);

        void showReserveSlotError();

        /**
         * Called with true when a request starts and with false when it ends, on success or error.
         */
        void showProgress(boolean showProgress);
    }


    interface CenterSlotPresenter extends BasePresenter {


        void loadAvailableSlots(AvailableTimeRequestModel request);

        void reserveSlot(ReserveSlotRequest request);
    }

}
