/*
 * Links the fragment's annotated fields to the views of an inflated layout and clears them again
 * on unbind. The constructor looks up each view by id and type through ButterKnife's Utils. The
 * lookup fails on a missing or wrongly typed view and names the field in its message.
 */
package com.cytevik.customer.screen.aboutus;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class AboutusFragment_ViewBinding implements Unbinder {
  private AboutusFragment target;

  /**
   * source must be the inflated layout that holds all eight ids.
   */
  public AboutusFragment_ViewBinding(AboutusFragment target, View source) {
    this.target = target;

    target.aboutusWebview = Utils.findRequiredViewAsType(source, R.id.aboutus_webview, "field 'aboutusWebview'", WebView.class);
    target.termsWebview = Utils.findRequiredViewAsType(source, R.id.terms_webview, "field 'termsWebview'", WebView.class);
    target.aboutusHeaderTop = Utils.findRequiredViewAsType(source, R.id.aboutus_header_top, "field 'aboutusHeaderTop'", TextView.class);
    target.aboutusHeaderContentAbout = Utils.findRequiredViewAsType(source, R.id.aboutus_header_content_about, "field 'aboutusHeaderContentAbout'", TextView.class);
    target.aboutusHeaderTerms = Utils.findRequiredViewAsType(source, R.id.aboutus_header_terms, "field 'aboutusHeaderTerms'", TextView.class);
    target.aboutusHeaderContentTerms = Utils.findRequiredViewAsType(source, R.id.aboutus_header_content_terms, "field 'aboutusHeaderContentTerms'", TextView.class);
    target.aboutusDevelopedby = Utils.findRequiredViewAsType(source, R.id.aboutus_developedby, "field 'aboutusDevelopedby'", TextView.class);
    target.aboutusDevelopedbylogoIv = Utils.findRequiredViewAsType(source, R.id.aboutus_developedbylogo_iv, "field 'aboutusDevelopedbylogoIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutusFragment target = this.target;
    // A binding can be unbound only once: the first call drops the target reference, so a second
    // call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the fragment's references to the destroyed layout.
    target.aboutusWebview = null;
    target.termsWebview = null;
    target.aboutusHeaderTop = null;
    target.aboutusHeaderContentAbout = null;
    target.aboutusHeaderTerms = null;
    target.aboutusHeaderContentTerms = null;
    target.aboutusDevelopedby = null;
    target.aboutusDevelopedbylogoIv = null;
  }
}
