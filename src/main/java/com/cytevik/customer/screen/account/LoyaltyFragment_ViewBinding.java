/*
 * Connects LoyaltyFragment's annotated view fields to views in an inflated layout, and disconnects
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. ButterKnife's findRequiredViewAsType throws when a view is absent or has a different type.
 * unbind() sets the same fields to null and is allowed only once for each binding.
 */
package com.cytevik.customer.screen.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class LoyaltyFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), and the check there uses this to reject a second call.
     */
    private LoyaltyFragment target;

    public LoyaltyFragment_ViewBinding(LoyaltyFragment target, View source) {
        this.target = target;

        // This runs during ButterKnife.bind, so every field below is non-null before the
        // fragment's own code uses it.
        target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
        target.balanceAmountTxt = Utils.findRequiredViewAsType(source, R.id.balance_amount_txt, "field 'balanceAmountTxt'", TextView.class);
        target.balLyt = Utils.findRequiredViewAsType(source, R.id.balLyt, "field 'balLyt'", RelativeLayout.class);
        target.tiernameTxt = Utils.findRequiredViewAsType(source, R.id.tiername_txt, "field 'tiernameTxt'", TextView.class);
        target.currTierLyt = Utils.findRequiredViewAsType(source, R.id.currTier_lyt, "field 'currTierLyt'", LinearLayout.class);
        target.enrolldateTxt = Utils.findRequiredViewAsType(source, R.id.enrolldate_txt, "field 'enrolldateTxt'", TextView.class);
        target.enrdateLyt = Utils.findRequiredViewAsType(source, R.id.enrdate_lyt, "field 'enrdateLyt'", LinearLayout.class);
        target.spendingsinceTxt = Utils.findRequiredViewAsType(source, R.id.spendingsince_txt, "field 'spendingsinceTxt'", TextView.class);
        target.spendsinceLyt = Utils.findRequiredViewAsType(source, R.id.spendsince_lyt, "field 'spendsinceLyt'", LinearLayout.class);
        target.noteTxt = Utils.findRequiredViewAsType(source, R.id.note_txt, "field 'noteTxt'", TextView.class);
        target.spendLyt = Utils.findRequiredViewAsType(source, R.id.spend_lyt, "field 'spendLyt'", LinearLayout.class);
        target.accountFullRl = Utils.findRequiredViewAsType(source, R.id.account_full_rl, "field 'accountFullRl'", ConstraintLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LoyaltyFragment target = this.target;
        // A second unbind() call throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that this binding no longer holds the fragment.
        this.target = null;

        target.balanceTxt = null;
        target.balanceAmountTxt = null;
        target.balLyt = null;
        target.tiernameTxt = null;
        target.currTierLyt = null;
        target.enrolldateTxt = null;
        target.enrdateLyt = null;
        target.spendingsinceTxt = null;
        target.spendsinceLyt = null;
        target.noteTxt = null;
        target.spendLyt = null;
        target.accountFullRl = null;
        target.progressbar = null;
    }
}
