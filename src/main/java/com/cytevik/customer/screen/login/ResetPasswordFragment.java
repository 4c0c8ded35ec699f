/*
 * Lets a guest finish a password reset for the user name given in the arguments. The typed
 * verification code and new password go to the presenter, and a good answer replaces this page
 * with sign-in, with that user name filled in. A ForgotPasswordViewModel scoped to this fragment
 * resends the code. It also drives the host's loading indicator and error notes through LiveData
 * observed for the view's lifetime.
 */
package com.cytevik.customer.screen.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.login.ChangeGuestPasswordResponse;
import com.cytevik.customer.models.password.GuestUpdatePasswordRequest;
import com.cytevik.customer.models.password.GuestUpdatePasswordResponse;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

/**
 * Reset password: the code that was sent and a new password set the guest's password, and the
 * guest goes back to sign in. The code can be sent again through ForgotPasswordViewModel.
 */
public class ResetPasswordFragment extends BaseFragment implements PasswordResetContract.ResetPasswordView {

    /**
     * Assigned only through setPresenter. The reset button and onDestroyView both call through it,
     * so it must be set before either runs.
     */
    private PasswordResetContract.ResetPasswordPresenterContract presenter;
    private ForgotPasswordViewModel viewModel;
    private EditText code, newPassword;
    private String userName;

    /**
     * user_name is the account being reset. first_name and by_sms are read again only when the
     * code is resent.
     */
    public static ResetPasswordFragment newInstance(String firstName, String userName, boolean bySms) {
        Bundle args = new Bundle();
        args.putString("first_name", firstName);
        args.putString("user_name", userName);
        args.putBoolean("by_sms", bySms);
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        code = view.findViewById(R.id.reset_code);
        newPassword = view.findViewById(R.id.reset_new_password);
        // Needs the arguments that newInstance sets. The same user name is used for the update,
        // the resend, the code-sent note and the return to sign-in.
        userName = getArguments().getString("user_name");
        new ResetPasswordPresenter(this);

        viewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::setLoading);
        viewModel.getErrorState().observe(getViewLifecycleOwner(), error -> {
            if (error) {
                showError(getString(R.string.something_wrong));
            }
        });
        // Every new value of the resend answer, good or not, shows the code-sent note with the
        // user name. showError here simply displays the message.
        viewModel.guestForgotPasswordLiveData.observe(getViewLifecycleOwner(), response ->
                showError(getString(R.string.reset_code_sent, userName)));

        view.findViewById(R.id.reset_resend_code).setOnClickListener(v -> viewModel.submitForgotPassword(
                getArguments().getBoolean("by_sms"), getArguments().getString("first_name"), userName));
        view.findViewById(R.id.reset_password_btn).setOnClickListener(v -> {
            // The code is trimmed for the empty check and when sent. The password is checked and
            // sent untrimmed, so spaces in it count. Only the first failing field gets an error
            // per tap.
            if (TextUtils.isEmpty(code.getText().toString().trim())) {
                code.setError(getString(R.string.signup_required_field));
            } else if (TextUtils.isEmpty(newPassword.getText().toString())) {
                newPassword.setError(getString(R.string.login_empty_password));
            } else {
                AppUtils.hideKeyboard(getActivity());
                GuestUpdatePasswordRequest request = new GuestUpdatePasswordRequest();
                request.setVerificationCode(code.getText().toString().trim());
                request.setNewPassword(newPassword.getText().toString());
                presenter.updatePassword(userName, request);
            }
        });
        return view;
    }

    @Override
    public void setPresenter(PasswordResetContract.ResetPasswordPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        // Runs before super, so the presenter is told while this fragment still holds its view.
        presenter.onAction();
        super.onDestroyView();
    }

    @Override
    public void onUpdatePasswordResponse(GuestUpdatePasswordResponse updatePasswordResetResponse) {
        if (updatePasswordResetResponse != null && updatePasswordResetResponse.isSuccess()) {
            backToSignIn();
        } else {
            // A failed answer shows the server's error message when it has one. A null answer, or
            // one with no error, falls back to the generic text.
            showError(updatePasswordResetResponse != null && updatePasswordResetResponse.getError() != null
                    ? updatePasswordResetResponse.getError().getMessage() : getString(R.string.something_wrong));
        }
    }

    @Override
    public void onResetPasswordResponse(ChangeGuestPasswordResponse passwordResetResponse) {
        if (passwordResetResponse != null && passwordResetResponse.isSuccess()) {
            backToSignIn();
        } else {
            showError(getString(R.string.something_wrong));
        }
    }

    private void backToSignIn() {
        // Opens sign-in marked as after sign-up, with no login source (-1) and the user name
        // filled in. The empty social id means sign-in resumes no social account.
        SocialLoginFragment.showPage(getActivity(), SocialLoginFragment.Companion.newInstance(true, null, -1, userName, ""), "landing_page");
    }

    @Override
    public void showError(String error) {
        // Dropped once the view is gone, and for empty text.
        if (getView() != null && !TextUtils.isEmpty(error)) {
            AppUtils.showMessage(getView(), error);
        }
    }

    @Override
    public void setLoading(boolean value) {
        // The indicator changes only when the host activity implements LoadingCallback; otherwise
        // nothing happens.
        if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).setLoading(value);
        }
    }
}
