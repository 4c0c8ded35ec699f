/*
 * Checks a new card's billing address by geocoding the typed address, then hands it to the payment
 * screen. A Next click sends the address and the maps key to the presenter, which answers through
 * showProgress and showAddress. showAddress copies city, state, post code and country from the
 * first geocode result into the form, then checks name, email and phone. Only when all three are
 * filled does it build a BillingInfo, store it in the target PaymentFragment's newCardBilling and
 * pop back, so PaymentFragment's next onCreateView can start the payment. The presenter field is
 * set only through setPresenter, and onClick and onDestroyView both use it.
 */
package com.cytevik.customer.screen.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytevik.customer.GeocodeResponse;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.GAddressComponent;
import com.cytevik.customer.models.GoogleAddressResponce;
import com.cytevik.customer.models.payment.BillingInfo;
import com.cytevik.siriusday.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The payer's billing address: the typed address is geocoded and its city, state, post code and
 * country are filled in from the answer. Found, and with the payer's name, email and phone, it goes
 * back to the payment screen (the target fragment) to pay with a new card.
 */
public class PaymentBillingAddressFragment extends BaseFragment implements BillingAddressContract.BillingAddressView {

    Button btnNext;
    TextView tvCountryName;
    TextInputEditText edCity;
    TextInputEditText edZip;
    TextInputEditText edState;
    TextInputEditText edAddress;
    TextInputLayout tilName;
    TextInputLayout tilEmail;
    TextInputLayout tilPhone;
    TextInputEditText edName;
    TextInputEditText edEmail;
    TextInputEditText edPhone;
    TextInputLayout tilZip;
    TextInputLayout tilAddress;
    CardView cardPreview;

    private Unbinder unbinder;
    private BillingAddressContract.BillingAddressPresenter presenter;

    public static PaymentBillingAddressFragment newInstance() {
        return new PaymentBillingAddressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_billing_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        new BillingAddressPresenterImpl(this);
        return view;
    }

    /**
     * Only the Next button is handled; the raw address text goes to the geocoder with no local
     * check, so an empty address is still sent.
     */
    void onClick(View view) {
        if (view.getId() == R.id.btn_gc_payment_next) {
            presenter.geocodeAddress(edAddress.getText().toString(), getString(R.string.google_maps_key));
        }
    }

    @Override
    public void setPresenter(BillingAddressContract.BillingAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(boolean isVisible) {
        // The Next button is disabled while a request runs, so it can't send a second geocode
        // request at the same time.
        btnNext.setEnabled(!isVisible);
    }

    @Override
    public void showAddress(GoogleAddressResponce address) {
        // With no results the form is left as it was, no error is shown and the page stays open.
        if (address.getResults() == null || address.getResults().isEmpty()) {
            return;
        }
        GeocodeResponse result = address.getResults().get(0);
        // Each component fills at most one field, checked in the order locality, state, post code,
        // country. A later component of the same type overwrites an earlier one, and a field with
        // no matching component keeps whatever was typed.
        for (GAddressComponent component : result.getAddressComponents()) {
            if (component.getTypes().contains("locality")) {
                edCity.setText(component.getLongName());
            } else if (component.getTypes().contains("administrative_area_level_1")) {
                edState.setText(component.getLongName());
            } else if (component.getTypes().contains("postal_code")) {
                edZip.setText(component.getLongName());
            } else if (component.getTypes().contains("country")) {
                tvCountryName.setText(component.getLongName());
            }
        }
        // Each required field's error is set or cleared on every answer, so a field fixed since
        // the last try loses its old error.
        tilName.setError(edName.length() == 0 ? getString(R.string.signup_required_field) : null);
        tilEmail.setError(edEmail.length() == 0 ? getString(R.string.signup_required_field) : null);
        tilPhone.setError(edPhone.length() == 0 ? getString(R.string.signup_required_field) : null);
        // For example, with name and email filled but phone empty, only the phone shows an error,
        // nothing is handed back and the page stays open.
        if (edName.length() > 0 && edEmail.length() > 0 && edPhone.length() > 0) {
            BillingInfo billing = new BillingInfo();
            billing.setName(edName.getText().toString());
            billing.setEmail(edEmail.getText().toString());
            billing.setPhone(edPhone.getText().toString());
            billing.setAddress(edAddress.getText().toString());
            billing.setCity(edCity.getText().toString());
            billing.setState(edState.getText().toString());
            billing.setZip(edZip.getText().toString());
            // The country comes from the text view, which only this geocoding fills.
            billing.setCountry(tvCountryName.getText().toString());
            ((PaymentFragment) getTargetFragment()).newCardBilling = billing;
            // The assignment above must come before this pop. Popping brings the PaymentFragment's
            // view back, and its onCreateView reads newCardBilling at that point.
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before unbinding stops a late presenter answer from reaching views that
        // are no longer bound.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }
}
