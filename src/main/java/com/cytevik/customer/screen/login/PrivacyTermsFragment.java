/*
 * Shows the privacy policy and terms page. The layout's plain text note shows by default, and when
 * the session's app settings hold a non-empty privacy policy URL the WebView loads it and takes
 * the note's place.
 */
package com.cytevik.customer.screen.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.AppUpdateRespose;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

/**
 * Privacy policy and terms of the sign-up, from the app settings' links; the plain note stays when
 * the settings give none.
 */
public class PrivacyTermsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy_terms, container, false);
        WebView webView = view.findViewById(R.id.privacy_terms_webview);
        AppUpdateRespose appSettings = AppSessionStore.peekInstance().getAppUpdate();
        // Missing settings give a null URL, which TextUtils.isEmpty treats like an empty one, so
        // both cases keep the note.
        String url = appSettings != null ? appSettings.getPrivacyPolicyUrl() : null;
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.privacy_terms_text).setVisibility(View.GONE);
        }
        return view;
    }
}
