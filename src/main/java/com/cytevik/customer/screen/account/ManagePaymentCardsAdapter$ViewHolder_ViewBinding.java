/*
 * Binds the five view fields of ManagePaymentCardsAdapter.ViewHolder to views found by id in an
 * item layout, and unbind() sets them back to null. The ViewHolder's constructor reads
 * ccExpiryText's colours right after binding, so that field must already be set at that point.
 * Each binding can be unbound only once.
 */
package com.cytevik.customer.screen.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class ManagePaymentCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagePaymentCardsAdapter.ViewHolder target;

    public ManagePaymentCardsAdapter$ViewHolder_ViewBinding(ManagePaymentCardsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.icCardImage = Utils.findRequiredViewAsType(source, R.id.ic_card_image, "field 'icCardImage'", ImageView.class);
        target.ccText = Utils.findRequiredViewAsType(source, R.id.ccText, "field 'ccText'", TextView.class);
        target.ccExpiryText = Utils.findRequiredViewAsType(source, R.id.ccExpiryText, "field 'ccExpiryText'", TextView.class);
        target.moreOptions = Utils.findRequiredViewAsType(source, R.id.more_options_for_card, "field 'moreOptions'", ImageView.class);
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ManagePaymentCardsAdapter.ViewHolder target = this.target;
        // this.target is cleared just below, so a null value here marks a binding that was already
        // unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icCardImage = null;
        target.ccText = null;
        target.ccExpiryText = null;
        target.moreOptions = null;
        target.cardLayout = null;
    }
}
