/*
 * Connects the queue-confirmation fragment's fields to views inside a given root view, and later
 * disconnects them. The constructor looks up each view by resource id, casts it to the field's
 * type and stores it in the fragment. The favourite button also gets a debounced click listener
 * that forwards clicks to the fragment's onClick. unbind may follow the constructor once; it nulls
 * every field and detaches the listener, and a second call throws.
 */
package com.cytevik.customer.screen.queue.confirm;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class QueueServiceConfirmationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, which is also how it
   * detects a repeat call.
   */
  private QueueServiceConfirmationFragment target;

  /**
   * A separate reference to the favourite button, so unbind can still remove its listener after
   * the fragment's ibFav field has been cleared.
   */
  private View viewQueueCenterFav;

  public QueueServiceConfirmationFragment_ViewBinding(final QueueServiceConfirmationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view is
    // of another type. The quoted description names the field in that error.
    target.ivCenterIcon = Utils.findRequiredViewAsType(source, R.id.single_center_icon, "field 'ivCenterIcon'", ImageView.class);
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.single_center_name, "field 'tvCenterName'", TextView.class);
    target.tvCenterAddress = Utils.findRequiredViewAsType(source, R.id.single_center_address, "field 'tvCenterAddress'", TextView.class);
    target.tvCenterDistance = Utils.findRequiredViewAsType(source, R.id.single_center_distance, "field 'tvCenterDistance'", TextView.class);
    // The favourite button is first looked up as a plain View and then cast. The same object
    // therefore fills ibFav and is kept for removing the listener, and the description names both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.queue_center_fav, "field 'ibFav' and method 'onClick'");
    target.ibFav = Utils.castView(view, R.id.queue_center_fav, "field 'ibFav'", ImageButton.class);
    viewQueueCenterFav = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.queueConfirmWaittimeTv = Utils.findRequiredViewAsType(source, R.id.queue_confirm_waittime_tv, "field 'queueConfirmWaittimeTv'", TextView.class);
    target.queueConfirmWaitPosTv = Utils.findRequiredViewAsType(source, R.id.queue_confirm_wait_pos_tv, "field 'queueConfirmWaitPosTv'", TextView.class);
    target.llQueueCenterFav = Utils.findRequiredViewAsType(source, R.id.ll_queue_center_fav, "field 'llQueueCenterFav'", LinearLayout.class);
    target.rlSingleCenterName = Utils.findRequiredViewAsType(source, R.id.rl_single_center_name, "field 'rlSingleCenterName'", RelativeLayout.class);
    target.singleCenterRlLyt = Utils.findRequiredViewAsType(source, R.id.single_center_rl_lyt, "field 'singleCenterRlLyt'", RelativeLayout.class);
    target.tvPersonNo = Utils.findRequiredViewAsType(source, R.id.tv_person_no, "field 'tvPersonNo'", TextView.class);
    target.tvPersonNoCount = Utils.findRequiredViewAsType(source, R.id.tv_person_no_count, "field 'tvPersonNoCount'", TextView.class);
    target.tvSelectedServices = Utils.findRequiredViewAsType(source, R.id.tv_selected_services, "field 'tvSelectedServices'", TextView.class);
    target.tvSelectedServicesCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_services_count, "field 'tvSelectedServicesCount'", TextView.class);
    target.queueConfirmGuestLl = Utils.findRequiredViewAsType(source, R.id.queue_confirm_guest_ll, "field 'queueConfirmGuestLl'", LinearLayout.class);
    target.queueConfirmWaitPosUnitTv = Utils.findRequiredViewAsType(source, R.id.queue_confirm_wait_pos_unit_tv, "field 'queueConfirmWaitPosUnitTv'", TextView.class);
    target.queueConfirmWaitPosLable = Utils.findRequiredViewAsType(source, R.id.queue_confirm_wait_pos_lable, "field 'queueConfirmWaitPosLable'", TextView.class);
    target.confirmRefresh = Utils.findRequiredViewAsType(source, R.id.confirm_refresh, "field 'confirmRefresh'", SwipeRefreshLayout.class);
    target.queueConfirmUpdateTv = Utils.findRequiredViewAsType(source, R.id.queue_confirm_update_tv, "field 'queueConfirmUpdateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QueueServiceConfirmationFragment target = this.target;
    // Calling unbind twice, or after the binding was released, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCenterIcon = null;
    target.tvCenterName = null;
    target.tvCenterAddress = null;
    target.tvCenterDistance = null;
    target.ibFav = null;
    target.queueConfirmWaittimeTv = null;
    target.queueConfirmWaitPosTv = null;
    target.llQueueCenterFav = null;
    target.rlSingleCenterName = null;
    target.singleCenterRlLyt = null;
    target.tvPersonNo = null;
    target.tvPersonNoCount = null;
    target.tvSelectedServices = null;
    target.tvSelectedServicesCount = null;
    target.queueConfirmGuestLl = null;
    target.queueConfirmWaitPosUnitTv = null;
    target.queueConfirmWaitPosLable = null;
    target.confirmRefresh = null;
    target.queueConfirmUpdateTv = null;

    // Uses the saved reference because target.ibFav was nulled just above. Removing the listener
    // drops the anonymous class's hold on the fragment.
    viewQueueCenterFav.setOnClickListener(null);
    viewQueueCenterFav = null;
  }
}
