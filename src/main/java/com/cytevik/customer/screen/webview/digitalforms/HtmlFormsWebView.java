/*
 * Starts the form details request for the stored user id when the view is created, with the
 * spinner shown until the answer comes. When the listener callback arrives, it writes the forms as
 * an HTML list straight into the WebView.
 */
package com.cytevik.customer.screen.webview.digitalforms;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.FormDetail;
import com.cytevik.customer.models.forms.FormResponseForClasses;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The guest's digital forms, as CustomerApiCalls.loadFormDetails returns them, shown in a WebView.
 */
public class HtmlFormsWebView extends BaseFragment implements CustomerApiCalls.FormDetailsListener {
    WebView webViewHtmlForm;
    ProgressBar progressbar;
    RelativeLayout fragmentFullLyt;
    private Unbinder unbinder;

    public static HtmlFormsWebView newInstance() {
        return new HtmlFormsWebView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_html_forms, container, false);
        unbinder = ButterKnife.bind(this, view);
        progressbar.setVisibility(View.VISIBLE);
        // A missing user id is sent as an empty string.
        CustomerApiCalls.loadFormDetails(EncryptedPrefs.getInstance().getEncryptedString("user_id", ""), this);
        return view;
    }

    @Override
    public void onFormDetails(FormResponseForClasses forms) {
        // The answer can arrive after the view is gone; a null web view means there is nothing to
        // draw into.
        if (webViewHtmlForm == null) {
            return;
        }
        progressbar.setVisibility(View.GONE);
        StringBuilder html = new StringBuilder("<html><body><ul>");
        if (forms != null && forms.getGuestFormDetails() != null) {
            for (FormDetail form : forms.getGuestFormDetails()) {
                // Names are escaped so they show as text, and a null name shows as "null"; a null
                // filled flag counts as not filled.
                html.append("<li>").append(Html.escapeHtml(String.valueOf(form.getName()))).append(" - ")
                        .append(getString(Boolean.TRUE.equals(form.getFilled()) ? R.string.form_filled : R.string.form_not_filled)).append("</li>");
            }
        }
        // With no forms the page is an empty list, and the data is loaded with a null base URL.
        webViewHtmlForm.loadDataWithBaseURL(null, html.append("</ul></body></html>").toString(), "text/html", "UTF-8", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
