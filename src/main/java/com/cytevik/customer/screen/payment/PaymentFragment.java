/*
 * Pays an invoice either with a saved card or through a hosted page for a new card. On view
 * creation it shows the amount from its arguments, asks the presenter for the center's payment
 * settings and the guest's saved cards, and starts a new-card payment if billing info was left by
 * PaymentBillingAddressFragment. A pay, gift-card or hosted-page result updates the arguments'
 * amount and the invoice state. A later payment then charges what is still due. The presenter
 * answers through the show… methods.
 */
package com.cytevik.customer.screen.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.CenterPaymentSettingResponse;
import com.cytevik.customer.models.InitiatePaymentResponse;
import com.cytevik.customer.models.PaymentSavedCardResponse;
import com.cytevik.customer.models.ProcessPaymentRequest;
import com.cytevik.customer.models.enums.AvsSourceType;
import com.cytevik.customer.models.enums.InvoiceStatus;
import com.cytevik.customer.models.giftcard.ApplyGiftCardRequest;
import com.cytevik.customer.models.giftcard.ApplyGiftCardResponse;
import com.cytevik.customer.models.payment.BillingInfo;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.models.payment.InitializePaymentRequest;
import com.cytevik.customer.models.payment.InitializePaymentResponse;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.models.payment.PaymentDetails;
import com.cytevik.customer.models.payment.TransactionDetails;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.GuestApi;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays an invoice with one of the guest's saved cards: the cards on file, a chosen card, pay, and
 * the invoice's state after the payment. A new card's billing address (PaymentBillingAddressFragment)
 * initializes a payment whose hosted page is shown here until it sends the browser to PAYMENT_DONE_URL.
 */
public class PaymentFragment extends BaseFragment implements PaymentContract.PaymentView, PaymentSavedCCAdapter.OnCardSelectedListener {

    /**
     * Argument keys; the amount under ARG_AMOUNT is rewritten after each payment result, so it
     * always holds what is still due.
     */
    private static final String ARG_INVOICE_ID = "invoice_id";
    private static final String ARG_CENTER_ID = "center_id";
    private static final String ARG_AMOUNT = "amount";
    /**
     * Sent as the redirect URL when a payment is initialized, and watched for in the hosted page's
     * WebView to know the payment is finished.
     */
    static final String PAYMENT_DONE_URL = "siriusday://payment-done";

    TextView paymentInvoiceTv;
    TextView paymentInvoiceAmount;
    LinearLayout headerPayment;
    TextView addNewCard;
    RelativeLayout addCardLyt;
    RecyclerView savedccRv;
    TextView payGoogleccText;
    ImageView payGoogleccslected;
    LinearLayout payGoogle;
    RelativeLayout paymentLytFull;
    RelativeLayout paymentScrLytFull;
    Button payButton;
    Button doneButton;
    ProgressBar progressbar;
    RelativeLayout savedcardRl;
    TextView savedCardTvLable;
    ImageView icCardImageGpay;
    NestedScrollView paymentTypesLyt;

    private Unbinder unbinder;
    private PaymentContract.PaymentPresenter presenter;
    /**
     * The same list instance is given to the adapter, so showPaymentAccounts must change it in
     * place rather than replace it.
     */
    private final List<PaymentAccount> accounts = new ArrayList<>();
    /**
     * Stays null until a card is picked in the list; the pay click does nothing while it is null.
     */
    private PaymentAccount selectedCard;
    /**
     * Written by PaymentBillingAddressFragment just before it pops back, then read and cleared
     * once in onCreateView.
     */
    BillingInfo newCardBilling;

