/*
 * Starts sign-up in one of two ways, and both lead to the same SignupAdditionalFragment page
 * carrying the "login_from" argument. The email button opens it with the password source and no
 * social ids. A successful Facebook login opens it with the Facebook source plus the token's user
 * id and token string. The sign-in text pops back to the previous page. Facebook results only
 * arrive because onActivityResult forwards them to the same CallbackManager that the login button
 * is registered with.
 */
package com.cytevik.customer.screen.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

/**
 * Sign-up landing page: sign up with an email and password, or with a Facebook account whose id
 * and token go with the registration; or go back to sign in.
 */
public class SocialSignupLandingFragment extends BaseFragment {

    RelativeLayout loginParentRl;
    SignInButton googleSignupBtn;
    LoginButton fbSignupBtn;
    RelativeLayout socialLayout;
    Button buttonSignup;
    Button fbCustomButton;
    Button gCustomButton;
    TextView signinText;
    FrameLayout frameFBLayout;
    FrameLayout frameGoogleLayout;

    private CallbackManager callbackManager;

    /**
     * The value stored under "login_from" is read back in onCreateView and passed unchanged to
     * every SignupAdditionalFragment this page opens.
     */
    public static SocialSignupLandingFragment newInstance(String loginFrom) {
        Bundle args = new Bundle();
        args.putString("login_from", loginFrom);
        SocialSignupLandingFragment fragment = new SocialSignupLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_signup_landing, container, false);
        ButterKnife.bind(this, view);
        String loginFrom = getArguments().getString("login_from");
        // A new manager is made each time the view is created, and it is the one both
        // registerCallback and onActivityResult use, so the two must stay the same instance.
        callbackManager = CallbackManager.Factory.create();

        buttonSignup.setOnClickListener(v -> SocialLoginFragment.showPage(getActivity(),
                SignupAdditionalFragment.newInstance(loginFrom, SocialLoginFragment.LOGIN_SOURCE_PASSWORD, null, null), "signup_page_fragment"));
        signinText.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // The custom button only forwards a click to the SDK's LoginButton, which is what starts
        // the Facebook login flow.
        fbCustomButton.setOnClickListener(v -> fbSignupBtn.performClick());
        // Binding the LoginButton to this fragment sends the login result to this fragment's
        // onActivityResult rather than only to the activity's.
        fbSignupBtn.setFragment(this);
        fbSignupBtn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken token = loginResult.getAccessToken();
                SocialLoginFragment.showPage(getActivity(), SignupAdditionalFragment.newInstance(loginFrom,
                        SocialLoginFragment.LOGIN_SOURCE_FACEBOOK, token.getUserId(), token.getToken()), "signup_page_fragment");
            }

            // On cancel the guest stays on this landing page with no message.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                // The SDK's error text is shown as a message anchored on the page's root layout.
                AppUtils.showMessage(loginParentRl, error.getLocalizedMessage());
            }
        });
        // Google sign-in is not part of this app's build, so its buttons stay hidden.
        frameGoogleLayout.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the CallbackManager never dispatches, and none of the
        // FacebookCallback methods above run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
