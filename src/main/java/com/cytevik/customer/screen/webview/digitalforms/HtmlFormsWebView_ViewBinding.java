/*
 * Looks up the web view, progress bar and full-screen relative layout of an HtmlFormsWebView in
 * the inflated layout and stores them in the target's fields. unbind nulls those fields again so
 * the views can be released.
 */
package com.cytevik.customer.screen.webview.digitalforms;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class HtmlFormsWebView_ViewBinding implements Unbinder {
  private HtmlFormsWebView target;

  public HtmlFormsWebView_ViewBinding(HtmlFormsWebView target, View source) {
    this.target = target;

    target.webViewHtmlForm = Utils.findRequiredViewAsType(source, R.id.webViewHtmlForm, "field 'webViewHtmlForm'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.fragmentFullLyt = Utils.findRequiredViewAsType(source, R.id.fragment_full_lyt, "field 'fragmentFullLyt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HtmlFormsWebView target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewHtmlForm = null;
    target.progressbar = null;
    target.fragmentFullLyt = null;
  }
}
