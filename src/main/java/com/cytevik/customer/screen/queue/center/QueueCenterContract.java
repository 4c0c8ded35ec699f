/*
 * Declares the contract between the queue center screen and its presenter: the presenter starts
 * wait-time and direction loads, and the view receives their results and loading state.
 */
package com.cytevik.customer.screen.queue.center;

import com.google.android.gms.maps.model.LatLng;
import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.queue.direction.Direction;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;

public interface QueueCenterContract {

	interface Presenter extends BasePresenter {
		void loadDirections(LatLng src, LatLng dest, String mode);
		void loadWaitTime(GetWaitTimeForQueueRequest waitRequest);
	}

	interface View2 extends BaseView<Presenter> {
		void showWaitTime(GetWaitTimeForQueueResponse response);
		void showDirection(Direction response);
		/**
		 * Called with true when a load starts and with false when it ends.
		 */
		void showLoading(boolean loading);

	}
}
