/*
 * Wires a payment fragment's fields to views in its inflated layout. Clicks on the add-card label,
 * pay button, done button and apply-gift-card label all go to the fragment's single onClick, which
 * has to tell them apart by the clicked view. The constructor has to run against the layout before
 * the fragment touches any field. Unbind reverses it, nulling every field and clearing the four
 * listeners.
 */
package com.cytevik.customer.screen.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class PaymentFragment_ViewBinding implements Unbinder
{
  private PaymentFragment target;
  /**
   * These four view references exist only so unbind can remove the click listeners after the
   * fragment's fields are nulled; the gift card view has no fragment field at all.
   */
  private View addNewCardView;
  private View doneButtonView;
  private View payButtonView;
  private View applyGiftcardView;

  public PaymentFragment_ViewBinding(final PaymentFragment target, View source)
  {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, since the same view
    // object is cast, stored and given the listener.
    View view;
    // Throws if the layout has no view with this id or it is not a TextView; the quoted
    // description is what the exception message names.
    target.paymentInvoiceTv = Utils.findRequiredViewAsType(source, R.id.payment_invoice_tv,
        "field 'paymentInvoiceTv'", TextView.class);
    target.paymentInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.payment_invoice_amount,
        "field 'paymentInvoiceAmount'", TextView.class);
    target.headerPayment = Utils.findRequiredViewAsType(source, R.id.header_payment, "field 'headerPayment'",
        LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addNewCard, "field 'addNewCard' and method 'onClick'");
    target.addNewCard = Utils.castView(view, R.id.addNewCard, "field 'addNewCard'", TextView.class);
    this.addNewCardView = view;
    // Clicks pass through a debouncing listener, so a second tap that arrives before the first is
    // handled does not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.addCardLyt = Utils.findRequiredViewAsType(source, R.id.add_card_lyt, "field 'addCardLyt'",
        RelativeLayout.class);
    target.savedccRv = Utils.findRequiredViewAsType(source, R.id.savedccRv, "field 'savedccRv'",
        RecyclerView.class);
    target.payGoogleccText = Utils.findRequiredViewAsType(source, R.id.payGoogleccText,
        "field 'payGoogleccText'", TextView.class);
    target.payGoogleccslected = Utils.findRequiredViewAsType(source, R.id.payGoogleccslected,
        "field 'payGoogleccslected'", ImageView.class);
    target.payGoogle = Utils.findRequiredViewAsType(source, R.id.payGoogle, "field 'payGoogle'",
        LinearLayout.class);
    target.paymentLytFull = Utils.findRequiredViewAsType(source, R.id.payment_lyt_full, "field 'paymentLytFull'",
        RelativeLayout.class);
    target.paymentScrLytFull = Utils.findRequiredViewAsType(source, R.id.payment_scr_lyt_full,
        "field 'paymentScrLytFull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.payButton, "field 'payButton' and method 'onClick'");
    target.payButton = Utils.castView(view, R.id.payButton, "field 'payButton'", Button.class);
    this.payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doneButton, "field 'doneButton' and method 'onClick'");
    target.doneButton = Utils.castView(view, R.id.doneButton, "field 'doneButton'", Button.class);
    this.doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'",
        ProgressBar.class);
    target.savedcardRl = Utils.findRequiredViewAsType(source, R.id.savedcard_rl, "field 'savedcardRl'",
        RelativeLayout.class);
    target.savedCardTvLable = Utils.findRequiredViewAsType(source, R.id.saved_card_tv_lable,
        "field 'savedCardTvLable'", TextView.class);
    target.icCardImageGpay = Utils.findRequiredViewAsType(source, R.id.ic_card_image_gpay,
        "field 'icCardImageGpay'", ImageView.class);
    target.paymentTypesLyt = Utils.findRequiredViewAsType(source, R.id.payment_types_lyt, "field 'paymentTypesLyt'",
        NestedScrollView.class);
    // Only a listener is attached because the fragment has no field for this view, so unbind can
    // clear it only through applyGiftcardView.
    view = Utils.findRequiredView(source, R.id.apply_giftcard_textview, "method 'onClick'");
    this.applyGiftcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind()
  {
    PaymentFragment target = this.target;
    // A binding can be cleared only once; a second call throws instead of touching the fragment
    // again.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is dropped before its fields are cleared, so the check above catches any later
    // call.
    this.target = null;

    target.paymentInvoiceTv = null;
    target.paymentInvoiceAmount = null;
    target.headerPayment = null;
    target.addNewCard = null;
    target.addCardLyt = null;
    target.savedccRv = null;
    target.payGoogleccText = null;
    target.payGoogleccslected = null;
    target.payGoogle = null;
    target.paymentLytFull = null;
    target.paymentScrLytFull = null;
    target.payButton = null;
    target.doneButton = null;
    target.progressbar = null;
    target.savedcardRl = null;
    target.savedCardTvLable = null;
    target.icCardImageGpay = null;
    target.paymentTypesLyt = null;

    // Removing each listener breaks the link from the view back to the fragment, which the
    // anonymous listener holds, so a view that outlives the fragment does not keep it alive.
    this.addNewCardView.setOnClickListener(null);
    this.addNewCardView = null;
    this.payButtonView.setOnClickListener(null);
    this.payButtonView = null;
    this.doneButtonView.setOnClickListener(null);
    this.doneButtonView = null;
    this.applyGiftcardView.setOnClickListener(null);
    this.applyGiftcardView = null;
  }
}
