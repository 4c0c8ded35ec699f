/*
 * Collects a gift-card order and drives its invoice. Listed amounts arrive through the presenter
 * and a custom amount is checked through it too. Occasions, checkout, mailing and cancelling go
 * through GiftCardViewModel, whose LiveData results update invoiceId, invoiceTotal and the status
 * line. buy builds the invoice request from the chosen amount, occasion and recipient. The pay,
 * send-mail and cancel buttons act only while an invoice id is held, and paying opens
 * PaymentFragment with that id and total.
 */
package com.cytevik.customer.screen.giftcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.models.giftcard.Amount;
import com.cytevik.customer.models.giftcard.GiftCardAmount;
import com.cytevik.customer.models.giftcard.GiftCardAmounts;
import com.cytevik.customer.models.giftcard.GiftCardCustomAmountResponse;
import com.cytevik.customer.models.giftcard.GiftCardInvoiceRequest;
import com.cytevik.customer.models.giftcard.GiftCardRecipient;
import com.cytevik.customer.models.giftcard.Occasion;
import com.cytevik.customer.screen.giftcard.adapter.GiftCardAmountAdapter;
import com.cytevik.customer.screen.payment.PaymentFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Buys a gift card: an amount (or a custom one), an occasion and the recipient (typed or from the
 * contacts), then the gift-card invoice, paid on the payment screen; once it is paid the card is
 * mailed to the recipient (and can be sent again).
 */
