/*
 * ButterKnife view binding for AutoPayConfigurationFragment. The constructor finds twenty required
 * views inside the fragment's inflated view and assigns each to a package-private field of the
 * fragment; unbind drops the target and sets every one of those fields back to null. Once unbound,
 * the fragment's view fields are null, so any code that touches them must run between bind and
 * unbind.
 */
package com.cytevik.customer.screen.autopay;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.customer.common.CircleviewtipsOnlyPercent;
import com.cytevik.siriusday.R;

public class AutoPayConfigurationFragment_ViewBinding implements Unbinder {
  private AutoPayConfigurationFragment target;

  /**
   * source must be the fragment's root view. Every lookup is required, so the first missing id or
   * mismatched class throws, and the remaining fields stay unset.
   */
  public AutoPayConfigurationFragment_ViewBinding(AutoPayConfigurationFragment target,
      View source) {
    this.target = target;

    target.rlEnablePay = Utils.findRequiredViewAsType(source, R.id.rl_enable_pay, "field 'rlEnablePay'", RelativeLayout.class);
    target.enableAutoPayTxt = Utils.findRequiredViewAsType(source, R.id.enable_autopay_txt, "field 'enableAutoPayTxt'", TextView.class);
    target.tvLableSelectPayment = Utils.findRequiredViewAsType(source, R.id.tv_lable_select_payment, "field 'tvLableSelectPayment'", TextView.class);
    target.rvCreditCard = Utils.findRequiredViewAsType(source, R.id.rv_credit_card, "field 'rvCreditCard'", RecyclerView.class);
    target.cvCcHolder = Utils.findRequiredViewAsType(source, R.id.cv_cc_holder, "field 'cvCcHolder'", CardView.class);
    target.addPaymentBtn = Utils.findRequiredViewAsType(source, R.id.add_payment_btn, "field 'addPaymentBtn'", TextView.class);
    // Three separate CircleviewtipsOnlyPercent instances are bound from three distinct ids, one
    // per field.
    target.customtipviewOne = Utils.findRequiredViewAsType(source, R.id.customtipview_one, "field 'customtipviewOne'", CircleviewtipsOnlyPercent.class);
    target.customtipviewTwo = Utils.findRequiredViewAsType(source, R.id.customtipview_two, "field 'customtipviewTwo'", CircleviewtipsOnlyPercent.class);
    target.customtipviewThree = Utils.findRequiredViewAsType(source, R.id.customtipview_three, "field 'customtipviewThree'", CircleviewtipsOnlyPercent.class);
    target.selctedTipsCircle = Utils.findRequiredViewAsType(source, R.id.selcted_tips_circle, "field 'selctedTipsCircle'", LinearLayout.class);
    target.tvTipsCustomeLable = Utils.findRequiredViewAsType(source, R.id.tv_tips_custome_lable, "field 'tvTipsCustomeLable'", TextView.class);
    target.etCustomTipAmt = Utils.findRequiredViewAsType(source, R.id.et_custom_tip_amt, "field 'etCustomTipAmt'", EditText.class);
    target.tvTipsPercentLable = Utils.findRequiredViewAsType(source, R.id.tv_tips_percent_lable, "field 'tvTipsPercentLable'", TextView.class);
    target.cvTipsPercent = Utils.findRequiredViewAsType(source, R.id.cv_tips_percent, "field 'cvTipsPercent'", CardView.class);
    target.rlAutopayconfigFull = Utils.findRequiredViewAsType(source, R.id.rl_autopayconfig_full, "field 'rlAutopayconfigFull'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvAutopayDoneBtn = Utils.findRequiredViewAsType(source, R.id.tv_autopay_done_btn, "field 'tvAutopayDoneBtn'", TextView.class);
    target.switchAutopay = Utils.findRequiredViewAsType(source, R.id.switch_autopay, "field 'switchAutopay'", Switch.class);
    // The field name differs from the id; renaming either one means updating this line.
    target.tvTipLable = Utils.findRequiredViewAsType(source, R.id.tv_tipping_lable, "field 'tvTipLable'", TextView.class);
    // The id done is bound to the field rlDone, as a RelativeLayout.
    target.rlDone = Utils.findRequiredViewAsType(source, R.id.done, "field 'rlDone'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AutoPayConfigurationFragment target = this.target;
    // Guards against unbinding twice: the first call clears target, so a repeat throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after target is nulled, using the local copy, so the binding no
    // longer holds the fragment even if a later line were to fail.
    target.rlEnablePay = null;
    target.enableAutoPayTxt = null;
    target.tvLableSelectPayment = null;
    target.rvCreditCard = null;
    target.cvCcHolder = null;
    target.addPaymentBtn = null;
    target.customtipviewOne = null;
    target.customtipviewTwo = null;
    target.customtipviewThree = null;
    target.selctedTipsCircle = null;
    target.tvTipsCustomeLable = null;
    target.etCustomTipAmt = null;
    target.tvTipsPercentLable = null;
    target.cvTipsPercent = null;
    target.rlAutopayconfigFull = null;
    target.progressbar = null;
    target.tvAutopayDoneBtn = null;
    target.switchAutopay = null;
    target.tvTipLable = null;
    target.rlDone = null;
  }
}
