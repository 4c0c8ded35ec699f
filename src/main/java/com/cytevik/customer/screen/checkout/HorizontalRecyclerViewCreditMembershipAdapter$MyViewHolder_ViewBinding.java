/*
 * Connects the five views of a credit-membership card to the fields of the adapter's view holder,
 * and clears them again. The constructor finds each view by id inside the source view and casts it
 * to the field's type. unbind sets the fields to null so the holder no longer refers to the views.
 */
package com.cytevik.customer.screen.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class HorizontalRecyclerViewCreditMembershipAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HorizontalRecyclerViewCreditMembershipAdapter.MyViewHolder target;

  public HorizontalRecyclerViewCreditMembershipAdapter$MyViewHolder_ViewBinding(HorizontalRecyclerViewCreditMembershipAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or the view has another type. Layout ids and these fields must stay in step.
    target.tvCreditMembershipName = Utils.findRequiredViewAsType(source, R.id.tv_credit_membership_name, "field 'tvCreditMembershipName'", TextView.class);
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_available_amount, "field 'tvAvailableAmount'", TextView.class);
    target.tvMembershipExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_membership_expire_date, "field 'tvMembershipExpireDate'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    HorizontalRecyclerViewCreditMembershipAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreditMembershipName = null;
    target.tvAvailableAmount = null;
    target.tvMembershipExpireDate = null;
    target.tvTotalAmount = null;
    target.ivSelected = null;
  }
}
