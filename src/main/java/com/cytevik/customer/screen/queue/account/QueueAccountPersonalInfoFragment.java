/*
 * Shows the signed-in guest's personal details as read-only fields. onCreateView reads the guest
 * that the session holds. It fills name, email, phone, gender checkboxes and a one-entry country
 * spinner, then disables every input and hides the password layout. With no guest in the session
 * the fields stay empty but are still disabled.
 */
package com.cytevik.customer.screen.queue.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.enums.Gender;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

/**
 * The signed-in guest's personal information, as the session holds it; nothing here is edited.
 */
public class QueueAccountPersonalInfoFragment extends BaseFragment {

    /**
     * Fields bound by ButterKnife from queue_fragment_account_personal_info; the ids follow the
     * sign-up form's naming.
     */
    @BindView(R.id.signup_account_first_name)
    EditText signupAccountFirstName;
    @BindView(R.id.signup_input_layout_account_name)
    TextInputLayout signupInputLayoutAccountName;
    @BindView(R.id.signup_account_name_last)
    EditText signupAccountNameLast;
    @BindView(R.id.signup_input_layout_account_name_last)
    TextInputLayout signupInputLayoutAccountNameLast;
    @BindView(R.id.signup_male_chkbox)
    CheckBox signupMaleChkbox;
    @BindView(R.id.signup_female_chkbox)
    CheckBox signupFemaleChkbox;
    @BindView(R.id.signup_rl_gender_chkbox)
    RelativeLayout signupRlGenderChkbox;
    @BindView(R.id.signup_account_country_code)
    EditText signupAccountCountryCode;
    @BindView(R.id.input_signup_account_country_code)
    TextInputLayout inputSignupAccountCountryCode;
    @BindView(R.id.spinnerCountry)
    Spinner spinnerCountry;
    @BindView(R.id.signup_account_phonenumber)
    EditText signupAccountPhonenumber;
    @BindView(R.id.input_layout_account_phonenumber)
    TextInputLayout inputLayoutAccountPhonenumber;
    @BindView(R.id.phone_lyt)
    LinearLayout phoneLyt;
    @BindView(R.id.account_email)
    EditText accountEmail;
    @BindView(R.id.input_layout_account_password)
    TextInputLayout inputLayoutAccountPassword;
    @BindView(R.id.signup_full)
    RelativeLayout signupFull;

    public static QueueAccountPersonalInfoFragment newInstance() {
        return new QueueAccountPersonalInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_account_personal_info, container, false);
        ButterKnife.bind(this, view);
        // peekInstance is used here, and a null guest skips all filling.
        GuestEmployee guest = AppSessionStore.peekInstance().getGuestEmployee();
        if (guest != null) {
            signupAccountFirstName.setText(guest.getGuestFName());
            signupAccountNameLast.setText(guest.getGuestLName());
            accountEmail.setText(guest.getEmail());
            // The mobile phone model's number is preferred, and the guest's phone is used only
            // when that model is null.
            signupAccountPhonenumber.setText(guest.getMobilePhoneModel() != null ? guest.getMobilePhoneModel().getNumber() : guest.getGuestPhone());
            // Gender is stored as a string and compared with the string form of each enum value. A
            // null or other value leaves both boxes unchecked.
            signupMaleChkbox.setChecked(String.valueOf(Gender.MALE.getValue()).equals(guest.getGender()));
            signupFemaleChkbox.setChecked(String.valueOf(Gender.FEMALE.getValue()).equals(guest.getGender()));
            if (guest.getCountryName() != null) {
                // Without a country name the spinner keeps whatever the layout gives it.
                spinnerCountry.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, new String[]{guest.getCountryName()}));
            }
        }
        // The country code field is disabled too, though it is never filled here.
        for (View field : new View[]{signupAccountFirstName, signupAccountNameLast, signupAccountCountryCode, signupAccountPhonenumber,
                accountEmail, signupMaleChkbox, signupFemaleChkbox, spinnerCountry}) {
            field.setEnabled(false);
        }
        // The password layout is hidden because this screen shows no password.
        inputLayoutAccountPassword.setVisibility(View.GONE);
        return view;
    }
}
