/*
 * Connects a gift card amount row holder's three fields to their views in the row: the amount
 * TextView, the description TextView and the CardView that takes taps. A missing or wrongly typed
 * view makes the constructor throw. unbind nulls all three fields. It can run only once; a second
 * call throws IllegalStateException because target is already null.
 */
package com.cytevik.customer.screen.giftcard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class GiftCardAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftCardAmountAdapter.ViewHolder target;

  public GiftCardAmountAdapter$ViewHolder_ViewBinding(GiftCardAmountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.gcAmount = Utils.findRequiredViewAsType(source, R.id.tv_gc_amount, "field 'gcAmount'", TextView.class);
    target.gcDescription = Utils.findRequiredViewAsType(source, R.id.tv_gc_desc, "field 'gcDescription'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.cv_amount_parent, "field 'parent'", CardView.class);
  }

  @Override
  public void unbind() {
    GiftCardAmountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gcAmount = null;
    target.gcDescription = null;
    target.parent = null;
  }
}
