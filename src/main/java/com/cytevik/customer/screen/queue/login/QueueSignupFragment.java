/*
 * Signs up a guest with two taps of the same button. While no verification id is held, a tap asks
 * the OTP presenter to send a code and reveals the code field. Once showOtp has stored the id, the
 * next tap builds the registration request with the typed code. Two presenters are created in
 * onCreateView and hand themselves back through setPresenter: one to the fragment, the other to
 * the anonymous OTP view. Both share the host activity's progress display. A successful
 * registration opens the guest-selection activity, carrying the code, verification id and phone.
 */
package com.cytevik.customer.screen.queue.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.appointment.Guest;
import com.cytevik.customer.models.appointment.MobilePhoneModel;
import com.cytevik.customer.models.login.RegisterGuestRequest;
import com.cytevik.customer.models.login.RegisterGuestResponse;
import com.cytevik.customer.models.otp.SendOtpReq;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

/**
 * Queue sign-up: the guest's names, email, gender and mobile number; the first tap sends a code
 * to the number, the second registers the guest with it, who then picks their profile.
 */
public class QueueSignupFragment extends BaseFragment implements RegisterGuestContract.RegisterGuestView {

    @BindView(R.id.signup_mobile_number)
    EditText edMobileNumber;
    @BindView(R.id.signup_first_name)
    EditText edFirstName;
    @BindView(R.id.signup_last_name)
    EditText edLastName;
    @BindView(R.id.queue_signup_email)
    EditText edEmail;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.queue_spinnerGender)
    Spinner spinnerGender;

    /**
     * Looked up by id rather than bound; its visibility is set to visible only in showOtp, after a
     * code has been sent.
     */
    private EditText edOtp;
    private RegisterGuestContract.RegisterGuestPresenter presenter;
    private OtpSendContract.OtpSendPresenter otpPresenter;
    /**
     * The attaching activity, cast in onAttach; a context that is not a LoadingCallback fails
     * there with ClassCastException.
     */
    private LoadingCallback host;
    /**
     * Null until a code is sent successfully. Its presence switches the signup tap from sending a
     * code to registering, and it travels with the code in both the request and the next screen's
     * extras. It is never cleared here once set.
     */
    private String verificationId;

    /**
     * Sends the code; a separate view because one class cannot be the view of both presenters.
     */
    private final OtpSendContract.OtpSendView otpView = new OtpSendContract.OtpSendView() {
        @Override
        public void setPresenter(OtpSendContract.OtpSendPresenter presenter) {
            otpPresenter = presenter;
        }

        @Override
        public void showOtp(SendOtpResponse sendOtpResponse) {
            // An error answer leaves verificationId null, so the next tap asks for a code again.
            if (sendOtpResponse.getError() != null) {
                showError(sendOtpResponse.getError().getMessage());
                return;
            }
            verificationId = sendOtpResponse.getVerificationId();
            edOtp.setVisibility(View.VISIBLE);
            AppUtils.showMessage(parent, getString(R.string.queue_code_sent, edMobileNumber.getText().toString().trim()));
        }

        @Override
        public void showError(String message) {
            QueueSignupFragment.this.showError(message);
        }

        @Override
        public void setLoading(boolean loading) {
            QueueSignupFragment.this.setLoading(loading);
        }
    };

    /**
     * The number goes into the arguments so that onCreateView can prefill the mobile field; a null
     * number leaves the field empty.
     */
    public static QueueSignupFragment newInstance(String mobileNumber) {
        Bundle args = new Bundle();
        args.putString("mobile_number", mobileNumber);
        QueueSignupFragment fragment = new QueueSignupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (LoadingCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_signup, container, false);
        ButterKnife.bind(this, view);
        edOtp = view.findViewById(R.id.signup_otp_code);
        spinnerGender.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.queue_genders)));
        if (getArguments() != null) {
            edMobileNumber.setText(getArguments().getString("mobile_number"));
        }
        // Neither result is kept. presenter and otpPresenter are set only through setPresenter, so
        // these constructors must call back into their views before onClick or onDestroyView uses
        // the fields.
        new RegisterGuestPresenterImpl(this);
        new OtpSendPresenterImpl(otpView);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Both presenters are released before the view goes.
        presenter.unsubscribe();
        otpPresenter.unsubscribe();
        super.onDestroyView();
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_signup:
                // All four text fields are required after trimming. The spinner always has a
                // selection, and the code field is not checked here.
                if (text(edFirstName).isEmpty() || text(edLastName).isEmpty() || text(edEmail).isEmpty() || text(edMobileNumber).isEmpty()) {
                    showError(getString(R.string.queue_signup_required));
                } else if (verificationId == null) {
                    AppUtils.hideKeyboard(getActivity());
                    SendOtpReq request = new SendOtpReq();
                    request.setPhoneNumber(text(edMobileNumber));
                    otpPresenter.sendOtp(request);
                } else {
                    AppUtils.hideKeyboard(getActivity());
                    register();
                }
                break;
            // Closing pops the activity's back stack, leaving the screen that added this one.
            case R.id.iv_signup_close:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    private void register() {
        Guest guest = new Guest();
        guest.setFirstName(text(edFirstName));
        guest.setLastName(text(edLastName));
        guest.setEmail(text(edEmail));
        // The spinner lists the genders in the order of their codes (female 0, male 1).
        guest.setGender(spinnerGender.getSelectedItemPosition());
        MobilePhoneModel mobilePhone = new MobilePhoneModel();
        mobilePhone.setNumber(text(edMobileNumber));
        guest.setMobilePhoneModel(mobilePhone);
        RegisterGuestRequest request = new RegisterGuestRequest();
        request.setVerificationId(verificationId);
        request.setoTP(text(edOtp));
        // The center is optional; with no center in the session, the request carries a null center
        // id.
        request.setCenterId(AppSessionStore.peekInstance().getCenter() != null ? AppSessionStore.peekInstance().getCenter().getId() : null);
        request.setGuest(guest);
        presenter.registerGuest(request);
    }

    /**
     * Every value checked or sent goes through here, so surrounding spaces never count as input.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void setPresenter(RegisterGuestContract.RegisterGuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRegistered(RegisterGuestResponse registerGuestResponse) {
        // Success needs both no error and a true success flag. A null flag counts as failure, and
        // a missing message falls back to the generic text in showError.
        if (registerGuestResponse.getError() != null || !Boolean.TRUE.equals(registerGuestResponse.getSuccess())) {
            showError(registerGuestResponse.getError() != null ? registerGuestResponse.getError().getMessage() : null);
            return;
        }
        // The target activity is named by a class-name string held in QueueLoginFragment. The
        // extras repeat the code, id and phone that registration used.
        Intent intent = new Intent().setClassName(requireContext(), QueueLoginFragment.GUEST_SELECTION);
        intent.putExtra("queue_login", true);
        intent.putExtra("otp", text(edOtp));
        intent.putExtra("verification_id", verificationId);
        intent.putExtra("phone", text(edMobileNumber));
        QueueLoginFragment.toMapWhenNoStudio(requireActivity(), intent);
        startActivity(intent);
    }

    @Override
    public void showFailure() {
        showError(null);
    }

    private void showError(String message) {
        // Null or empty messages become the generic something_wrong text; showFailure relies on
        // this by passing null.
        AppUtils.showMessage(parent, TextUtils.isEmpty(message) ? getString(R.string.something_wrong) : message);
    }

    @Override
    public void setLoading(boolean loading) {
        // Both presenters' loading flags end here, so the two share one indicator.
        host.showProgress(loading);
    }
}
