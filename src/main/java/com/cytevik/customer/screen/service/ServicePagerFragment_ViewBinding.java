/*
 * Connects the pager fragment's tab layout, view pager, cart and done controls, and single-center
 * header views to its fields, and later clears them. The constructor looks each view up by ID in
 * the given root view and casts it to the field's type. Unbind releases those references and may
 * run only once per instance.
 */
package com.cytevik.customer.screen.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.cytevik.siriusday.R;

public class ServicePagerFragment_ViewBinding implements Unbinder {
  private ServicePagerFragment target;

  /**
   * Each lookup requires the view. If the ID is missing from source or the view has another type,
   * the lookup fails with the quoted field name in its message instead of leaving the field null.
   */
  public ServicePagerFragment_ViewBinding(ServicePagerFragment target, View source) {
    this.target = target;

    target.serviceSelectionTablayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.service_selection_tablayout, "field 'serviceSelectionTablayout'", TabLayout.class);
    target.serviceSelectionViewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.service_selection_viewpager, "field 'serviceSelectionViewpager'", ViewPager.class);
    target.cardItemBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_item_btn, "field 'cardItemBtn'", TextView.class);
    target.opencart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.opencart, "field 'opencart'", RelativeLayout.class);
    target.doneBtnLyt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.done_btn_lyt, "field 'doneBtnLyt'", LinearLayout.class);
    target.rlSingleCenter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.single_center_rl_lyt, "field 'rlSingleCenter'", RelativeLayout.class);
    target.tvSingleCenterName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.single_center_name, "field 'tvSingleCenterName'", TextView.class);
    target.tvSingleCenterAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.single_center_address, "field 'tvSingleCenterAddress'", TextView.class);
    target.iconCartDone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon_cart_done, "field 'iconCartDone'", TextView.class);
    target.doneBtnTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.doneBtnTxt, "field 'doneBtnTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicePagerFragment target = this.target;
    // A second unbind call throws, because the first call has already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to views that belong to the layout being
    // discarded.
    target.serviceSelectionTablayout = null;
    target.serviceSelectionViewpager = null;
    target.cardItemBtn = null;
    target.opencart = null;
    target.doneBtnLyt = null;
    target.rlSingleCenter = null;
    target.tvSingleCenterName = null;
    target.tvSingleCenterAddress = null;
    target.iconCartDone = null;
    target.doneBtnTxt = null;
  }
}
