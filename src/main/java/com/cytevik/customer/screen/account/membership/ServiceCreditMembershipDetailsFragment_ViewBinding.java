/*
 * Connects each @BindView field of ServiceCreditMembershipDetailsFragment to its view and later
 * releases them. The constructor looks up every field by resource id in the inflated source view
 * and assigns it straight into the fragment's package-visible fields. unbind then sets the target
 * and all the same fields to null. One binding serves one inflated view and can be unbound only
 * once.
 */
package com.cytevik.customer.screen.account.membership;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cytevik.siriusday.R;

public class ServiceCreditMembershipDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what marks the binding as cleared.
   */
  private ServiceCreditMembershipDetailsFragment target;

  public ServiceCreditMembershipDetailsFragment_ViewBinding(ServiceCreditMembershipDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted text names the field in that error. Lookups run in field order, so the
    // first missing view stops all the ones after it.
    target.tvMembershipName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_membership_name, "field 'tvMembershipName'", TextView.class);
    target.tvMembershipDiscount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_membership_discount, "field 'tvMembershipDiscount'", TextView.class);
    target.tvAvailableBenefitsLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_membership_available_benefits_label, "field 'tvAvailableBenefitsLabel'", TextView.class);
    target.tvAvailableBenefits = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_membership_available_benefits_number, "field 'tvAvailableBenefits'", TextView.class);
    target.tvTotalBenefitsLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_membership_total_credits_label, "field 'tvTotalBenefitsLabel'", TextView.class);
    target.tvTotalBenefits = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_membership_total_credits_number, "field 'tvTotalBenefits'", TextView.class);
    target.llAvailableBenefits = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_available_benefits, "field 'llAvailableBenefits'", LinearLayout.class);
    target.llTotalCredits = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_total_credits, "field 'llTotalCredits'", LinearLayout.class);
    target.llAvailableCredits = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_available_credits, "field 'llAvailableCredits'", LinearLayout.class);
    target.tvAvailableCreditsLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_membership_available_credits_label, "field 'tvAvailableCreditsLabel'", TextView.class);
    target.tvAvailableCredits = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_membership_available_credits_number, "field 'tvAvailableCredits'", TextView.class);
    target.rvCategory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_service_category, "field 'rvCategory'", RecyclerView.class);
    target.tvServiceHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_service_header, "field 'tvServiceHeader'", TextView.class);
    target.llCreditHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_credit_header, "field 'llCreditHeader'", LinearLayout.class);
    target.redemptionCenterName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.redemption_center_name, "field 'redemptionCenterName'", TextView.class);
    // The resource id is spelled redemption_lable, unlike the field name.
    target.redemptionLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.redemption_lable, "field 'redemptionLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceCreditMembershipDetailsFragment target = this.target;
    // A second unbind fails here instead of clearing fields that may by then belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so that the check above catches any later call.
    this.target = null;

    // Nulling every view field lets the old views be garbage-collected while the fragment object
    // lives on. Any fragment code that touches these fields after unbind would hit a
    // NullPointerException.
    target.tvMembershipName = null;
    target.tvMembershipDiscount = null;
    target.tvAvailableBenefitsLabel = null;
    target.tvAvailableBenefits = null;
    target.tvTotalBenefitsLabel = null;
    target.tvTotalBenefits = null;
    target.llAvailableBenefits = null;
    target.llTotalCredits = null;
    target.llAvailableCredits = null;
    target.tvAvailableCreditsLabel = null;
    target.tvAvailableCredits = null;
    target.rvCategory = null;
    target.tvServiceHeader = null;
    target.llCreditHeader = null;
    target.redemptionCenterName = null;
    target.redemptionLabel = null;
  }
}
