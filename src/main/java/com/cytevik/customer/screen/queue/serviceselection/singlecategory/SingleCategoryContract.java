/*
 * Defines the contract between the single-category service selection presenter and its view. The
 * view calls presenter methods to start requests, and the presenter answers through the view's
 * show and setLoading callbacks.
 */
package com.cytevik.customer.screen.queue.serviceselection.singlecategory;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.queue.guest.SearchGuestsResponse;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;

public interface SingleCategoryContract {

    /**
     * Each method starts an asynchronous request. None returns data; results come back through the
     * matching SingleCategoryView callback.
     */
    interface SingleCategoryPresenter extends BasePresenter {

      void fetchCategories(String sessionId);

      /**
       * The second argument is passed to the service catalog request.
       */
      void fetchServices(String sessionId, String id);

      void confirmBooking(ConfirmBookingRequest confirmBookingRequest);

      void reserveSlot(ReserveSlotRequest reserveSlotRequest);

      void fetchWaitTime(GetWaitTimeForQueueRequest appointmentRequest);

      void searchGuests(String query);
    }

    /**
     * Callbacks the presenter invokes with server responses. setLoading brackets requests so the
     * screen can show and hide progress.
     */
    public interface  SingleCategoryView extends BaseView<SingleCategoryPresenter> {

        void showCategories(CatalogServiceCategoryResponse serviceCategoryResponse);

        void showServices(CatalogServiceResponse serviceResponse);

        /**
         * Takes no argument, so the view gets no detail about which request failed.
         */
        void showError();

        void showBookingConfirmation(ConfirmBookingResponse confirmBookingResponse);

        void showReservedSlot(ReserveSlotResponse reserveSlotResponse);

        void showGuests(SearchGuestsResponse searchGuestsResponse);

        void showWaitTime(GetWaitTimeForQueueResponse waitTimeForQueueResponse);

        void setLoading(boolean isLoading);

    }

}