public class GiftCardActivity extends BaseActivity implements GiftCardContract.GiftCardViewContract, GiftCardCallback,
        GiftCardAmountAdapter.OnAmountSelectedListener {
    /**
     * This request code marks the contact picker's result in onActivityResult.
     */
    private static final int PICK_CONTACT = 119;

    private GiftCardContract.GiftCardPresenterContract presenter;
    private GiftCardViewModel viewModel;
    private RecyclerView amountsRv;
    private EditText customAmountEt;
    private TextView selectedAmountTv;
    private Spinner occasionSpinner;
    private EditText recipientNameEt;
    private EditText recipientEmailEt;
    private EditText messageEt;
    private TextView statusTv;
    private ProgressBar progressBar;
    /**
     * Set either by a tap on a listed amount or by a custom amount the server returns; buy refuses
     * to go on while it is null.
     */
    private Amount selectedAmount;
    private String centerId;
    /**
     * Holds the id from the last successful checkout. It is null before any checkout and after a
     * cancel, and while it is null the pay, send-mail and cancel buttons do nothing.
     */
    private String invoiceId;
    /**
     * The invoice's final price, handed to the payment screen.
     */
    private double invoiceTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card);
        amountsRv = findViewById(R.id.gc_amounts_rv);
        customAmountEt = findViewById(R.id.gc_custom_amount_et);
        selectedAmountTv = findViewById(R.id.gc_selected_amount_tv);
        occasionSpinner = findViewById(R.id.gc_occasion_spinner);
        recipientNameEt = findViewById(R.id.gc_recipient_name_et);
        recipientEmailEt = findViewById(R.id.gc_recipient_email_et);
        messageEt = findViewById(R.id.gc_message_et);
        statusTv = findViewById(R.id.gc_status_tv);
        progressBar = findViewById(R.id.gc_progressbar);
        amountsRv.setLayoutManager(new LinearLayoutManager(this));

        // centerId is read once here and used for every request this screen makes.
        centerId = AppSessionStore.getInstance().getGuestBaseCenterId();
        // The presenter field is assigned only through setPresenter and is used further down in
        // this method, so it must be set by then.
        new GiftCardPresenter(this);
        viewModel = new ViewModelProvider(this).get(GiftCardViewModel.class);
        viewModel.getOccasions().observe(this, occasions -> occasionSpinner.setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, occasions.getOccasions())));
        // A checkout that returns an error leaves the earlier invoiceId in place, so an invoice
        // from before stays payable.
        viewModel.getCheckoutResult().observe(this, checkout -> {
            if (checkout.getError() != null) {
                showMessage(checkout.getError().getMessage());
                return;
            }
            invoiceId = checkout.getInvoice().getId();
            invoiceTotal = checkout.getInvoice().getPrice().getFinal();
            showMessage(getString(R.string.gc_invoice_created, checkout.getInvoice().getInvoiceNumber()));
        });
        // A null mailSentSuccess counts as not sent.
        viewModel.getSendMailResult().observe(this, mail -> showMessage(getString(
                Boolean.TRUE.equals(mail.getMailSentSuccess()) ? R.string.gc_mail_sent : R.string.gc_mail_not_sent)));
        viewModel.getCancelResult().observe(this, cancel -> {
            // Clearing the id turns off paying, mailing and cancelling until the next checkout
            // succeeds.
            invoiceId = null;
            showMessage(getString(R.string.gc_invoice_cancelled));
        });
        viewModel.getErrorState().observe(this, error -> {
            if (error) showError();
        });
        // ViewModelProvider keeps the view model across recreation, and LiveData hands each new
        // observer its latest value, so earlier results are delivered again after a rotation.
        viewModel.getLoadingState().observe(this, this::showProgress);

        findViewById(R.id.gc_custom_amount_btn).setOnClickListener(v -> {
            // An empty field sends nothing; a filled one gets its answer in showCustomAmount.
            if (!TextUtils.isEmpty(customAmountEt.getText())) {
                presenter.loadCustomAmount(centerId, customAmountEt.getText().toString(), "");
            }
        });
        findViewById(R.id.gc_pick_contact_btn).setOnClickListener(v ->
                startActivityForResult(new Intent(this, ContactDisplayActivity.class), PICK_CONTACT));
        findViewById(R.id.gc_buy_btn).setOnClickListener(v -> buy());
        findViewById(R.id.gc_pay_btn).setOnClickListener(v -> {
            // The payment screen goes on the back stack, so pressing back returns to this form.
            if (invoiceId != null) getSupportFragmentManager().beginTransaction()
                    .replace(R.id.gc_payment_container, PaymentFragment.newInstance(invoiceId, centerId, invoiceTotal))
                    .addToBackStack(null)
                    .commit();
        });
        findViewById(R.id.gc_send_mail_btn).setOnClickListener(v -> {
            if (invoiceId != null) viewModel.sendMail(invoiceId);
        });
        findViewById(R.id.gc_cancel_btn).setOnClickListener(v -> {
            if (invoiceId != null) viewModel.cancelInvoice(invoiceId);
        });

        // Amounts and occasions are both loaded on every creation, through the presenter and the
        // view model respectively.
        presenter.loadGiftCardAmounts(centerId);
        viewModel.fetchOccasions(centerId);
    }

    private void buy() {
        // Example: with an amount chosen but the e-mail field empty, the guest sees
        // gc_recipient_missing and no checkout is sent.
        if (selectedAmount == null) {
            showMessage(getString(R.string.gc_pick_amount));
            return;
        }
        if (TextUtils.isEmpty(recipientNameEt.getText()) || TextUtils.isEmpty(recipientEmailEt.getText())) {
            showMessage(getString(R.string.gc_recipient_missing));
            return;
        }
        GiftCardRecipient recipient = new GiftCardRecipient();
        recipient.setGuestFullname(recipientNameEt.getText().toString());
        recipient.setGuestEmail(recipientEmailEt.getText().toString());
        // Before the occasions arrive the spinner has no selection, and the occasion id is then
        // sent as null.
        Occasion occasion = (Occasion) occasionSpinner.getSelectedItem();
        GiftCardInvoiceRequest request = new GiftCardInvoiceRequest();
        request.setCenterId(centerId);
        request.setUserId(EncryptedPrefs.getInstance().getEncryptedString("user_id", ""));
        // The request always carries exactly one gift-card line, made of the amount's template id
        // and value, the occasion, the recipient and the message.
        request.setGiftCardAmounts(new ArrayList<>(Collections.singletonList(new GiftCardAmount(selectedAmount.getTemplateId(),
                selectedAmount.getValue(), occasion != null ? occasion.getId() : null, recipient, messageEt.getText().toString()))));
        viewModel.checkout(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT && resultCode == RESULT_OK && data != null) {
            // Only the contact's name fills the form; the number in the result is not read, and
            // the e-mail still has to be typed.
            recipientNameEt.setText(data.getStringExtra("contact_name"));
        }
    }

    @Override
    public void setPresenter(GiftCardContract.GiftCardPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAmounts(GiftCardAmounts amounts) {
        // A new adapter is built on every load, with this activity as its selection listener.
        amountsRv.setAdapter(new GiftCardAmountAdapter(amounts.getAmounts(), this, this));
    }

    @Override
    public void showCustomAmount(GiftCardCustomAmountResponse response) {
        if (response.getAmount() != null) {
            // The amount is flagged custom before it is selected, which sets it apart from the
            // listed amounts.
            response.getAmount().setCustom(true);
            onAmountSelected(response.getAmount());
        } else {
            // Falls back to the generic message when the response holds neither an amount nor an
            // error.
            showMessage(response.getError() != null ? response.getError().getMessage() : getString(R.string.something_wrong));
        }
    }

    @Override
    public void onAmountSelected(Amount amount) {
        selectedAmount = amount;
        selectedAmountTv.setText(AppUtils.formatAmount(amount));
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        statusTv.setText(message);
        // Every message goes both to the status line, where it stays, and to a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        showMessage(getString(R.string.something_wrong));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }
}
