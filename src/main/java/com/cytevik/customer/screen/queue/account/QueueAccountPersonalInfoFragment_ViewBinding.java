/*
 * Connects the personal-info signup form's views to QueueAccountPersonalInfoFragment and later
 * releases them. The constructor looks up sixteen views in the given root by resource id and
 * stores each in a fragment field, and unbind sets every one of those fields back to null. The
 * binding holds the fragment reference between the two calls, so unbind works only once per
 * binding.
 */
package com.cytevik.customer.screen.queue.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cytevik.siriusday.R;

/**
 * Keeps one fragment for its whole life; it attaches no listeners, so unbinding only has to clear
 * fields.
 */
public class QueueAccountPersonalInfoFragment_ViewBinding implements Unbinder {

	/**
	 * Non-null from construction until unbind, which uses null as its already-cleared marker.
	 */
	private QueueAccountPersonalInfoFragment fragment;

	/**
	 * Each lookup is required and typed: Utils.findRequiredViewAsType fails when the id is absent
	 * from source or the view has another class, naming the quoted field in its message. A layout
	 * change that drops or retypes any of these ids therefore breaks binding here rather than
	 * later inside the fragment.
	 */
	public QueueAccountPersonalInfoFragment_ViewBinding(final QueueAccountPersonalInfoFragment fragment, View source) {
		this.fragment = fragment;

		fragment.signupAccountFirstName = Utils.findRequiredViewAsType(source, R.id.signup_account_first_name, "field 'signupAccountFirstName'",
				EditText.class);
		fragment.signupInputLayoutAccountName = Utils.findRequiredViewAsType(source, R.id.signup_input_layout_account_name,
				"field 'signupInputLayoutAccountName'", TextInputLayout.class);
		fragment.signupAccountNameLast = Utils.findRequiredViewAsType(source, R.id.signup_account_name_last, "field 'signupAccountNameLast'",
				EditText.class);
		fragment.signupInputLayoutAccountNameLast = Utils.findRequiredViewAsType(source, R.id.signup_input_layout_account_name_last,
				"field 'signupInputLayoutAccountNameLast'", TextInputLayout.class);
		fragment.signupMaleChkbox = Utils.findRequiredViewAsType(source, R.id.signup_male_chkbox, "field 'signupMaleChkbox'", CheckBox.class);
		fragment.signupFemaleChkbox = Utils.findRequiredViewAsType(source, R.id.signup_female_chkbox, "field 'signupFemaleChkbox'", CheckBox.class);
		fragment.signupRlGenderChkbox = Utils.findRequiredViewAsType(source, R.id.signup_rl_gender_chkbox, "field 'signupRlGenderChkbox'",
				RelativeLayout.class);
		fragment.signupAccountCountryCode = Utils.findRequiredViewAsType(source, R.id.signup_account_country_code, "field 'signupAccountCountryCode'",
				EditText.class);
		fragment.inputSignupAccountCountryCode = Utils.findRequiredViewAsType(source, R.id.input_signup_account_country_code,
				"field 'inputSignupAccountCountryCode'", TextInputLayout.class);
		fragment.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinnerCountry, "field 'spinnerCountry'", Spinner.class);
		fragment.signupAccountPhonenumber = Utils.findRequiredViewAsType(source, R.id.signup_account_phonenumber, "field 'signupAccountPhonenumber'",
				EditText.class);
		fragment.inputLayoutAccountPhonenumber = Utils.findRequiredViewAsType(source, R.id.input_layout_account_phonenumber,
				"field 'inputLayoutAccountPhonenumber'", TextInputLayout.class);
		// The phone row is bound as a LinearLayout, while the gender row above and the outer
		// signupFull container are RelativeLayouts; the class given here must match the layout
		// XML.
		fragment.phoneLyt = Utils.findRequiredViewAsType(source, R.id.phone_lyt, "field 'phoneLyt'", LinearLayout.class);
		fragment.accountEmail = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'accountEmail'", EditText.class);
		fragment.inputLayoutAccountPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_account_password, "field 'inputLayoutAccountPassword'",
				TextInputLayout.class);
		fragment.signupFull = Utils.findRequiredViewAsType(source, R.id.signup_full, "field 'signupFull'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		QueueAccountPersonalInfoFragment target = this.fragment;
		// A second unbind throws instead of passing silently, because the first call already
		// cleared the reference.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the reference first marks this binding as spent and stops it from keeping the
		// fragment reachable.
		this.fragment = null;

		// Nulling each view field drops the fragment's hold on the view tree so it does not keep
		// those views alive; the fragment must not use these fields after unbind.
		target.signupAccountFirstName = null;
		target.signupInputLayoutAccountName = null;
		target.signupAccountNameLast = null;
		target.signupInputLayoutAccountNameLast = null;
		target.signupMaleChkbox = null;
		target.signupFemaleChkbox = null;
		target.signupRlGenderChkbox = null;
		target.signupAccountCountryCode = null;
		target.inputSignupAccountCountryCode = null;
		target.spinnerCountry = null;
		target.signupAccountPhonenumber = null;
		target.inputLayoutAccountPhonenumber = null;
		target.phoneLyt = null;
		target.accountEmail = null;
		target.inputLayoutAccountPassword = null;
		target.signupFull = null;
	}
}
