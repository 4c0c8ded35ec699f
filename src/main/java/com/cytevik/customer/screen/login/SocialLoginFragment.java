/*
 * Runs the sign-in page, where every path, password or Facebook, starts with a user-name check
 * through the presenter. onUserNameChecked then picks the next request from the answer and the
 * remembered loginSource. A password account with no password gets a reset code and the reset
 * page; otherwise it logs in. A Facebook account goes to sign-up when nothing matches and logs in
 * when the account already holds this Facebook id. Otherwise it claims and/or links the account
 * first, each answer starting the next step. A good login is stored in the session, auto-pay is
 * loaded and stored, and the host moves on.
 */
package com.cytevik.customer.screen.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.common.SimpleCallback;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.login.ClaimReqModel;
import com.cytevik.customer.models.login.ClaimResponceModel;
import com.cytevik.customer.models.login.LoginReqModel;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.models.login.SocialLoginCreds;
import com.cytevik.customer.models.login.SocialUpdateResponseModel;
import com.cytevik.customer.models.login.UpdateSocialReqModel;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.siriusday.R;

/**
 * Sign-in page of the login host: password sign-in after a user-name check, Facebook sign-in with
 * the link or claim of an existing account, the way to sign-up and forgot password, and the
 * auto-pay configuration of the signed-in guest. A long press on the top image asks the host for
 * the environment picker.
 */
public class SocialLoginFragment extends BaseFragment implements LoginContract.View2 {

    /**
     * One shared instance, so callers reach newInstance through the class as a Kotlin companion
     * would be reached.
     */
    public static final Companion Companion = new Companion();

    /**
     * Values of loginSource and of the login_source argument; callers pass -1 for neither.
     */
    static final int LOGIN_SOURCE_PASSWORD = 0;
    static final int LOGIN_SOURCE_FACEBOOK = 1;

    ImageView landingTopimage;
    EditText signinEmailid;
    TextInputLayout signinEmailidLable;
    EditText signinAccountPassword;
    TextView loginForgotPasswdTxt;
    Button loginBtn;
    Button fbCustomButton;
    Button gCustomButton;
    RelativeLayout loginParentRl;
    TextInputLayout signinLayoutPasswordLable;
    SignInButton googleSigninBtn;
    LoginButton fbSigninBtn;
    TextView signupText;
    RelativeLayout socialLayout;
    TextView loginTopText;
    FrameLayout frameFBLayout;
    FrameLayout frameGoogleLayout;

    private LoginContract.Presenter presenter;
    /**
     * Gets Facebook's activity result through onActivityResult, and must exist before the login
     * button registers its callback.
     */
    private CallbackManager callbackManager;
    /**
     * Kept only to pass on to the sign-up pages.
     */
    private String loginFrom;
    /**
     * Source, id and token of the social account being signed in; the source is
     * LOGIN_SOURCE_PASSWORD for a password sign-in.
     */
    private int loginSource = LOGIN_SOURCE_PASSWORD;
    private String socialUserId;
    private String socialUserToken;
    private String socialFirstName;
    /**
     * The account's user name as the check returned it. Every later request (login, reset, claim,
     * link) uses this, not what was typed.
     */
    private String actualUserName;

    /**
     * Kotlin-style companion: the host calls SocialLoginFragment.Companion.newInstance(...).
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * @param afterSignup true when a sign-up or password reset has just finished, which shows
         *                    the "please sign in" note
         * @param loginFrom   the host's "login_from" extra, kept as given
         * @param loginSource social source to sign in with, or -1 for none
         * @param userName    user name to fill in, or ""
         * @param socialUserId social id for loginSource, or ""
         */
        public SocialLoginFragment newInstance(boolean afterSignup, String loginFrom, int loginSource, String userName, String socialUserId) {
            Bundle args = new Bundle();
            args.putBoolean("after_signup", afterSignup);
            args.putString("login_from", loginFrom);
            args.putInt("login_source", loginSource);
            args.putString("user_name", userName);
            args.putString("social_user_id", socialUserId);
            SocialLoginFragment fragment = new SocialLoginFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_login, container, false);
        ButterKnife.bind(this, view);
        new LoginPresenter(this);
        callbackManager = CallbackManager.Factory.create();

        Bundle args = getArguments();
        loginFrom = args.getString("login_from");
        signinEmailid.setText(args.getString("user_name"));
        if (args.getBoolean("after_signup")) {
            loginTopText.setText(R.string.login_after_signup);
        }

