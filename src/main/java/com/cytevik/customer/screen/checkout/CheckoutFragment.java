/*
 * Drives the checkout of one invoice through the CheckoutContract presenter. Almost every action
 * ends in checkout(), which reloads the invoice, so the total and the payment rows always come
 * from the server and are never worked out here. The final price is kept in amountDue, which caps
 * membership credits and is handed to PaymentFragment. Using a membership takes two calls: a tap
 * loads the eligible amount, then showEligibleAmount credits the smaller of that and amountDue,
 * and the reload shows the new payment. Campaign codes and payment removals follow the same
 * request-then-reload pattern.
 */
package com.cytevik.customer.screen.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.CheckoutRequestModel;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.appointment.Membership;
import com.cytevik.customer.models.appointment.Payment;
import com.cytevik.customer.models.membership.ApplyCampaignRequest;
import com.cytevik.customer.models.membership.ApplyCampaignResponse;
import com.cytevik.customer.models.membership.CreditMembershipRequest;
import com.cytevik.customer.models.membership.CreditMembershipResponse;
import com.cytevik.customer.models.membership.EligibleAmountResponse;
import com.cytevik.customer.models.membership.ProcessBasicPricingResponse;
import com.cytevik.customer.models.membership.RemovePaymentRequest;
import com.cytevik.customer.models.membership.RemovePaymentResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.models.setting.InvoiceSettingResponse;
import com.cytevik.customer.screen.payment.PaymentFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkout of an invoice: its total, a campaign code, the guest's credit memberships with the
 * amount they may pay, the payments made (each can be removed), then on to payment with what is
 * left to pay.
 */
