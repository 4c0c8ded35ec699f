/*
 * Signs a guest in for the queue with a phone number and a texted code, using one continue button
 * for both steps. verificationId marks the step. While it is null, a press checks the number, and
 * the reply either opens sign-up for an unknown number or sends the code. Once the code is sent,
 * it holds the id and a press verifies the code. A verified code opens the guest selection
 * activity with the code, id and phone as extras.
 */
package com.cytevik.customer.screen.queue.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.models.otp.VerifyOtpRequest;
import com.cytevik.customer.models.otp.VerifyOtpResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

/**
 * Queue sign-in by mobile number: a known number gets a code by SMS and, once verified, goes on
 * to pick its profile; an unknown one goes to the queue sign-up.
 */
public class QueueLoginFragment extends BaseFragment implements LoginContract.LoginView {

    /**
     * Where a verified guest goes on, with the extras queue_login, otp and verification_id.
     */
    public static final String GUEST_SELECTION = "com.cytevik.customer.screen.queue.guest.QueueGuestActivity";

    private EditText edMobileNumber;
    private EditText edOtp;
    private View parent;

    private LoginContract.LoginPresenter presenter;
    private LoadingCallback host;
    /**
     * Null until a code has been sent. It switches onContinue from checking the number to
     * verifying the code and is never cleared here.
     */
    private String verificationId;

    public static QueueLoginFragment newInstance() {
        return new QueueLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (LoadingCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_login, container, false);
        parent = view;
        edMobileNumber = view.findViewById(R.id.queue_login_mobile_number);
        edOtp = view.findViewById(R.id.queue_login_otp);
        view.findViewById(R.id.queue_login_continue).setOnClickListener(v -> onContinue());
        new LoginPresenterImpl(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.unsubscribe();
        super.onDestroyView();
    }

    private void onContinue() {
        // Spaces at the ends are trimmed, and an empty number is refused before any request.
        String phone = edMobileNumber.getText().toString().trim();
        if (phone.isEmpty()) {
            showError(getString(R.string.queue_login_empty_phone));
            return;
        }
        AppUtils.hideKeyboard(getActivity());
        // First step: ask how many accounts match the number.
        if (verificationId == null) {
            presenter.checkUserName(phone);
        } else {
            VerifyOtpRequest request = new VerifyOtpRequest();
            request.setVerificationId(verificationId);
            request.setOtp(edOtp.getText().toString().trim());
            presenter.verifyOtp(request);
        }
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showUserNameCheck(CheckUserNameResponse checkUserNameResponse) {
        // The number is read from the field again rather than kept from onContinue.
        String phone = edMobileNumber.getText().toString().trim();
        // No match opens sign-up with the number, on the back stack so back returns here. One or
        // more matches send the code.
        if (checkUserNameResponse.getNumOfMatches() == 0) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.queue_container, QueueSignupFragment.newInstance(phone))
                    .addToBackStack(null)
                    .commit();
        } else {
            SendOtpReq request = new SendOtpReq();
            request.setPhoneNumber(phone);
            presenter.sendOtp(request);
        }
    }

    @Override
    public void showOtp(SendOtpResponse sendOtpResponse) {
        if (sendOtpResponse.getError() != null) {
            showError(sendOtpResponse.getError().getMessage());
            return;
        }
        // Storing the id makes the next press verify. The number field is locked so the code stays
        // tied to the number it was sent to.
        verificationId = sendOtpResponse.getVerificationId();
        edMobileNumber.setEnabled(false);
        edOtp.setVisibility(View.VISIBLE);
        AppUtils.showMessage(parent, getString(R.string.queue_code_sent, edMobileNumber.getText().toString().trim()));
    }

    @Override
    public void showVerifyOtp(VerifyOtpResponse verifyOtpResponse) {
        // A null verified value counts as not verified.
        if (!Boolean.TRUE.equals(verifyOtpResponse.getVerified())) {
            edOtp.setError(getString(R.string.incorrect_verification_code));
            return;
        }
        // The target activity is named by its class name string, not by a class reference.
        Intent intent = new Intent().setClassName(requireContext(), GUEST_SELECTION);
        intent.putExtra("queue_login", true);
        intent.putExtra("otp", edOtp.getText().toString().trim());
        intent.putExtra("verification_id", verificationId);
        // The phone extra is what the profile selection screen searches by.
        intent.putExtra("phone", edMobileNumber.getText().toString().trim());
        // Must run before startActivity so that the pick_studio extra is in the intent.
        toMapWhenNoStudio(getActivity(), intent);
        startActivity(intent);
    }

    /**
     * Signing in or up with no studio chosen (from the settings): the queue goes back to its map,
     * where the signed-in guest picks one and joins.
     */
    static void toMapWhenNoStudio(FragmentActivity activity, Intent intent) {
        // A null center means no studio is chosen. In that case the whole back stack is popped,
        // the home tab is selected, and pick_studio tells the profile screen to finish rather than
        // go on to the party.
        if (AppSessionStore.peekInstance().getCenter() == null) {
            activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_home);
            intent.putExtra("pick_studio", true);
        }
    }

    @Override
    public void showError(String message) {
        // A null or empty message falls back to the generic error text.
        AppUtils.showMessage(parent, TextUtils.isEmpty(message) ? getString(R.string.something_wrong) : message);
    }

    @Override
    public void setLoading(boolean loading) {
        host.showProgress(loading);
    }
}