        loginBtn.setOnClickListener(v -> onLoginClicked());
        // Forgot password starts from whatever user name is typed, trimmed.
        loginForgotPasswdTxt.setOnClickListener(v -> showPage(ForgotPasswordFragment.newInstance(signinEmailid.getText().toString().trim()), null));
        signupText.setOnClickListener(v -> showPage(SocialSignupLandingFragment.newInstance(loginFrom), null));
        // The host must implement SimpleCallback. Returning true consumes the long press, so no
        // click follows.
        landingTopimage.setOnLongClickListener(v -> {
            ((SimpleCallback) getActivity()).onComplete();
            return true;
        });
        // The custom button only clicks the SDK's LoginButton, whose callback below handles the
        // result.
        fbCustomButton.setOnClickListener(v -> fbSigninBtn.performClick());
        // With the fragment set, the Facebook login result is delivered to this fragment's
        // onActivityResult.
        fbSigninBtn.setFragment(this);
        fbSigninBtn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken token = loginResult.getAccessToken();
                // The account's email and first name name the guest in the user-name check.
                GraphRequest request = GraphRequest.newMeRequest(token, (object, response) -> onSocialSignedIn(LOGIN_SOURCE_FACEBOOK,
                        token.getUserId(), token.getToken(), object != null ? object.optString("email", null) : null,
                        object != null ? object.optString("first_name", null) : null));
                Bundle parameters = new Bundle();
                // Only email and first name are requested. A failed answer leaves both null, as
                // does a missing field, through optString's null default.
                parameters.putString("fields", "email,first_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // A cancelled Facebook login leaves the page as it was.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                showError(error.getLocalizedMessage());
            }
        });
        // Google sign-in is not part of this app's build, so its buttons stay hidden.
        frameGoogleLayout.setVisibility(View.GONE);
        // A guest just registered with Facebook goes on signing in with it.
        if (args.getInt("login_source") == LOGIN_SOURCE_FACEBOOK && AccessToken.getCurrentAccessToken() != null) {
            // The argument user name goes where the Facebook email would, and the current token is
            // reused. No first name is known here, so a claim from this path sends none.
            onSocialSignedIn(LOGIN_SOURCE_FACEBOOK, args.getString("social_user_id"), AccessToken.getCurrentAccessToken().getToken(), args.getString("user_name"), null);
        }
        return view;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the Facebook callback above fires; without this, a Facebook login
        // never reaches onSuccess.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        presenter.unsubscribe();
        super.onDestroyView();
    }

    /**
     * Both fields are required; the user name is checked before the password is tried.
     */
    private void onLoginClicked() {
        // Earlier errors are cleared first, so only the current problem shows.
        signinEmailidLable.setError(null);
        signinLayoutPasswordLable.setError(null);
        String userName = signinEmailid.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            signinEmailidLable.setError(getString(R.string.login_empty_username));
            return;
        }
        // The password is not trimmed, so a password of spaces alone passes this check.
        if (TextUtils.isEmpty(signinAccountPassword.getText().toString())) {
            signinLayoutPasswordLable.setError(getString(R.string.login_empty_password));
            return;
        }
        AppUtils.hideKeyboard(getActivity());
        // Resets the source and social id left by an earlier Facebook attempt, since
        // onUserNameChecked branches on them.
        loginSource = LOGIN_SOURCE_PASSWORD;
        socialUserId = null;
        presenter.checkUserName(userName, null, LOGIN_SOURCE_PASSWORD);
    }

    /**
     * Stores the social account for the steps after the check. The email is the user name checked,
     * with the social id alongside.
     */
    private void onSocialSignedIn(int source, String userId, String token, String email, String firstName) {
        loginSource = source;
        socialUserId = userId;
        socialUserToken = token;
        socialFirstName = firstName;
        presenter.checkUserName(email, userId, source);
    }

    @Override
    public void onUserNameChecked(CheckUserNameResponse response) {
        // Stored before any branch, because the reset, claim, link and login steps that follow all
        // use it.
        actualUserName = response.getActualUserName();
        // Suspension is checked first, for both sources, and ends the flow.
        if (response.isAccountSuspended()) {
            showLoading(false);
            showError(getString(R.string.login_account_suspended));
        } else if (loginSource == LOGIN_SOURCE_PASSWORD) {
            // No match ends the password path with an error on the user name. Loading is cleared
            // here because no further request follows.
            if (response.getNumOfMatches() == 0) {
                showLoading(false);
                signinEmailidLable.setError(getString(R.string.login_no_account));
            } else if (!response.isHasCytevikCreds()) {
                // A guest made at the front desk has no password yet: a reset code lets them set one.
                GuestForgotPasswordRequest request = new GuestForgotPasswordRequest();
                request.setEmailOrPhone(actualUserName);
                presenter.forgotPassword(ForgotPasswordFragment.isPhoneNumber(actualUserName), request);
            } else {
                // Logs in with the account's actual user name, the typed password and no social
                // creds.
                login(actualUserName, signinAccountPassword.getText().toString(), null);
            }
        } else if (response.getNumOfMatches() == 0) {
            showLoading(false);
            showPage(SignupAdditionalFragment.newInstance(loginFrom, loginSource, socialUserId, socialUserToken), "signup_page_fragment");
        } else if (socialUserId.equals(response.getSocialFaceBookUserId())) {
            socialLogin();
        } else if (!response.isHasCytevikCreds()) {
            ClaimReqModel claim = new ClaimReqModel();
            claim.setFirstName(socialFirstName);
            claim.setLoginSource(loginSource);
            claim.setUsername(actualUserName);
            presenter.claimSocialAccount(claim);
        } else {
            // An account with a password but a different or no Facebook id is linked, then logged
            // in from onSocialUpdated.
            linkSocialLogin();
        }
    }

    private void linkSocialLogin() {
        UpdateSocialReqModel link = new UpdateSocialReqModel();
        link.setSocialUSerID(socialUserId);
        link.setSocialUserToken(socialUserToken);
        link.setUsername(actualUserName);
        link.setLoginSource(loginSource);
        presenter.updateSocialLogin(link);
    }

    private void socialLogin() {
        SocialLoginCreds creds = new SocialLoginCreds();
        creds.setSocialUserId(socialUserId);
        creds.setSocialUserToken(socialUserToken);
        // A social login sends an empty password; the id and token travel in the creds.
        login(actualUserName, "", creds);
    }

    private void login(String userName, String password, SocialLoginCreds creds) {
        LoginReqModel request = new LoginReqModel();
        // Grant type, client id and app id come from AuthConfig. loginSource names the provider,
        // so it must match the path that led here.
        request.setGrantType(AuthConfig.grantType);
        request.setUsername(userName);
        request.setPassword(password);
        request.setClientId(AuthConfig.clientId);
        request.setAppId(AuthConfig.loginAppId);
        request.setAppSecret(AuthConfig.loginAppSecret);
        request.setLoginProvider(loginSource);
        // A password login still sends an empty creds object rather than null.
        request.setLoginCreds(creds != null ? creds : new SocialLoginCreds());
        presenter.login(request);
    }

    @Override
    public void onClaimSuccess(ClaimResponceModel claimResponceModel) {
        // A null success counts as failure, and a refused claim ends the flow with the no-account
        // note.
        if (Boolean.TRUE.equals(claimResponceModel.getSuccess())) {
            linkSocialLogin();
        } else {
            showLoading(false);
            showError(getString(R.string.login_no_account));
        }
    }

    @Override
    public void onSocialUpdated(SocialUpdateResponseModel updateResponseModel) {
        // A good link logs in with the social creds. A failure shows the server's message when
        // given.
        if (Boolean.TRUE.equals(updateResponseModel.getSuccess())) {
            socialLogin();
        } else {
            showLoading(false);
            showError(updateResponseModel.getError() != null ? updateResponseModel.getError().getMessage() : getString(R.string.something_wrong));
        }
    }

    /**
     * The Token answer carries a refused sign-in as its Error. A good one is put in the session,
     * where the presenter's AppUtils.refreshAfterLogin reads it; the auto-pay configuration is
     * loaded once the presenter has stored the sign-in.
     */
    @Override
    public void onLoginSuccess(LoginResponseModel loginResponseModel) {
        if (loginResponseModel.getError() != null) {
            showError(loginResponseModel.getError().getMessage());
            return;
        }
        AppSessionStore.getInstance().setLoginResponse(loginResponseModel);
        String guestId = loginResponseModel.getUserId();
        // The guest id is read now, and the auto-pay request is posted to the button's message
        // queue instead of starting inside this callback.
        loginBtn.post(() -> presenter.loadAutoPayConfig(guestId));
    }

    @Override
    public void onAutoPayConfigLoaded(AutoPayGetResponse autoPayGetResponse) {
        AppSessionStore.getInstance().setAutoPay(autoPayGetResponse);
        // RESULT_OK tells the activity that started the login host that sign-in succeeded, before
        // the next screen opens.
        getActivity().setResult(android.app.Activity.RESULT_OK);
        AppUtils.openNextScreen(getActivity());
    }

    @Override
    public void onForgotPasswordResult(GuestForgotPasswordResponse forgotResponse) {
        // A null answer or a null success counts as failure.
        if (forgotResponse != null && Boolean.TRUE.equals(forgotResponse.getSuccess())) {
            // The reset page gets no first name, the actual user name, and as its by_sms argument
            // whether that name is a phone number.
            showPage(ResetPasswordFragment.newInstance(null, actualUserName, ForgotPasswordFragment.isPhoneNumber(actualUserName)), null);
        } else {
            showError(getString(R.string.something_wrong));
        }
    }

    @Override
    public void showError(String message) {
        // Shown on the root layout, and only while the view exists and the text is non-empty.
        if (!TextUtils.isEmpty(message) && getView() != null) {
            AppUtils.showMessage(loginParentRl, message);
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).setLoading(show);
        }
    }

    /**
     * The host shows the no-connection screen.
     */
    @Override
    public void showNetworkError() {
        if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).onRetryVisibilityChanged(true);
        }
    }

    /**
     * Shortcut that uses this fragment's own activity.
     */
    private void showPage(Fragment fragment, String tag) {
        showPage(getActivity(), fragment, tag);
    }

    /**
     * Shows another page of the login flow in the host's container, with a way back.
     */
    static void showPage(FragmentActivity activity, Fragment fragment, String tag) {
        // replace removes the current page. addToBackStack under the same tag lets Back bring it
        // back with the reverse slide.
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
