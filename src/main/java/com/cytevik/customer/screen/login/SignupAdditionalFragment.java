/*
 * Collects the sign-up form and registers a guest through SignUpViewModel, using an OTP presenter
 * for the organisation catalog and for mobile-number checks. Session settings decide what shows:
 * the OTP block unless OTP is skipped, date of birth only when minors may not create a profile,
 * and no password for a social sign-up. Create account checks every visible field. It then
 * registers at once, or first verifies the code, which needs a verificationId from an earlier
 * send. A good registration replaces the page with sign-in, passing the login source, email and
 * social id.
 */
package com.cytevik.customer.screen.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.orgcatalog.OrganisationCatalogResModel;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.models.otp.VerifyOtpRequest;
import com.cytevik.customer.models.otp.VerifyOtpResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.util.HashMap;

/**
 * Sign-up form. Unless the app's settings skip OTP, the mobile number is verified with a one-time
 * code before SignUpViewModel registers the guest; a Facebook sign-up also sends the social id and
 * token. A registered guest is taken back to sign in.
 */
public class SignupAdditionalFragment extends BaseFragment implements OtpContract.View2 {

    /**
     * Set only through setPresenter. onCreateView calls loadOrganisationCatalog straight after
     * constructing OtpPresenter, so that constructor must have handed itself in.
     */
    private OtpContract.Presenter otpPresenter;
    private SignUpViewModel viewModel;
    private EditText firstName, lastName, email, phone, password, dob, referralCode, otpCode;
    private RadioButton male;
    private CheckBox emailMarketing, smsMarketing;
    /**
     * Comes from the organisation catalog answer and stays null until it arrives. Whatever it
     * holds at registration is sent as the center id.
     */
    private String defaultCenterId;
    /**
     * Set by a successful send-code answer and required before a code can be verified. Sending
     * again replaces it.
     */
    private String verificationId;

    public static SignupAdditionalFragment newInstance(String loginFrom, int loginSource, String socialUserId, String socialUserToken) {
        Bundle args = new Bundle();
        args.putString("login_from", loginFrom);
        args.putInt("login_source", loginSource);
        args.putString("social_user_id", socialUserId);
        args.putString("social_user_token", socialUserToken);
        SignupAdditionalFragment fragment = new SignupAdditionalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_additional, container, false);
        firstName = view.findViewById(R.id.signup_first_name);
        lastName = view.findViewById(R.id.signup_last_name);
        email = view.findViewById(R.id.signup_email);
        phone = view.findViewById(R.id.signup_mobile_number);
        password = view.findViewById(R.id.signup_password);
        dob = view.findViewById(R.id.signup_dob);
        referralCode = view.findViewById(R.id.signup_referral_code);
        otpCode = view.findViewById(R.id.signup_otp_code);
        male = view.findViewById(R.id.signup_male_chkbox);
        emailMarketing = view.findViewById(R.id.signup_email_marketing);
        smsMarketing = view.findViewById(R.id.signup_sms_marketing);
        Button sendCode = view.findViewById(R.id.signup_send_code);
        TextView terms = view.findViewById(R.id.signup_terms);

        boolean skipOtp = AppSessionStore.peekInstance().getJsonData().getSkipOTP();
        view.findViewById(R.id.signup_otp_layout).setVisibility(skipOtp ? View.GONE : View.VISIBLE);
        // Date of birth shows only when the catalog's guest settings exist and say minors may not
        // create a profile. A null or true setting hides it, and a hidden field is never required.
        boolean dobRequired = AppSessionStore.peekInstance().getOrgCatalogSettings() != null
                && AppSessionStore.peekInstance().getOrgCatalogSettings().getGuest() != null
                && Boolean.FALSE.equals(AppSessionStore.peekInstance().getOrgCatalogSettings().getGuest().getAllowMinorToCreateProfile());
        dob.setVisibility(dobRequired ? View.VISIBLE : View.GONE);
        // Hiding the password for a social sign-up also makes required(password) pass.
        if (getArguments().getString("social_user_id") != null) {
            password.setVisibility(View.GONE);
        }

        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.getErrorState().observe(getViewLifecycleOwner(), error -> {
            if (error) {
                showError(getString(R.string.signup_failed));
            }
        });
        viewModel.getRegisterResult().observe(getViewLifecycleOwner(), response -> {
            // A null success counts as failure just like false. The server's message is preferred
            // over the generic one.
            if (response.getError() != null || !Boolean.TRUE.equals(response.getSuccess())) {
                showError(response.getError() != null ? response.getError().getMessage() : getString(R.string.signup_failed));
            } else {
                onFlowFinished();
            }
        });

