/*
 * Binds a saved-card row holder's five fields to views inside the row's layout and clears them
 * again on unbind. It sets no listeners, and the holder finds its expiry text view itself.
 */
package com.cytevik.customer.screen.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class PaymentSavedCCAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private PaymentSavedCCAdapter.ViewHolder target;

  public PaymentSavedCCAdapter$ViewHolder_ViewBinding(PaymentSavedCCAdapter.ViewHolder target,
                                                      View source)
  {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view has a different type.
    target.icCardImage = Utils.findRequiredViewAsType(source, R.id.ic_card_image,
        "field 'icCardImage'", ImageView.class);
    target.ccText = Utils.findRequiredViewAsType(source, R.id.ccText, "field 'ccText'",
        TextView.class);
    target.ccslected = Utils.findRequiredViewAsType(source, R.id.ccslected, "field 'ccslected'",
        ImageView.class);
    target.ccLytfull = Utils.findRequiredViewAsType(source, R.id.ccLytfull, "field 'ccLytfull'",
        LinearLayout.class);
    target.ccLyt = Utils.findRequiredViewAsType(source, R.id.cc_layout, "field 'ccLyt'",
        RelativeLayout.class);
  }

  @Override
  public void unbind()
  {
    PaymentSavedCCAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.icCardImage = null;
    target.ccText = null;
    target.ccslected = null;
    target.ccLytfull = null;
    target.ccLyt = null;
  }
}
