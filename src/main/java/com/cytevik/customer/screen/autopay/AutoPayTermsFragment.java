/*
 * Shows the auto-pay terms page and its agree button. On view creation it reads the general
 * catalog settings from the session store, shows the self-pay description, and renders the terms
 * text as plain text, a URL or HTML. Agreeing when not logged in first runs the login screen for a
 * result, and a successful return with auto-pay state present calls onTermsAccepted on the host.
 * The host also receives the terms title on attach and on every resume.
 */
package com.cytevik.customer.screen.autopay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.General;
import com.cytevik.customer.screen.login.SocialLoginActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import java.nio.charset.StandardCharsets;

public class AutoPayTermsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stays null when the catalog settings or their general section are missing; in that case
     * neither the description nor the terms are loaded.
     */
    General general;
    @BindView(R.id.tv_header_autopay)
    TextView tvHeaderAutopay;
    @BindView(R.id.tv_header_desc_autopay)
    TextView tvHeaderDescAutopay;
    @BindView(R.id.cv_autopay_terms)
    CardView cvAutopayTerms;
    @BindView(R.id.tv_terms_header)
    TextView tvTermsHeader;
    @BindView(R.id.tv_terms_desc)
    TextView tvTermsDesc;
    @BindView(R.id.tv_agree_btn)
    TextView tvAgreeBtn;
    @BindView(R.id.terms_webview)
    WebView termsWebView;
    private AutoPayCallback callback;

    public static AutoPayTermsFragment newInstance() {
        Bundle args = new Bundle();

        AutoPayTermsFragment fragment = new AutoPayTermsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AutoPayCallback, or this cast throws
        // ClassCastException.
        callback = (AutoPayCallback) context;
        // The host ignores the title string and, because termsPage is true, uses its terms label.
        callback.updateTitle(getString(R.string.tnc_autopay_label), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.auto_pay_terms_fragment, container, false);

        // Binding happens before any bound view is used below.
        ButterKnife.bind(this, view);
        tvAgreeBtn.setOnClickListener(this);

        if (AppSessionStore.peekInstance().getOrgCatalogSettings() != null &&
                AppSessionStore.peekInstance().getOrgCatalogSettings().getGeneral() != null) {
            general = AppSessionStore.peekInstance().getOrgCatalogSettings().getGeneral();
        }

        if (general != null) {
            String desc = general.getSelfPayDescriptions();
            tvHeaderDescAutopay.setText(desc);
            loadTerms();
        }


        return view;
    }

    // Plain text goes to the text view; URLs and HTML markup are shown in the web view.
    private void loadTerms() {
        // Stays empty when the settings are missing, and the empty text then goes to the plain
        // text view.
        StringBuilder sb = new StringBuilder();
        if (AppSessionStore.peekInstance().getOrgCatalogSettings() != null &&
                AppSessionStore.peekInstance().getOrgCatalogSettings().getGeneral() != null) {
            sb.append(AppSessionStore.peekInstance().getOrgCatalogSettings().getGeneral().getAutoPayTermsAndConditions());
        }
        termsWebView.getSettings().setJavaScriptEnabled(true);

        // Only text starting with "http" (which covers "https") is treated as a URL, and "<" covers
        // "</". Any text containing "<" is rendered as HTML rather than loaded as a URL.
        if (sb.toString().trim().startsWith("http") ||
                sb.toString().contains("</") || sb.toString().contains("<")) {

            // Example: text containing "<p>" is base64-encoded and rendered as HTML, while text
            // starting with "http" and containing no "<" is loaded as a URL. The startsWith test
            // uses the trimmed text, but loadUrl receives it untrimmed.
            if (sb.toString().contains("</") || sb.toString().contains("<")) {
                // Base64 encoding stops characters such as '#' and '%' in the markup from being
                // read as URL syntax by loadData.
                termsWebView.loadData(Base64.encodeToString(sb.toString().getBytes(StandardCharsets.UTF_8),
                        Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
            } else {
                termsWebView.loadUrl(sb.toString());
            }

            termsWebView.setVisibility(View.VISIBLE);
            tvTermsDesc.setVisibility(View.GONE);
        } else {
            tvTermsDesc.setText(sb.toString());
            termsWebView.setVisibility(View.GONE);
            tvTermsDesc.setVisibility(View.VISIBLE);

        }
        // The text view receives the terms in every branch, including when it is hidden.
        tvTermsDesc.setText(sb.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A terms fragment brought back by popping the configuration fragment is resumed without
        // being attached again, so the title is reset here as well.
        callback.updateTitle(getString(R.string.tnc_autopay_label), true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree_btn:
                // callback is set in onAttach, so this check only fails before attachment.
                if (callback != null) {
                    if (!EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false)) {
                        // The flag is stored before the login screen starts. Request code 118 ties
                        // its result to onActivityResult below.
                        EncryptedPrefs.getInstance().putEncryptedBoolean("independent_login_call", true);
                        Intent intent = new Intent(getActivity(), SocialLoginActivity.class);
                        startActivityForResult(intent, 118);

                    } else {
                        callback.onTermsAccepted();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only on RESULT_OK for request 118. onTermsAccepted is called only when the
        // session already holds auto-pay state; otherwise the terms page stays.
        if (resultCode == Activity.RESULT_OK && requestCode == 118) {
            if (AppSessionStore.peekInstance().getAutoPay() != null) {
                callback.onTermsAccepted();
            }
        }
    }
}
