/*
 * Defines the two sides of the wait-time summary screen: a view that shows a loading state and a
 * wait-time response, and a presenter that loads the wait time for a request.
 */
package com.cytevik.customer.screen.queue.summary;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;

public interface QueueSummaryContract {
    interface View2 extends BaseView<Presenter> {

        void setLoading(final boolean isLoading);

        void showWaitTime(GetWaitTimeForQueueResponse response);
    }

    interface Presenter extends BasePresenter {
        void loadWaitTime(GetWaitTimeForQueueRequest request);
    }
}
