/*
 * Binds the single-category queue screen's views into a QueueSingleCategoryFragment and wires
 * three of those views' clicks to the fragment's onClick. The constructor looks up every view by
 * id in the given root and stores it in a fragment field. It keeps the three clickable views here
 * so unbind can remove their listeners later. unbind reverses all of this once: it nulls the
 * fragment's view fields and clears the listeners, and a second call throws.
 */
package com.cytevik.customer.screen.queue.serviceselection.singlecategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

/**
 * Implements Butter Knife's Unbinder, so the object returned at bind time is what the fragment
 * later calls unbind on.
 */
public class QueueSingleCategoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private QueueSingleCategoryFragment target;

  /**
   * Holds the clickable footer view only so unbind can detach its listener; guestCountView and
   * guestAddMoreView below serve the same purpose for their views.
   */
  private View footerTimeRlView;

  private View guestCountView;

  private View guestAddMoreView;

  /**
   * Every lookup is "required", so if any id is missing from the source layout or has the wrong
   * view type, binding fails immediately with an exception rather than leaving a null field.
   */
  public QueueSingleCategoryFragment_ViewBinding(final QueueSingleCategoryFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception message when the view is missing, so it
    // names the field the lookup was meant to fill.
    target.servicetopLableTv = Utils.findRequiredViewAsType(source, R.id.servicetop_lable_tv, "field 'servicetopLableTv'", TextView.class);
    target.categorylistRv = Utils.findRequiredViewAsType(source, R.id.categorylist_rv, "field 'categorylistRv'", RecyclerView.class);
    target.placeholderTherapistIv = Utils.findRequiredViewAsType(source, R.id.placeholder_therapist_iv, "field 'placeholderTherapistIv'", ImageView.class);
    target.lableTherapistTv = Utils.findRequiredViewAsType(source, R.id.lable_therapist_tv, "field 'lableTherapistTv'", TextView.class);
    target.therapistAnyTv = Utils.findRequiredViewAsType(source, R.id.therapist_any_tv, "field 'therapistAnyTv'", TextView.class);
    target.footerTherapistRl = Utils.findRequiredViewAsType(source, R.id.footer_therapist_rl, "field 'footerTherapistRl'", RelativeLayout.class);
    target.estTimelableTv = Utils.findRequiredViewAsType(source, R.id.est_timelable_tv, "field 'estTimelableTv'", TextView.class);
    target.estTimeTv = Utils.findRequiredViewAsType(source, R.id.est_time_tv, "field 'estTimeTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.arrowFooter = Utils.findRequiredViewAsType(source, R.id.arrow_footer, "field 'arrowFooter'", ImageView.class);
    // Clickable views take two steps: findRequiredView returns a plain View for the listener, and
    // castView then gives the fragment field its typed reference.
    view = Utils.findRequiredView(source, R.id.footer_time_rl, "field 'footerTimeRl' and method 'onClick'");
    target.footerTimeRl = Utils.castView(view, R.id.footer_time_rl, "field 'footerTimeRl'", RelativeLayout.class);
    footerTimeRlView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding. All three
    // clickable views call the same target.onClick and pass the clicked view, so that method has
    // to tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.multiServicetopLableTv = Utils.findRequiredViewAsType(source, R.id.multi_servicetop_lable_tv, "field 'multiServicetopLableTv'", TextView.class);
    target.multiServiceHeaderRl = Utils.findRequiredViewAsType(source, R.id.multi_service_header_rl, "field 'multiServiceHeaderRl'", RelativeLayout.class);
    target.guestlistRv = Utils.findRequiredViewAsType(source, R.id.guestlist_rv, "field 'guestlistRv'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // The description names the field guestCounrTv, matching the fragment's field, while the
    // layout id is guest_count_tv.
    view = Utils.findRequiredView(source, R.id.guest_count_tv, "field 'guestCounrTv' and method 'onClick'");
    target.guestCounrTv = Utils.castView(view, R.id.guest_count_tv, "field 'guestCounrTv'", TextView.class);
    guestCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.queueServiceGuestNameTv = Utils.findRequiredViewAsType(source, R.id.queue_service_guest_name_tv, "field 'queueServiceGuestNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_add_more, "field 'guestAddMore' and method 'onClick'");
    target.guestAddMore = Utils.castView(view, R.id.guest_add_more, "field 'guestAddMore'", TextView.class);
    guestAddMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.singleServiceHeaderRl = Utils.findRequiredViewAsType(source, R.id.single_service_header_rl, "field 'singleServiceHeaderRl'", RelativeLayout.class);
    target.queueGuestMainRl = Utils.findRequiredViewAsType(source, R.id.queue_guest_main_rl, "field 'queueGuestMainRl'", RelativeLayout.class);
    target.cardCategorylist = Utils.findRequiredViewAsType(source, R.id.card_categorylist, "field 'cardCategorylist'", CardView.class);
    target.footerMainRl = Utils.findRequiredViewAsType(source, R.id.footer_main_rl, "field 'footerMainRl'", RelativeLayout.class);
    target.queueServiceselFull = Utils.findRequiredViewAsType(source, R.id.queue_servicesel_full, "field 'queueServiceselFull'", RelativeLayout.class);
    target.tvNoServicesFound = Utils.findRequiredViewAsType(source, R.id.tv_no_services_found, "field 'tvNoServicesFound'", TextView.class);
  }

  @Override
  public void unbind() {
    QueueSingleCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated or concurrent second call hits the null check above.
    this.target = null;

    // Nulling every bound field stops the fragment from keeping the old view hierarchy alive once
    // it is unbound.
    target.servicetopLableTv = null;
    target.categorylistRv = null;
    target.placeholderTherapistIv = null;
    target.lableTherapistTv = null;
    target.therapistAnyTv = null;
    target.footerTherapistRl = null;
    target.estTimelableTv = null;
    target.estTimeTv = null;
    target.confirmTv = null;
    target.arrowFooter = null;
    target.footerTimeRl = null;
    target.multiServicetopLableTv = null;
    target.multiServiceHeaderRl = null;
    target.guestlistRv = null;
    target.progressbar = null;
    target.guestCounrTv = null;
    target.queueServiceGuestNameTv = null;
    target.guestAddMore = null;
    target.singleServiceHeaderRl = null;
    target.queueGuestMainRl = null;
    target.cardCategorylist = null;
    target.footerMainRl = null;
    target.queueServiceselFull = null;
    target.tvNoServicesFound = null;

    // Removing the listeners breaks the link from each view back to target through the anonymous
    // listener; the stored views are then dropped as well.
    footerTimeRlView.setOnClickListener(null);
    footerTimeRlView = null;
    guestCountView.setOnClickListener(null);
    guestCountView = null;
    guestAddMoreView.setOnClickListener(null);
    guestAddMoreView = null;
  }
}
