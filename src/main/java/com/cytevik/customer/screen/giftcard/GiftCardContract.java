/*
 * The view shows progress, the amount list, a custom-amount answer and a generic error. The
 * presenter loads an organization's listed amounts and checks a custom amount. The view receives
 * its presenter through setPresenter.
 */
package com.cytevik.customer.screen.giftcard;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.giftcard.GiftCardAmounts;
import com.cytevik.customer.models.giftcard.GiftCardCustomAmountResponse;

/**
 * The view–presenter contract for the gift-card amounts.
 */
public interface GiftCardContract {

    interface GiftCardViewContract extends BaseView<GiftCardPresenterContract> {

        void showProgress(boolean show);

        void showAmounts(GiftCardAmounts amounts);

        void showCustomAmount(GiftCardCustomAmountResponse response);

        void showError();
    }

    interface GiftCardPresenterContract extends BasePresenter {

        void loadGiftCardAmounts(String organizationId);

        void loadCustomAmount(String organizationId, String guestId, String amount);
    }
}
