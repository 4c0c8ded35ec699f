/*
 * Drives the gift-card purchase screen from end to end against a local Backend, whose JSON store
 * the tests both read and edit. Each test starts a fresh backend and signs in. It then builds
 * GiftCardActivity and waits until the amount tiles and the occasion spinner are filled, so every
 * test begins from a loaded form. Tests act through view ids, then poll the status text or the
 * backend's giftCardInvoices and outbox arrays for the outcome. The find helper locates saved-card
 * rows by their label, and the nested Contacts provider serves the contacts authority for the
 * picker test.
 */
package com.cytevik.customer.screen.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.giftcard.ApplyGiftCardRequest;
import com.cytevik.customer.models.giftcard.ApplyGiftCardResponse;
import com.cytevik.customer.models.giftcard.GiftCardBalanceAndStatus;
import com.cytevik.customer.utils.GuestApi;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {

    /**
     * A new one is started for every test. Its data object is the JSON the screen's requests read
     * and write, so assertions and edits on it act on the server side directly.
     */
    private Backend backend;
    private Activity giftCard;

    /**
     * The closing wait matters because the amount list and the spinner both fill asynchronously.
     * Clicking a tile or setting a selection before then would reach a missing child or an unset
     * adapter.
     */
    @Before
    public void openGiftCards() throws Exception {
        backend = AppStart.startBackend();
        AppStart.signIn("maya.lind", "Sirius#2024");
        giftCard = Robolectric.buildActivity(GiftCardActivity.class).setup().get();
        AppStart.until(() -> ((RecyclerView) giftCard.findViewById(R.id.gc_amounts_rv)).getChildCount() > 0
                && ((Spinner) giftCard.findViewById(R.id.gc_occasion_spinner)).getAdapter() != null);
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    /**
     * The status text is empty until the first answer arrives. That is why tests wait for it to
     * become non-empty, or to differ from a value they captured earlier.
     */
    private String status() {
        return ((TextView) giftCard.findViewById(R.id.gc_status_tv)).getText().toString();
    }

    private void fillRecipient(String name, String email) {
        ((EditText) giftCard.findViewById(R.id.gc_recipient_name_et)).setText(name);
        ((EditText) giftCard.findViewById(R.id.gc_recipient_email_et)).setText(email);
    }

    /**
     * Always returns the first invoice, because each test buys at most one card. It throws if the
     * giftCardInvoices array does not exist yet, so call it only after the buy has been answered.
     */
    private JsonObject invoice() {
        return backend.data.getAsJsonArray("giftCardInvoices").get(0).getAsJsonObject();
    }

    @Test
    public void aBoughtGiftCardIsInvoicedPaidAndMailed() throws Exception {
        RecyclerView amounts = giftCard.findViewById(R.id.gc_amounts_rv);
        // There are exactly two tiles. Index 1, with occasion index 1, is the one the total
        // assertion below shows to be priced at 95.
        assertEquals(2, amounts.getAdapter().getItemCount());
        amounts.getChildAt(1).findViewById(R.id.cv_amount_parent).performClick();
        ((Spinner) giftCard.findViewById(R.id.gc_occasion_spinner)).setSelection(1);
        fillRecipient("Noor Haddad", "noor@example.com");
        giftCard.findViewById(R.id.gc_buy_btn).performClick();
        AppStart.until(() -> !status().isEmpty());
        assertEquals(giftCard.getString(R.string.gc_invoice_created, "GC1001"), status());
        assertEquals(95.0, invoice().get("total").getAsDouble(), 1e-9);
        assertEquals("occ-thanks", invoice().getAsJsonArray("amounts").get(0).getAsJsonObject().get("occasion_id").getAsString());

        // The card service answers unpaid until the payment is made.
        String created = status();
        giftCard.findViewById(R.id.gc_send_mail_btn).performClick();
        // This waits for the status to differ from the captured text rather than merely be
        // non-empty, because the invoice-created message is still showing when the button is
        // pressed.
        AppStart.until(() -> !status().equals(created));
        assertEquals(giftCard.getString(R.string.gc_mail_not_sent), status());
        // Marks the invoice paid directly in the backend store, without going through the payment
        // screen, so the second send sees a paid invoice.
        invoice().addProperty("payment", "Paid");
        String unpaid = status();
        giftCard.findViewById(R.id.gc_send_mail_btn).performClick();
        AppStart.until(() -> !status().equals(unpaid));
        assertEquals(giftCard.getString(R.string.gc_mail_sent), status());
        JsonArray outbox = backend.data.getAsJsonArray("outbox");
        // Only the newest outbox entry is checked, because it is the one this send appended.
        assertEquals("noor@example.com", outbox.get(outbox.size() - 1).getAsJsonObject().get("to").getAsString());
    }

    @Test
    public void aPaidGiftCardIsIssuedAndMailed() throws Exception {
        RecyclerView amounts = giftCard.findViewById(R.id.gc_amounts_rv);
        amounts.getChildAt(0).findViewById(R.id.cv_amount_parent).performClick();
        fillRecipient("Noor Haddad", "noor@example.com");
        giftCard.findViewById(R.id.gc_buy_btn).performClick();
        AppStart.until(() -> !status().isEmpty());
        giftCard.findViewById(R.id.gc_pay_btn).performClick();
        // Saved cards load asynchronously. Waiting for the card's label to appear guards the row
        // click that follows.
        AppStart.until(() -> find(giftCard.findViewById(R.id.savedccRv), "Card ending with 4242") != null);
        // The payment screen covers the form under it: an opaque background that takes the touches.
        View payment = giftCard.findViewById(R.id.payment_lyt_full);
        assertEquals(255, Color.alpha(((ColorDrawable) payment.getBackground()).getColor()));
        assertTrue(payment.isClickable());
        ((View) find(giftCard.findViewById(R.id.savedccRv), "Card ending with 4242").getParent().getParent()).performClick();
        // The row two parents above the label, clicked just before, has to be selected before Pay
        // is pressed.
        giftCard.findViewById(R.id.payButton).performClick();
        // The test waits on any non-empty text rather than the expected one. A different message
        // therefore ends the wait at once and fails on the assertion with the actual text.
        AppStart.until(() -> ((TextView) giftCard.findViewById(R.id.payment_invoice_tv)).length() > 0);
        assertEquals("Paid. The invoice is closed.", ((TextView) giftCard.findViewById(R.id.payment_invoice_tv)).getText().toString());
        assertEquals("Paid", invoice().get("payment").getAsString());
        JsonArray outbox = backend.data.getAsJsonArray("outbox");
        JsonObject mail = outbox.get(outbox.size() - 1).getAsJsonObject();
        assertEquals("noor@example.com", mail.get("to").getAsString());
        // The mailed code must equal the first card listed on the invoice, tying the email to the
        // card that the payment issued.
        assertEquals(mail.get("code").getAsString(), invoice().getAsJsonArray("cards").get(0).getAsString());
    }

    @Test
    public void aGiftCardAppliedAtPaymentLeavesWhatIsStillDueToPay() throws Exception {
        ((RecyclerView) giftCard.findViewById(R.id.gc_amounts_rv)).getChildAt(1).findViewById(R.id.cv_amount_parent).performClick();
        fillRecipient("Noor Haddad", "noor@example.com");
        giftCard.findViewById(R.id.gc_buy_btn).performClick();
        AppStart.until(() -> !status().isEmpty());
        giftCard.findViewById(R.id.gc_pay_btn).performClick();
        AppStart.until(() -> find(giftCard.findViewById(R.id.savedccRv), "Card ending with 4242") != null);
        // GC-4001 pays $60.00 of the $95.00; the saved Visa pays the $35.00 left.
        giftCard.findViewById(R.id.apply_giftcard_textview).performClick();
        // getLatestDialog returns the most recently shown dialog, here the apply-gift-card prompt.
        // The first child of its custom view is taken as the code field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("GC-4001");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The match is on an exact string, so the currency sign and the two decimals are part of
        // the check. For example, 95.00 minus the card's 60.00 gives $35.00.
        AppStart.until(() -> ((TextView) giftCard.findViewById(R.id.payment_invoice_amount)).getText().toString().equals("$35.00"));
        ((View) find(giftCard.findViewById(R.id.savedccRv), "Card ending with 4242").getParent().getParent()).performClick();
        giftCard.findViewById(R.id.payButton).performClick();
        // The invoice may carry no payment field until it is paid, so has() is checked first to
        // avoid calling getAsString on null.
        AppStart.until(() -> "Paid".equals(invoice().has("payment") ? invoice().get("payment").getAsString() : null));
        // paid counts both tenders: 60 from the gift card plus 35 from the saved card makes 95.
        assertEquals(95.0, invoice().get("paid").getAsDouble(), 1e-9);
    }

    @Test
    public void aCustomAmountOutOfRangeShowsWhyItIsRefused() throws Exception {
        ((EditText) giftCard.findViewById(R.id.gc_custom_amount_et)).setText("5");
        giftCard.findViewById(R.id.gc_custom_amount_btn).performClick();
        // 5 is below the lower bound. The message prints both bounds as doubles, and the test
        // passes only if that exact text appears.
        AppStart.until(() -> status().equals("The amount must be between 10.0 and 500.0."));
    }

    /**
     * Depth-first, in child order: returns the first TextView whose text equals the given string,
     * or null if none does. Leaves that are not ViewGroups end the loop at once, because the
     * instanceof check sits in the loop condition.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aCustomAmountIsPricedAtItsValue() throws Exception {
        ((EditText) giftCard.findViewById(R.id.gc_custom_amount_et)).setText("75");
        giftCard.findViewById(R.id.gc_custom_amount_btn).performClick();
        // The selected-amount label fills only once the custom amount is accepted. Buying earlier
        // would go ahead with no amount chosen.
        AppStart.until(() -> ((TextView) giftCard.findViewById(R.id.gc_selected_amount_tv)).length() > 0);
        fillRecipient("Noor Haddad", "noor@example.com");
        giftCard.findViewById(R.id.gc_buy_btn).performClick();
        AppStart.until(() -> !status().isEmpty());
        // A custom amount of 75 is invoiced at exactly 75.
        assertEquals(75.0, invoice().get("total").getAsDouble(), 1e-9);
    }

    @Test
    public void aMissingRecipientShowsTheMessage() throws Exception {
        RecyclerView amounts = giftCard.findViewById(R.id.gc_amounts_rv);
        amounts.getChildAt(0).findViewById(R.id.cv_amount_parent).performClick();
        giftCard.findViewById(R.id.gc_buy_btn).performClick();
        // A fixed settle is used here, because the expected outcome includes no request and so
        // there is nothing to wait for.
        AppStart.settle(1000);
        assertEquals(giftCard.getString(R.string.gc_recipient_missing), status());
        // The giftCardInvoices key is absent entirely, so no invoice request reached the backend.
        assertTrue(!backend.data.has("giftCardInvoices"));
    }

    @Test
    public void aGiftCardAppliedToAnInvoiceLowersItsBalance() throws Exception {
        RecyclerView amounts = giftCard.findViewById(R.id.gc_amounts_rv);
        amounts.getChildAt(0).findViewById(R.id.cv_amount_parent).performClick();
        fillRecipient("Noor Haddad", "noor@example.com");
        giftCard.findViewById(R.id.gc_buy_btn).performClick();
        AppStart.until(() -> !status().isEmpty());
        // Single-element arrays let the anonymous listeners, which can only capture effectively
        // final locals, hand their result back to the polling below.
        ApplyGiftCardResponse[] applied = new ApplyGiftCardResponse[1];
        // Applies the card through GuestApi directly rather than through the screen, using the new
        // invoice's Id; the other four arguments are null.
        GuestApi.instance.applyGiftCard(new ApplyGiftCardRequest(invoice().get("Id").getAsString(), "GC-4001", null, null, null, null),
                new GuestApi.ApplyGiftCardListener() {
                    @Override
                    public void onSuccess(ApplyGiftCardResponse response) {
                        applied[0] = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        // onError does nothing, so a failed call shows up as a timeout here and not as an
        // exception.
        AppStart.until(() -> applied[0] != null);
        assertEquals(0.0, applied[0].getAmountLeftToBePaid(), 1e-9);
        GiftCardBalanceAndStatus[] balance = new GiftCardBalanceAndStatus[1];
        GuestApi.instance.getGiftCardBalance("GC-4001", new GuestApi.GiftCardBalanceListener() {
            @Override
            public void onSuccess(GiftCardBalanceAndStatus status) {
                balance[0] = status;
            }

            @Override
            public void onApiError(com.cytevik.customer.models.appointment.Error error) {
            }
        });
        AppStart.until(() -> balance[0] != null);
        // If the card starts at 60, as the payment test shows, then nothing left to pay and a
        // remaining balance of 10 mean the first tile's invoice took 50.
        assertEquals(10.0, balance[0].getBalance(), 1e-9);
    }

    /** Nothing asks for READ_CONTACTS, and the phone's contacts provider refuses a reader without
     *  it: the contact picker opens with an empty list rather than crashing. */
    @Test
    public void theContactPickerOpensWithoutTheContactsPermission() throws Exception {
        // Registers Contacts under the contacts authority. The picker's query then reaches a
        // provider that refuses any caller without the permission.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        giftCard.findViewById(R.id.gc_pick_contact_btn).performClick();
        // The button only starts an intent. The picker is built from that recorded intent, so its
        // extras carry over.
        Intent next = Shadows.shadowOf(giftCard).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(ContactDisplayActivity.class, next).setup().get();
        // The pass condition is an adapter with zero items rather than a crash.
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.contacts_rv)).getAdapter().getItemCount());
    }

    /** Stands for the phone's contacts provider: it answers only a caller granted READ_CONTACTS. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // checkCallingOrSelfPermission accepts a grant held either by the calling process or
            // by the app itself.
            if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Permission Denial: reading contacts requires " + Manifest.permission.READ_CONTACTS);
            }
            // Even when permitted, the reader gets an empty cursor with the requested columns.
            return new MatrixCursor(projection);
        }

        /**
         * The remaining operations return null or 0 and change nothing; the picker uses only
         * query.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