    public static PaymentFragment newInstance(String invoiceId, String centerId, double amount) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_INVOICE_ID, invoiceId);
        args.putString(ARG_CENTER_ID, centerId);
        args.putDouble(ARG_AMOUNT, amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        unbinder = ButterKnife.bind(this, view);
        paymentInvoiceAmount.setText(AppUtils.formatAmount(getArguments().getDouble(ARG_AMOUNT)));
        savedccRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment as its listener, so a tapped card arrives in
        // onCardSelected.
        savedccRv.setAdapter(new PaymentSavedCCAdapter(accounts, this, false));
        // The presenter field is set only through setPresenter, and it is used on the very next
        // line.
        new PaymentPresenterImpl(this);
        presenter.fetchPaymentSettings(getArguments().getString(ARG_CENTER_ID));
        // The saved cards belong to the signed-in guest held in the session, for this center.
        presenter.fetchPaymentAccounts(AppSessionStore.getInstance().getGuestEmployee().getId(), getArguments().getString(ARG_CENTER_ID), 8);
        // Popping back from the billing page recreates this view and runs this method again, with
        // newCardBilling still set, which starts the new-card payment.
        if (newCardBilling != null) {
            TransactionDetails details = new TransactionDetails();
            details.setInvoiceId(getArguments().getString(ARG_INVOICE_ID));
            details.setCenterId(getArguments().getString(ARG_CENTER_ID));
            details.setUserId(AppSessionStore.getInstance().getGuestEmployee().getId());
            details.setReDirectURL(PAYMENT_DONE_URL);
            PaymentDetails amounts = new PaymentDetails();
            amounts.setTransactionAmount(getArguments().getDouble(ARG_AMOUNT));
            InitializePaymentRequest request = new InitializePaymentRequest();
            request.setTransactionDetails(details);
            request.setPaymentDetails(amounts);
            request.setBillingInfo(newCardBilling);
            request.setAvsSource(AvsSourceType.client.getValue());
            // The field is cleared before the request is sent, so a later re-creation of the view
            // can't start a second payment with the same billing.
            newCardBilling = null;
            presenter.initializePayment(request);
        }
        return view;
    }

    void onClick(View view) {
        int id = view.getId();
        // The charge uses the amount currently in the arguments, which a partial payment or gift
        // card may already have lowered.
        if (id == R.id.payButton && selectedCard != null) {
            ProcessPaymentRequest request = new ProcessPaymentRequest();
            request.setTokenID(selectedCard.getId());
            request.setAmount(getArguments().getDouble(ARG_AMOUNT));
            presenter.processPayment(getArguments().getString(ARG_INVOICE_ID), request);
        } else if (id == R.id.doneButton) {
            requireActivity().finish();
        } else if (id == R.id.addNewCard) {
            // The billing page gets this fragment as its target so it can write newCardBilling. It
            // replaces this fragment in the same container and is put on the back stack, so
            // popping returns here.
            PaymentBillingAddressFragment billing = PaymentBillingAddressFragment.newInstance();
            billing.setTargetFragment(this, 0);
            getParentFragmentManager().beginTransaction()
                    .replace(((View) requireView().getParent()).getId(), billing)
                    .addToBackStack(null)
                    .commit();
        } else if (id == R.id.apply_giftcard_textview) {
            // The gift-card number is read from this bare EditText when OK is pressed and sent
            // with the invoice id.
            EditText number = new EditText(requireContext());
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.payment_apply_gift_card)
                    .setView(number)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> GuestApi.instance.applyGiftCard(
                            new ApplyGiftCardRequest(getArguments().getString(ARG_INVOICE_ID), number.getText().toString(), null, null, null, null),
                            new GuestApi.ApplyGiftCardListener() {
                                @Override
                                public void onSuccess(ApplyGiftCardResponse response) {
                                    // A reply can still carry an error; only a reply without one
                                    // leads to fetching the invoice again.
                                    if (response.getError() != null) {
                                        showError(response.getError().getMessage());
                                    } else {
                                        presenter.fetchInvoice(getArguments().getString(ARG_INVOICE_ID));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    showError(e.getLocalizedMessage());
                                }
                            }))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    @Override
    public void onCardSelected(PaymentAccount cardDetail) {
        // Choosing a card is what enables Pay; the chosen card's id is later sent as the token.
        selectedCard = cardDetail;
        payButton.setEnabled(true);
    }

    @Override
    public void setPresenter(PaymentContract.PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(boolean isVisible) {
        progressbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        AppUtils.showMessage(getView(), message);
    }

    @Override
    public void showPaymentSettings(CenterPaymentSettingResponse centerPaymentSettingResponse) {
        // The settings are only stored in the session; this screen shows nothing from them.
        AppSessionStore.getInstance().setCenterPaymentSetting(centerPaymentSettingResponse);
    }

    @Override
    public void showPaymentAccounts(GetUserPaymentAccountsResponse paymentAccountsList) {
        // The list is changed in place because the adapter holds this same instance.
        accounts.clear();
        accounts.addAll(paymentAccountsList.getPaymentAccounts());
        // The saved-card section is hidden when the guest has no cards.
        savedcardRl.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
        savedccRv.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showPaymentResult(PaymentSavedCardResponse response) {
        // A result with an error or with no invoice only shows a message; the error's text is
        // preferred over the generic one.
        if (response.getError() != null || response.getInvoice() == null) {
            showError(response.getError() != null ? response.getError().getMessage() : getString(R.string.something_wrong));
            return;
        }
        // The invoice counts as closed only when its status is present and equals CLOSED's value;
        // a null status is treated as open.
        boolean closed = response.getInvoice().getStatus() != null && response.getInvoice().getStatus() == InvoiceStatus.CLOSED.getValue();
        // What is still due after the payment (or a gift card) is what the screen shows and charges next.
        getArguments().putDouble(ARG_AMOUNT, response.getInvoice().getPrice().getFinal());
        // For example, if a payment leaves a final price of 40.00, the arguments now hold 40.00,
        // so the screen shows it and the next Pay charges it.
        paymentInvoiceAmount.setText(AppUtils.formatAmount(getArguments().getDouble(ARG_AMOUNT)));
        paymentInvoiceTv.setText(getString(closed ? R.string.payment_invoice_closed : R.string.payment_invoice_open));
        // A closed invoice swaps Pay for Done, and Done finishes the activity.
        payButton.setVisibility(closed ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(closed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInitiatePayment(InitiatePaymentResponse initiatePaymentResponse) {
    }

    @Override
    public void showInitializePayment(InitializePaymentResponse initializePaymentResponse) {
        // An error or a missing hosted URL shows a message and opens no page.
        if (initializePaymentResponse.getError() != null || initializePaymentResponse.getHostedPaymentURL() == null) {
            showError(initializePaymentResponse.getError() != null ? initializePaymentResponse.getError().getMessage() : getString(R.string.something_wrong));
            return;
        }
        // A new WebView is made for each initialized payment, with JavaScript on for the hosted
        // page.
        WebView page = new WebView(requireContext());
        page.getSettings().setJavaScriptEnabled(true);
        // Every navigation other than the done URL loads normally. The done URL removes the page,
        // fetches the invoice again and returns true, so the WebView never tries to load that
        // custom scheme.
        page.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(PAYMENT_DONE_URL)) {
                    return false;
                }
                paymentLytFull.removeView(view);
                presenter.fetchInvoice(getArguments().getString(ARG_INVOICE_ID));
                return true;
            }
        });
        // The page covers the whole payment layout until it is removed when the done URL is
        // reached.
        paymentLytFull.addView(page, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.loadUrl(initializePaymentResponse.getHostedPaymentURL());
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before unbinding keeps late presenter answers away from unbound views.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }
}