        new OtpPresenter(this);
        // Loaded each time the view is made. If registration goes out before this answer,
        // defaultCenterId is still null.
        otpPresenter.loadOrganisationCatalog();
        sendCode.setOnClickListener(v -> {
            // Only the phone must be filled to send a code. The trimmed number is sent and later
            // shown in the code-sent note.
            if (required(phone)) {
                SendOtpReq request = new SendOtpReq();
                request.setPhoneNumber(phone.getText().toString().trim());
                otpPresenter.sendOtp(request);
            }
        });
        terms.setOnClickListener(v -> SocialLoginFragment.showPage(getActivity(), new PrivacyTermsFragment(), "signup_page_fragment"));
        view.findViewById(R.id.signup_create_account).setOnClickListener(v -> onCreateAccountClicked(skipOtp));
        return view;
    }

    @Override
    public void setPresenter(OtpContract.Presenter presenter) {
        otpPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        otpPresenter.cancelRequests();
        super.onDestroyView();
    }

    private boolean required(EditText field) {
        // Hidden fields always pass, so one check serves whatever the settings hid. A visible
        // field that is empty or all spaces gets the required error.
        if (field.getVisibility() == View.VISIBLE && TextUtils.isEmpty(field.getText().toString().trim())) {
            field.setError(getString(R.string.signup_required_field));
            return false;
        }
        return true;
    }

    private void onCreateAccountClicked(boolean skipOtp) {
        // The non-short-circuit & runs every check, so all empty fields get their errors in one
        // tap, not just the first.
        if (!(required(firstName) & required(lastName) & required(email) & required(phone) & required(password) & required(dob))) {
            return;
        }
        AppUtils.hideKeyboard(getActivity());
        // With OTP skipped, registration goes out at once: the verification id may be null and the
        // hidden code field's text is sent as typed.
        if (skipOtp) {
            register();
        } else if (verificationId == null) {
            showError(getString(R.string.signup_send_code_first));
        } else if (required(otpCode)) {
            VerifyOtpRequest request = new VerifyOtpRequest();
            request.setVerificationId(verificationId);
            request.setOtp(otpCode.getText().toString().trim());
            // Registration waits for onVerifyOtpResponse to confirm the code.
            otpPresenter.verifyOtp(request);
        }
    }

    private void register() {
        // Keys come from SignUpViewModel. Verification id, center id, social id and token may be
        // null, and HashMap stores null values as they are.
        HashMap<String, String> data = new HashMap<>();
        data.put(SignUpViewModel.KEY_FIRST_NAME, firstName.getText().toString().trim());
        data.put(SignUpViewModel.KEY_LAST_NAME, lastName.getText().toString().trim());
        data.put(SignUpViewModel.KEY_EMAIL, email.getText().toString().trim());
        data.put(SignUpViewModel.KEY_PHONE, phone.getText().toString().trim());
        // The password alone is sent untrimmed, matching how sign-in reads it.
        data.put(SignUpViewModel.KEY_PASSWORD, password.getText().toString());
        data.put(SignUpViewModel.KEY_DOB, dob.getText().toString().trim());
        data.put(SignUpViewModel.KEY_REFERRAL_CODE, referralCode.getText().toString().trim());
        data.put(SignUpViewModel.KEY_VERIFICATION_ID, verificationId);
        data.put(SignUpViewModel.KEY_OTP, otpCode.getText().toString().trim());
        data.put(SignUpViewModel.KEY_CENTER_ID, defaultCenterId);
        // The source travels as text; for example, Facebook's 1 becomes "1".
        data.put(SignUpViewModel.KEY_LOGIN_SOURCE, String.valueOf(getArguments().getInt("login_source")));
        data.put(SignUpViewModel.KEY_SOCIAL_USER_ID, getArguments().getString("social_user_id"));
        data.put(SignUpViewModel.KEY_SOCIAL_USER_TOKEN, getArguments().getString("social_user_token"));
        // Gender is 1 when the male option is checked and 2 otherwise. The third argument is
        // always 0.
        viewModel.registerGuest(data, male.isChecked() ? 1 : 2, 0, emailMarketing.isChecked(), smsMarketing.isChecked());
    }

    @Override
    public void onOrganisationCatalog(OrganisationCatalogResModel orgCatalog) {
        // Reads the default center from the answer's organization; the rest of the catalog is not
        // kept.
        defaultCenterId = orgCatalog.getOrganization().getDefaultCenterId();
    }

    @Override
    public void onSendOtpResponse(SendOtpResponse response) {
        if (response.getError() != null) {
            showError(response.getError().getMessage());
        } else {
            // The code-sent note goes through showError, which simply shows any non-empty message.
            verificationId = response.getVerificationId();
            showError(getString(R.string.signup_code_sent, phone.getText().toString().trim()));
        }
    }

    @Override
    public void onVerifyOtpResponse(VerifyOtpResponse response) {
        // A null verified flag counts as a wrong code, like false.
        if (Boolean.TRUE.equals(response.getVerified())) {
            register();
        } else {
            otpCode.setError(getString(R.string.incorrect_verification_code));
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading from the presenter and from the view model's state both end in the same host
        // indicator.
        showLoading(loading);
    }

    private void showLoading(boolean loading) {
        if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).setLoading(loading);
        }
    }

    @Override
    public void showError() {
        showError(getString(R.string.something_wrong));
    }

    private void showError(String message) {
        // Dropped once the view is gone, and for empty text.
        if (getView() != null && !TextUtils.isEmpty(message)) {
            AppUtils.showMessage(getView(), message);
        }
    }

    /**
     * The guest is registered: back to sign in, with the new user name filled in, or straight on
     * with the Facebook account that was registered.
     */
    @Override
    public void onFlowFinished() {
        // after_signup is true, so sign-in shows its after-sign-up note. A password sign-up passes
        // source 0, which sign-in does not resume, so only a Facebook source goes on
        // automatically.
        SocialLoginFragment.showPage(getActivity(), SocialLoginFragment.Companion.newInstance(true,
                getArguments().getString("login_from"), getArguments().getInt("login_source"),
                email.getText().toString().trim(), getArguments().getString("social_user_id")), "landing_page");
    }
}
