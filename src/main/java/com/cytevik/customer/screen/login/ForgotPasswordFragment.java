/*
 * Runs the forgot-password flow in two server steps through its presenter. The entered user name
 * is checked first, and only when it matches an account is a reset request sent, with the
 * account's actual user name and the first name field. A successful reset opens
 * ResetPasswordFragment with that user name and whether it is a phone number. The fragment builds
 * a ForgotPasswordPresenter with itself, keeps the presenter handed to setPresenter, and calls
 * onAction on it when the view is destroyed.
 */
package com.cytevik.customer.screen.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.ForgetPasswordResponseModel;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.password.GuestForgotPasswordRequest;
import com.cytevik.customer.models.password.GuestForgotPasswordResponse;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

/**
 * Forgot password: the email or mobile number is checked, then a reset code is sent to it (by SMS
 * for a mobile number) and the reset page opens.
 */
public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordContract.ForgotPasswordView {

    private ForgotPasswordContract.ForgotPasswordPresenterContract presenter;
    private EditText firstName, userName;
    /**
     * The user name as the check step returned it; the reset request and the reset page use it
     * rather than the typed text.
     */
    private String verifiedUserName;

    public static ForgotPasswordFragment newInstance(String userName) {
        Bundle args = new Bundle();
        args.putString("user_name", userName);
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A user name of digits (with spaces, dashes or a leading +) is a mobile number.
     */
    static boolean isPhoneNumber(String userName) {
        return userName != null && userName.matches("\\+?[0-9 \\-]+");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        firstName = view.findViewById(R.id.forgot_first_name);
        userName = view.findViewById(R.id.forgot_user_name);
        userName.setText(getArguments().getString("user_name"));
        // The result is not kept here; the fragment's presenter is the one handed to setPresenter.
        new ForgotPasswordPresenter(this);
        view.findViewById(R.id.forgot_send_btn).setOnClickListener(v -> {
            // Blank or whitespace-only input shows a field error and sends nothing.
            if (TextUtils.isEmpty(userName.getText().toString().trim())) {
                userName.setError(getString(R.string.login_empty_username));
            } else {
                AppUtils.hideKeyboard(getActivity());
                presenter.checkUsername(userName.getText().toString().trim(), null, 0);
            }
        });
        return view;
    }

    @Override
    public void setPresenter(ForgotPasswordContract.ForgotPasswordPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        presenter.onAction();
        super.onDestroyView();
    }

    @Override
    public void onCheckUsernameResponse(CheckUserNameResponse checkUserNameResponse) {
        // Zero matches stops here with a field error; any other count goes on to the reset
        // request.
        if (checkUserNameResponse.getNumOfMatches() == 0) {
            userName.setError(getString(R.string.login_no_account));
            return;
        }
        GuestForgotPasswordRequest request = new GuestForgotPasswordRequest();
        request.setFirstName(firstName.getText().toString().trim());
        verifiedUserName = checkUserNameResponse.getActualUserName();
        request.setEmailOrPhone(verifiedUserName);
        // Whether the code goes by SMS is decided from the server's user name, not the typed one.
        presenter.guestForgotPassword(isPhoneNumber(checkUserNameResponse.getActualUserName()), request);
    }

    @Override
    public void onGuestForgotPasswordResponse(GuestForgotPasswordResponse guestForgotPasswordResponse) {
        // A null response, or a success flag that is null or false, counts as a failure.
        if (guestForgotPasswordResponse != null && Boolean.TRUE.equals(guestForgotPasswordResponse.getSuccess())) {
            String user = verifiedUserName;
            // The stored verified name is used, so editing the field after the check does not
            // change which account the reset page targets.
            SocialLoginFragment.showPage(getActivity(), ResetPasswordFragment.newInstance(firstName.getText().toString().trim(), user, isPhoneNumber(user)), null);
        } else {
            showError(getString(R.string.something_wrong));
        }
    }

    @Override
    public void onForgotPasswordResponse(ForgetPasswordResponseModel forgetPasswordResponseModel) {
        // showError is reused to show a confirmation message.
        showError(getString(R.string.forgot_link_sent));
    }

    @Override
    public void showError(String error) {
        // Nothing is shown once the view is gone, or when the message is empty.
        if (getView() != null && !TextUtils.isEmpty(error)) {
            AppUtils.showMessage(getView(), error);
        }
    }

    @Override
    public void setLoading(boolean value) {
        // Loading is passed to the host activity when it implements LoadingCallback, and ignored
        // otherwise.
        if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).setLoading(value);
        }
    }
}
