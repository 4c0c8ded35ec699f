/*
 * Pairs a guest registration view with its presenter, which sends one registration request and
 * answers with showRegistered or showFailure.
 */
package com.cytevik.customer.screen.queue.login;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.login.RegisterGuestRequest;
import com.cytevik.customer.models.login.RegisterGuestResponse;

public interface RegisterGuestContract {

    interface RegisterGuestView extends BaseView<RegisterGuestContract.RegisterGuestPresenter> {

        /**
         * Takes no argument, so the view is not told why registration failed.
         */
        void showFailure();

        void showRegistered(RegisterGuestResponse registerGuestResponse);

        void setLoading(boolean loading);
    }

    interface RegisterGuestPresenter extends BasePresenter {

        void registerGuest(RegisterGuestRequest registerGuestRequest);

    }


}
