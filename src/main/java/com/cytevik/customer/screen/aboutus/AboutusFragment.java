/*
 * Shows the about-us text from the session's JSON data in one of three ways: as a loaded web page,
 * as inline HTML, or as plain text. onAttach stores the host activity as a toolbar listener.
 * onCreateView runs after that, binds the views with ButterKnife, sets the toolbar title and picks
 * the display mode from the trimmed text.
 */
package com.cytevik.customer.screen.aboutus;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.screen.home.HomeFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.cytevik.siriusday.R;

public class AboutusFragment extends BaseFragment {

    @BindView(R.id.aboutus_webview)
    WebView aboutusWebview;
    @BindView(R.id.terms_webview)
    WebView termsWebview;
    @BindView(R.id.aboutus_header_top)
    TextView aboutusHeaderTop;
    @BindView(R.id.aboutus_header_content_about)
    TextView aboutusHeaderContentAbout;
    @BindView(R.id.aboutus_header_terms)
    TextView aboutusHeaderTerms;
    @BindView(R.id.aboutus_header_content_terms)
    TextView aboutusHeaderContentTerms;
    @BindView(R.id.aboutus_developedby)
    TextView aboutusDevelopedby;
    @BindView(R.id.aboutus_developedbylogo_iv)
    ImageView aboutusDevelopedbylogoIv;

    private HomeFragment.HomeHost.ToolbarListener callback;

    /**
     * Creates a new instance of this fragment with empty arguments.
     *
     * @return A new instance of fragment AboutusFragment.
     */
    public static AboutusFragment newInstance() {

        Bundle args = new Bundle();

        AboutusFragment fragment = new AboutusFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement the toolbar listener,
        // and onCreateView relies on callback being set here.
        callback = (HomeFragment.HomeHost.ToolbarListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View bindView = LayoutInflater.from(getActivity()).inflate(R.layout
                .fragment_aboutus, container, false);
        ButterKnife.bind(this,bindView);
        callback.setTitle(getString(R.string.aboutus));
        StringBuilder aboutUs = new StringBuilder();
        // A null about-us text leaves the builder empty, so the plain-text branch below shows an
        // empty label.
        if(AppSessionStore.peekInstance().getJsonData().getAboutUsText() != null) {
            // Whitespace-only text counts as empty: it is reported to the backend log as a warning
            // and adds no characters.
            if (TextUtils.isEmpty(AppSessionStore.peekInstance().getJsonData().getAboutUsText().trim())){
                aboutUs.append("");
                BackendLogsManager.getOrCreateInstance().warn("About us is Empty", "About Us","","");
            }else {
                aboutUs.append(AppSessionStore.peekInstance().getJsonData().getAboutUsText().trim());
            }
        }
        WebSettings settings = aboutusWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        // Any text containing "http" or "<" takes the web view branch, since the "https" and "</"
        // checks are covered by those two. For example, "Hello" is shown as plain text, while
        // "<p>Hi</p>" goes to the web view.
        if(aboutUs.toString().contains("https") || aboutUs.toString().contains("http") || aboutUs
                .toString().contains("</") || aboutUs.toString().contains("<")) {
            // Markup, or text that URLUtil does not accept as a URL (such as "see http docs"), is
            // rendered as HTML with no base URL. Only a valid URL without angle brackets goes
            // through loadUrl.
            if(aboutUs.toString().contains("</") || aboutUs.toString().contains("<") ||
                    !URLUtil.isValidUrl(aboutUs.toString())) aboutusWebview.loadDataWithBaseURL
                        (null, aboutUs.toString(), "text/html", "UTF-8",
                                null);
            else aboutusWebview.loadUrl(aboutUs.toString());
            aboutusWebview.setVisibility(View.VISIBLE);
            aboutusHeaderContentAbout.setVisibility(View.GONE);
        }else{
            aboutusHeaderContentAbout.setText(aboutUs.toString());
            aboutusWebview.setVisibility(View.GONE);
            aboutusHeaderContentAbout.setVisibility(View.VISIBLE);
        }

        // The label text is set in both branches; in the web branch the label is hidden, so it has
        // no visible effect there.
        aboutusHeaderContentAbout.setText(aboutUs.toString());

        termsWebview.getSettings();
        settings.setJavaScriptEnabled(true);

        return bindView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
