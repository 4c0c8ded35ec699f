/*
 * ButterKnife view binding for AutoPayTermsFragment: the constructor looks up seven required views
 * in the fragment's inflated view, including the terms web view, and assigns them to
 * package-private fields; unbind nulls them.
 */
package com.cytevik.customer.screen.autopay;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class AutoPayTermsFragment_ViewBinding implements Unbinder {
  private AutoPayTermsFragment target;

  /**
   * source is the view inflated in onCreateView; each lookup throws if its id is absent or has
   * another type, so layout mismatches fail at bind time.
   */
  public AutoPayTermsFragment_ViewBinding(AutoPayTermsFragment target, View source) {
    this.target = target;

    target.tvHeaderAutopay = Utils.findRequiredViewAsType(source, R.id.tv_header_autopay, "field 'tvHeaderAutopay'", TextView.class);
    target.tvHeaderDescAutopay = Utils.findRequiredViewAsType(source, R.id.tv_header_desc_autopay, "field 'tvHeaderDescAutopay'", TextView.class);
    target.cvAutopayTerms = Utils.findRequiredViewAsType(source, R.id.cv_autopay_terms, "field 'cvAutopayTerms'", CardView.class);
    target.tvTermsHeader = Utils.findRequiredViewAsType(source, R.id.tv_terms_header, "field 'tvTermsHeader'", TextView.class);
    target.tvTermsDesc = Utils.findRequiredViewAsType(source, R.id.tv_terms_desc, "field 'tvTermsDesc'", TextView.class);
    target.tvAgreeBtn = Utils.findRequiredViewAsType(source, R.id.tv_agree_btn, "field 'tvAgreeBtn'", TextView.class);
    // The web view is bound like the other views. loadTerms relies on it being non-null, so
    // binding must happen before that call.
    target.termsWebView = Utils.findRequiredViewAsType(source, R.id.terms_webview, "field 'termsWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AutoPayTermsFragment target = this.target;
    // A repeat unbind throws because target is already cleared. The fields are nulled through the
    // local copy afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderAutopay = null;
    target.tvHeaderDescAutopay = null;
    target.cvAutopayTerms = null;
    target.tvTermsHeader = null;
    target.tvTermsDesc = null;
    target.tvAgreeBtn = null;
    target.termsWebView = null;
  }
}
