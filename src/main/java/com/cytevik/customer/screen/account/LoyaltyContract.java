/*
 * Defines the loyalty screen's view and presenter pair: the presenter loads a loyalty programme
 * summary, and the view shows it and toggles loading.
 */
package com.cytevik.customer.screen.account;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.LoyaltyProgSummaryResponse;

public interface LoyaltyContract {

    interface LoyaltyView extends BaseView<LoyaltyPresenter> {
        void showLoyaltySummary(LoyaltyProgSummaryResponse loyaltyProgSummaryResponse);

        void showLoading(boolean isloading);

    }

    interface LoyaltyPresenter extends BasePresenter {
        void loadLoyaltySummary();
    }
}