public class CheckoutFragment extends BaseFragment implements CheckoutContract.CheckoutView,
        HorizontalRecyclerViewCreditMembershipAdapter.MembershipSelectListener {

    /**
     * Argument keys written by newInstance and read again by every request, so the ids survive
     * recreation.
     */
    private static final String ARG_INVOICE_ID = "invoice_id";
    private static final String ARG_CENTER_ID = "center_id";

    private CheckoutContract.CheckoutPresenter presenter;
    private final List<Membership> memberships = new ArrayList<>();
    private TextView total;
    private EditText campaignCode;
    private ProgressBar progress;
    private LinearLayout payments;
    /**
     * Final price from the last good checkout result; it stays 0 until one arrives, so an early
     * pay tap passes 0.
     */
    private double amountDue;
    /**
     * Id of the membership last tapped, kept between the eligible-amount request and its answer,
     * since showEligibleAmount is not given it.
     */
    private String membershipId;

    public static CheckoutFragment newInstance(String invoiceId, String centerId) {
        CheckoutFragment fragment = new CheckoutFragment();
        Bundle args = new Bundle();
        args.putString(ARG_INVOICE_ID, invoiceId);
        args.putString(ARG_CENTER_ID, centerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout, container, false);
        total = view.findViewById(R.id.checkout_total);
        campaignCode = view.findViewById(R.id.checkout_campaign_code);
        progress = view.findViewById(R.id.checkout_progress);
        payments = view.findViewById(R.id.checkout_payments);
        // Memberships are copied once when the view is made; a null list leaves the row empty.
        if (AppSessionStore.getInstance().getGuestEmployee().getMemberships() != null) {
            memberships.addAll(AppSessionStore.getInstance().getGuestEmployee().getMemberships());
        }
        RecyclerView membershipList = view.findViewById(R.id.checkout_memberships_rv);
        membershipList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        membershipList.setAdapter(new HorizontalRecyclerViewCreditMembershipAdapter(getContext(), memberships, this));
        view.findViewById(R.id.checkout_apply_campaign).setOnClickListener(v -> applyCampaign());
        view.findViewById(R.id.checkout_pay_btn).setOnClickListener(v -> openPayment());
        // presenter is only set in setPresenter, so the calls below rely on this constructor
        // handing itself back.
        new CheckoutPresenterImpl(this);
        String centerId = getArguments().getString(ARG_CENTER_ID);
        // The two settings requests and checkout start together; nothing here waits for one before
        // the next.
        presenter.loadCenterSettings(centerId);
        presenter.loadInvoiceSettings(centerId);
        checkout();
        return view;
    }

    /**
     * Asks for the invoice by id; the answer arrives in showCheckoutResult, which redraws the
     * total and payments.
     */
    private void checkout() {
        CheckoutRequestModel request = new CheckoutRequestModel();
        request.setInvoiceId(getArguments().getString(ARG_INVOICE_ID));
        presenter.checkout(request);
    }

    private void applyCampaign() {
        ApplyCampaignRequest request = new ApplyCampaignRequest();
        request.setCenterId(getArguments().getString(ARG_CENTER_ID));
        request.setInvoiceId(getArguments().getString(ARG_INVOICE_ID));
        // The code is sent as typed, with no trimming or empty check here.
        request.setCampaignCode(campaignCode.getText().toString());
        presenter.applyCampaign(request);
    }

    private void openPayment() {
        // Payment goes into the container that holds this fragment, found as the id of this view's
        // parent, with amountDue as the amount left; back returns here.
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(),
                        PaymentFragment.newInstance(getArguments().getString(ARG_INVOICE_ID), getArguments().getString(ARG_CENTER_ID), amountDue))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onMembershipSelected(Membership membership, int position) {
        // Kept for showEligibleAmount, which builds the credit request.
        membershipId = membership.getId();
        presenter.loadEligibleAmount(getArguments().getString(ARG_INVOICE_ID), membership.getId());
    }

    @Override
    public void setPresenter(CheckoutContract.CheckoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCheckoutResult(CheckoutResponseModel response) {
        // An error or a missing invoice stops the redraw and keeps the old total and rows; the
        // server's message is shown when present, else the generic text.
        if (response.getError() != null || response.getInvoice() == null) {
            showError(response.getError() != null ? response.getError().getMessage() : getString(R.string.something_wrong));
            return;
        }
        amountDue = response.getInvoice().getPrice().getFinal();
        total.setText(AppUtils.formatAmount(amountDue));
        // Rows are rebuilt from scratch on every result, so removed payments go away and none show
        // twice.
        payments.removeAllViews();
        if (response.getInvoice().getPayments() == null) {
            return;
        }
        for (Payment payment : response.getInvoice().getPayments()) {
            View row = getLayoutInflater().inflate(R.layout.item_checkout_payment, payments, false);
            ((TextView) row.findViewById(R.id.checkout_payment_name)).setText(payment.getPaymentOption().getPaymentName());
            ((TextView) row.findViewById(R.id.checkout_payment_amount)).setText(AppUtils.formatAmount(payment.getAmountPaid()));
            // Each row's listener keeps its own payment, so remove sends that payment's
            // transaction id.
            row.findViewById(R.id.checkout_payment_remove).setOnClickListener(v -> removePayment(payment));
            payments.addView(row);
        }
    }

    private void removePayment(Payment payment) {
        RemovePaymentRequest request = new RemovePaymentRequest();
        request.setInvoiceId(getArguments().getString(ARG_INVOICE_ID));
        request.setTransactionId(payment.getTransactionId());
        presenter.removePayment(request);
    }

    @Override
    public void showCampaignResult(ApplyCampaignResponse response) {
        // A successful result is not read further; the reload shows the new price.
        if (response.getError() != null) {
            showError(response.getError().getMessage());
        } else {
            checkout();
        }
    }

    @Override
    public void resetView() {
        // Like the credit and removal results, this only reloads the invoice and ignores what the
        // response holds.
        checkout();
    }

    @Override
    public void showCreditMembershipResult(CreditMembershipResponse response) {
        checkout();
    }

    @Override
    public void showEligibleAmount(EligibleAmountResponse response) {
        // Only a positive amount is credited; null or zero does nothing. With 50 eligible and 30
        // due, 30 is credited; with 20 eligible and 30 due, 20.
        if (response.getAmount() != null && response.getAmount() > 0) {
            CreditMembershipRequest request = new CreditMembershipRequest();
            request.setAmount(Math.min(response.getAmount(), amountDue));
            request.setMembershipId(membershipId);
            presenter.applyCreditMembership(getArguments().getString(ARG_INVOICE_ID), request);
        }
    }

    @Override
    public void showBasicPricing(ProcessBasicPricingResponse response) {
    }

    @Override
    public void showRemovePaymentResult(RemovePaymentResponse response) {
        checkout();
    }

    @Override
    public void showCenterSettings(GetCenterSettingResponse response) {
        // Settings are only kept in the session for later screens; nothing here reads them.
        AppSessionStore.getInstance().setCenterSetting(response);
    }

    @Override
    public void showInvoiceSettings(InvoiceSettingResponse response) {
        AppSessionStore.getInstance().setInvoiceSetting(response);
    }

    @Override
    public void showError(String msg) {
        AppUtils.showMessage(getView(), msg);
    }

    @Override
    public void showProgress(boolean showProgress) {
        progress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Detaching ends the presenter's link to this view when the view goes away.
        presenter.detach();
        super.onDestroyView();
    }
}
