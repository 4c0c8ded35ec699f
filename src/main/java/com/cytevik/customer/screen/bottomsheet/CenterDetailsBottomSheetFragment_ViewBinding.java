/*
 * Binds the bottom sheet's views to fields of a CenterDetailsBottomSheetFragment and wires its
 * clickable views to that fragment's single onClick method. The constructor looks up each view by
 * id inside the given source view, casts it to the field's type and stores it on the target. Ten
 * clickable views are also kept in private fields here so their listeners can be removed later.
 * unbind reverses this: it nulls the target's view fields and detaches the ten listeners, and it
 * can run only once after the constructor.
 */
package com.cytevik.customer.screen.bottomsheet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class CenterDetailsBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, which also marks the
   * binding as cleared.
   */
  private CenterDetailsBottomSheetFragment target;

  /**
   * Each view field below exists only so unbind can detach that view's click listener; the
   * fragment's own fields are nulled separately.
   */
  private View viewCenterDistanceTxt;

  private View viewMoreSlots;

  private View viewPreferredTherapist;

  private View viewShowOthers;

  private View viewAnyTherapist;

  private View viewAnyRightArrow;

  private View viewCenterFav;

  private View viewSuggestedAddon;

  private View viewFindSlot;

  private View viewCenterDetailsFav;

  /**
   * Every lookup throws if the id is missing from source or the view has a different type. The
   * quoted description names the field or method in that error, so a layout change that drops one
   * of these ids fails here rather than later.
   */
  public CenterDetailsBottomSheetFragment_ViewBinding(
      final CenterDetailsBottomSheetFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view, from lookup through cast to listener setup.
    View view;
    // Non-clickable views go straight into their typed field with one call, and nothing here keeps
    // them for unbind.
    target.centerServiceName = Utils.findRequiredViewAsType(source, R.id.center_service_name, "field 'centerServiceName'", TextView.class);
    target.centerServiceAddress = Utils.findRequiredViewAsType(source, R.id.center_service_address, "field 'centerServiceAddress'", TextView.class);
    // Looked up untyped first so the same instance can be cast for the field, kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.center_distance_txt, "field 'centerDistanceTxt' and method 'onClick'");
    target.centerDistanceTxt = Utils.castView(view, R.id.center_distance_txt, "field 'centerDistanceTxt'", TextView.class);
    viewCenterDistanceTxt = view;
    // Every listener forwards to target.onClick, so that method must tell the views apart by the
    // id of v. The debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.centerSelectTherapistTxt = Utils.findRequiredViewAsType(source, R.id.center_select_therapist_txt, "field 'centerSelectTherapistTxt'", TextView.class);
    target.tvSuggestedAddon = Utils.findRequiredViewAsType(source, R.id.tv_suggested_addon, "field 'tvSuggestedAddon'", TextView.class);
    target.centerTimeLytProgressbar = Utils.findRequiredViewAsType(source, R.id.center_time_lyt_progressbar, "field 'centerTimeLytProgressbar'", ProgressBar.class);
    target.centerTimeslotRv = Utils.findRequiredViewAsType(source, R.id.center_timeslot_rv, "field 'centerTimeslotRv'", RecyclerView.class);
    // The layout id spelled bottonsheet is used as it stands, and renaming it in the layout breaks
    // this lookup.
    target.centerPickerFullLl = Utils.findRequiredViewAsType(source, R.id.bottonsheet_center_picker_full_ll, "field 'centerPickerFullLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_find_more_slots, "field 'moreSlots' and method 'onClick'");
    target.moreSlots = Utils.castView(view, R.id.tv_find_more_slots, "field 'moreSlots'", TextView.class);
    viewMoreSlots = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_preferred_therapist, "field 'rlPreferredTherapist' and method 'onClick'");
    target.rlPreferredTherapist = Utils.castView(view, R.id.rl_preferred_therapist, "field 'rlPreferredTherapist'", RelativeLayout.class);
    viewPreferredTherapist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_show_others, "field 'tvShowOthers' and method 'onClick'");
    target.tvShowOthers = Utils.castView(view, R.id.center_show_others, "field 'tvShowOthers'", TextView.class);
    viewShowOthers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.centerLable = Utils.findRequiredViewAsType(source, R.id.center_lable, "field 'centerLable'", TextView.class);
    target.itemCenterpickerLyt = Utils.findRequiredViewAsType(source, R.id.item_centerpicker_lyt, "field 'itemCenterpickerLyt'", LinearLayout.class);
    target.ivPreferredTherapist = Utils.findRequiredViewAsType(source, R.id.iv_preferred_therapist, "field 'ivPreferredTherapist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.center_any_therapist_txt, "field 'centerAnyTherapistTxt' and method 'onClick'");
    target.centerAnyTherapistTxt = Utils.castView(view, R.id.center_any_therapist_txt, "field 'centerAnyTherapistTxt'", TextView.class);
    viewAnyTherapist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_any_right_arrow, "field 'ivAnyRightArrow' and method 'onClick'");
    target.ivAnyRightArrow = Utils.castView(view, R.id.iv_any_right_arrow, "field 'ivAnyRightArrow'", ImageView.class);
    viewAnyRightArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.centerTimeLyt = Utils.findRequiredViewAsType(source, R.id.center_time_lyt, "field 'centerTimeLyt'", RelativeLayout.class);
    // This favourite button and the layout at ll_center_details_fav further down both call
    // onClick, each passing its own view as v.
    view = Utils.findRequiredView(source, R.id.center_details_fav, "field 'ibCenterFav' and method 'onClick'");
    target.ibCenterFav = Utils.castView(view, R.id.center_details_fav, "field 'ibCenterFav'", ImageButton.class);
    viewCenterFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggested_addon, "field 'rlSuggestedAddon' and method 'onClick'");
    target.rlSuggestedAddon = Utils.castView(view, R.id.rl_suggested_addon, "field 'rlSuggestedAddon'", RelativeLayout.class);
    viewSuggestedAddon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterAutoPayUnavailable = Utils.findRequiredViewAsType(source, R.id.center_auto_pay_not_available, "field 'tvCenterAutoPayUnavailable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_find_slot_txt, "field 'tvCenterFindSlot' and method 'onClick'");
    target.tvCenterFindSlot = Utils.castView(view, R.id.center_find_slot_txt, "field 'tvCenterFindSlot'", TextView.class);
    viewFindSlot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The banner views are plain fields with no listener, so unbind clears them only on the
    // fragment side.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'bannerLayout'", RelativeLayout.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'bannerTitle'", TextView.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImage'", ImageView.class);
    target.bannerInfo = Utils.findRequiredViewAsType(source, R.id.banner_info, "field 'bannerInfo'", TextView.class);
    target.nextAvailableTimeTxt = Utils.findRequiredViewAsType(source, R.id.next_available_time_text, "field 'nextAvailableTimeTxt'", TextView.class);
    // Bound for clicks only: no fragment field receives this view, so unbind only clears its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_center_details_fav, "method 'onClick'");
    viewCenterDetailsFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and then nulling the field makes a second unbind throw instead of clearing
    // twice.
    CenterDetailsBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so the fragment no longer keeps them
    // reachable.
    target.centerServiceName = null;
    target.centerServiceAddress = null;
    target.centerDistanceTxt = null;
    target.centerSelectTherapistTxt = null;
    target.tvSuggestedAddon = null;
    target.centerTimeLytProgressbar = null;
    target.centerTimeslotRv = null;
    target.centerPickerFullLl = null;
    target.moreSlots = null;
    target.rlPreferredTherapist = null;
    target.tvShowOthers = null;
    target.centerLable = null;
    target.itemCenterpickerLyt = null;
    target.ivPreferredTherapist = null;
    target.centerAnyTherapistTxt = null;
    target.ivAnyRightArrow = null;
    target.centerTimeLyt = null;
    target.ibCenterFav = null;
    target.rlSuggestedAddon = null;
    target.tvCenterAutoPayUnavailable = null;
    target.tvCenterFindSlot = null;
    target.bannerLayout = null;
    target.bannerTitle = null;
    target.bannerImage = null;
    target.bannerInfo = null;
    target.nextAvailableTimeTxt = null;

    // Removing each listener cuts the path from the view back to the fragment through the
    // anonymous listener, which captured target.
    viewCenterDistanceTxt.setOnClickListener(null);
    viewCenterDistanceTxt = null;
    viewMoreSlots.setOnClickListener(null);
    viewMoreSlots = null;
    viewPreferredTherapist.setOnClickListener(null);
    viewPreferredTherapist = null;
    viewShowOthers.setOnClickListener(null);
    viewShowOthers = null;
    viewAnyTherapist.setOnClickListener(null);
    viewAnyTherapist = null;
    viewAnyRightArrow.setOnClickListener(null);
    viewAnyRightArrow = null;
    viewCenterFav.setOnClickListener(null);
    viewCenterFav = null;
    viewSuggestedAddon.setOnClickListener(null);
    viewSuggestedAddon = null;
    viewFindSlot.setOnClickListener(null);
    viewFindSlot = null;
    viewCenterDetailsFav.setOnClickListener(null);
    viewCenterDetailsFav = null;
  }
}
