/*
 * Pairs a presenter that submits an add-guest request with a view that toggles a loading indicator
 * and receives the server's response once the guest is added.
 */
package com.cytevik.customer.screen.queue.guest;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.queue.guest.AddGuestRequest;
import com.cytevik.customer.models.queue.guest.AddGuestResponse;

public interface AddGuestContract {
    interface AddGuestPresenter extends BasePresenter {
        void addGuest(AddGuestRequest request);
    }

    interface AddGuestView extends BaseView<AddGuestPresenter> {
        void showLoading(boolean showLoading);
        void onGuestAdded(AddGuestResponse response);
    }
}
