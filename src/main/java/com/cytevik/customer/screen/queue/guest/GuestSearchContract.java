/*
 * Pairs a presenter that searches guests by organization code and requests a user token with a
 * view that shows loading, the search results, the received token response and error text.
 */
package com.cytevik.customer.screen.queue.guest;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.queue.guest.SearchGuestsResponse;
import com.cytevik.customer.models.queue.token.GetUserTokenRequest;
import com.cytevik.customer.models.queue.token.GetUserTokenResponse;

public interface GuestSearchContract {
    interface GuestSearchPresenter extends BasePresenter {
        void searchGuests(String orgCode);
        /**
         * The view learns the outcome through onUserTokenReceived or showError.
         */
        void requestUserToken(GetUserTokenRequest request);
    }

    interface GuestSearchView extends BaseView<GuestSearchPresenter> {
        void showLoading(boolean showLoading);
        void onGuestsFound(SearchGuestsResponse guestsResponse);
        void onUserTokenReceived(GetUserTokenResponse response);
        void showError(String errorMessage);
    }
}
