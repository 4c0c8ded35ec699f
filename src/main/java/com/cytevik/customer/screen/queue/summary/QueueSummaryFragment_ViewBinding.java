/*
 * Connects the fragment's annotated view fields to views in an inflated layout, and later clears
 * them. The constructor looks up each id in the source view and assigns the result to the matching
 * field of the target. unbind then sets every one of those fields to null and drops the target, so
 * it can run only once per binding.
 */
package com.cytevik.customer.screen.queue.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class QueueSummaryFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which marks the binding as cleared.
     */
    private QueueSummaryFragment target;

    /**
     * Called through ButterKnife.bind with the fragment and its inflated root, so the source must
     * contain every id looked up below.
     */
    public QueueSummaryFragment_ViewBinding(QueueSummaryFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes the call throw,
        // and the quoted field name appears in that error message.
        target.queueServiceSummaryVp = Utils.findRequiredViewAsType(source, R.id.queue_service_summary_vp, "field 'queueServiceSummaryVp'", ViewPager.class);
        target.queueHourIv = Utils.findRequiredViewAsType(source, R.id.queue_hour_iv, "field 'queueHourIv'", ImageView.class);
        target.queueWaittimeTv = Utils.findRequiredViewAsType(source, R.id.queue_waittime_tv, "field 'queueWaittimeTv'", TextView.class);
        target.queueWaittimeUnitTv = Utils.findRequiredViewAsType(source, R.id.queue_waittime_unit_tv, "field 'queueWaittimeUnitTv'", TextView.class);
        target.queueWaittimeLableTv = Utils.findRequiredViewAsType(source, R.id.queue_waittime_lable_tv, "field 'queueWaittimeLableTv'", TextView.class);
        target.queueWaitIv = Utils.findRequiredViewAsType(source, R.id.queue_wait_iv, "field 'queueWaitIv'", ImageView.class);
        target.queueWaitPosTv = Utils.findRequiredViewAsType(source, R.id.queue_wait_pos_tv, "field 'queueWaitPosTv'", TextView.class);
        target.queueWaitPosUnitTv = Utils.findRequiredViewAsType(source, R.id.queue_wait_pos_unit_tv, "field 'queueWaitPosUnitTv'", TextView.class);
        target.queueWaitPosLableTv = Utils.findRequiredViewAsType(source, R.id.queue_wait_pos_lable_tv, "field 'queueWaitPosLableTv'", TextView.class);
        target.waitTimeRl = Utils.findRequiredViewAsType(source, R.id.wait_time_rl, "field 'waitTimeRl'", RelativeLayout.class);
        target.mapLogoIv = Utils.findRequiredViewAsType(source, R.id.map_logo_iv, "field 'mapLogoIv'", ImageView.class);
        target.queueCenterName = Utils.findRequiredViewAsType(source, R.id.queue_center_name, "field 'queueCenterName'", TextView.class);
        target.queueCenterDistanceName = Utils.findRequiredViewAsType(source, R.id.queue_center_distance_name, "field 'queueCenterDistanceName'", TextView.class);
        target.queueCenterDistanceFav = Utils.findRequiredViewAsType(source, R.id.queue_center_distance_fav, "field 'queueCenterDistanceFav'", ImageView.class);
        target.waitingCardCv = Utils.findRequiredViewAsType(source, R.id.waiting_card_cv, "field 'waitingCardCv'", CardView.class);
        target.selfCheckinText = Utils.findRequiredViewAsType(source, R.id.selfCheckinText, "field 'selfCheckinText'", TextView.class);
        target.selfCheckinView = Utils.findRequiredViewAsType(source, R.id.selfCheckinView, "field 'selfCheckinView'", CardView.class);
        // All eighteen annotated fields are assigned by this point, so the fragment may use any of
        // them once bind returns.
        target.doneBtnSummary = Utils.findRequiredViewAsType(source, R.id.done_btn_summary, "field 'doneBtnSummary'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first so that its fields can still be cleared after
        // this.target is reset.
        QueueSummaryFragment target = this.target;
        // A second unbind finds the target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the fragment's references to the old view hierarchy
        // while the fragment itself stays alive.
        target.queueServiceSummaryVp = null;
        target.queueHourIv = null;
        target.queueWaittimeTv = null;
        target.queueWaittimeUnitTv = null;
        target.queueWaittimeLableTv = null;
        target.queueWaitIv = null;
        target.queueWaitPosTv = null;
        target.queueWaitPosUnitTv = null;
        target.queueWaitPosLableTv = null;
        target.waitTimeRl = null;
        target.mapLogoIv = null;
        target.queueCenterName = null;
        target.queueCenterDistanceName = null;
        target.queueCenterDistanceFav = null;
        target.waitingCardCv = null;
        target.selfCheckinText = null;
        target.selfCheckinView = null;
        target.doneBtnSummary = null;
    }
}
