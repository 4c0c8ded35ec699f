/*
 * Connects a billing address fragment's fields to views in its inflated layout and routes clicks
 * on the next button and the country label to the fragment's single onClick. The constructor must
 * run against the layout before the fragment reads any field. Unbind then clears every field and
 * both listeners, and it may run only once.
 */
package com.cytevik.customer.screen.payment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cytevik.siriusday.R;

public class PaymentBillingAddressFragment_ViewBinding implements Unbinder
{
  private PaymentBillingAddressFragment target;
  /**
   * These two view references are kept only so unbind can detach the click listeners after the
   * fragment's own fields have been nulled.
   */
  private View btnNextView;
  private View countryNameView;

  public PaymentBillingAddressFragment_ViewBinding(final PaymentBillingAddressFragment target, View
      source)
  {
    this.target = target;

    View view;
    // Throws with this description in its message if the layout lacks the view, so a missing id
    // shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_gc_payment_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_gc_payment_next, "field 'btnNext'", Button.class);
    this.btnNextView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gc_country, "field 'tvCountryName' and method 'onClick'");
    // castView throws if the view found under this id is not a TextView, so the layout and the
    // field type must agree.
    target.tvCountryName = Utils.castView(view, R.id.tv_gc_country, "field 'tvCountryName'", TextView
        .class);
    this.countryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // The remaining views get no listeners, but each lookup still throws if the view is missing or
    // has the wrong type.
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", TextInputEditText.class);
    target.edZip = Utils.findRequiredViewAsType(source, R.id.ed_zip, "field 'edZip'", TextInputEditText.class);
    target.edState = Utils.findRequiredViewAsType(source, R.id.ed_state, "field 'edState'", TextInputEditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'",
        TextInputEditText.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name_label, "field 'tilName'", TextInputLayout.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email_label, "field 'tilEmail'",
        TextInputLayout.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone_label, "field 'tilPhone'",
        TextInputLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", TextInputEditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", TextInputEditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextInputEditText.class);
    target.tilZip = Utils.findRequiredViewAsType(source, R.id.til_zip_label, "field 'tilZip'", TextInputLayout.class);
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.til_address_label, "field 'tilAddress'",
        TextInputLayout.class);
    target.cardPreview = Utils.findRequiredViewAsType(source, R.id.cv_preview_parent, "field 'cardPreview'",
        CardView.class);
  }

  @Override
  public void unbind()
  {
    PaymentBillingAddressFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnNext = null;
    target.tvCountryName = null;
    target.edCity = null;
    target.edZip = null;
    target.edState = null;
    target.edAddress = null;
    target.tilName = null;
    target.tilEmail = null;
    target.tilPhone = null;
    target.edName = null;
    target.edEmail = null;
    target.edPhone = null;
    target.tilZip = null;
    target.tilAddress = null;
    target.cardPreview = null;

    // Detaching the listeners drops the fragment reference they capture, so views that outlive the
    // fragment do not keep it reachable.
    this.btnNextView.setOnClickListener(null);
    this.btnNextView = null;
    this.countryNameView.setOnClickListener(null);
    this.countryNameView = null;
  }
}
