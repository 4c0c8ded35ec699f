/*
 * Reviews and completes one reserved slot. The arguments carry the reservation and, for a
 * reschedule, the invoice being moved. onCreateView starts four independent requests (invoice,
 * center settings, service variants, packages), whose callbacks each fill their own views in any
 * order. Confirming sends the same request either way; rescheduleInvoiceId decides whether it goes
 * to confirmBooking or rescheduleBooking. Both successes replace this fragment with the
 * confirmation. Buying a prepaid card chains number, invoice and payment start, ending in the
 * browser.
 */
package com.cytevik.customer.screen.review;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.addon.CatalogAddOnServiceRequest;
import com.cytevik.customer.models.addon.CatalogAddOnServiceResponse;
import com.cytevik.customer.models.appointment.AddInvoiceRequest;
import com.cytevik.customer.models.enums.AvsSourceType;
import com.cytevik.customer.models.appointment.AddInvoiceResponse;
import com.cytevik.customer.models.appointment.AddOn;
import com.cytevik.customer.models.appointment.AppointmentService;
import com.cytevik.customer.models.appointment.AppointmentPrepaidCard;
import com.cytevik.customer.models.appointment.CancelReservationResponse;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.ConfirmSlotResponseModel;
import com.cytevik.customer.models.appointment.CreditCardFileResponse;
import com.cytevik.customer.models.appointment.Invoice;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.InvoicePrepaidCard;
import com.cytevik.customer.models.appointment.InvoiceService;
import com.cytevik.customer.models.appointment.PrepaidCard;
import com.cytevik.customer.models.appointment.PrepaidCardNumberResponce;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.membership.ApplyCampaignRequest;
import com.cytevik.customer.models.membership.ApplyCampaignResponse;
import com.cytevik.customer.models.packages.GuestPackageSummaryViewModel;
import com.cytevik.customer.models.payment.InitializePaymentRequest;
import com.cytevik.customer.models.payment.InitializePaymentResponse;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.models.payment.PaymentDetails;
import com.cytevik.customer.models.payment.TransactionDetails;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.models.setting.Settings;
import com.cytevik.customer.screen.confirm.ConfirmAppointmentFragment;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Review step: the reserved slot's invoice (services, time, total), then confirm the reservation,
 * which opens the confirmation, or cancel it, which frees the slot and goes back to the times.
 * Also: a campaign code, the booked service's add-ons, the guest's packages, the cards on file
 * when the center asks for one, and buying a prepaid card when the center sells them. Rescheduling a
 * booking (its invoice id given), confirming moves that booking to the reserved time instead.
 */
public class ReviewPriceFragment extends BaseFragment implements ReviewPriceContract.View {

    private static final String ARG_RESERVATION = "reservation";
    private static final String ARG_RESCHEDULE_INVOICE_ID = "reschedule_invoice_id";
    private ReviewPriceContract.Presenter presenter;
    /**
     * Read from the arguments; bookedService expects at least one slot booking whose first entry
     * has a service.
     */
    private ReserveSlotResponse reservation;
    private String rescheduleInvoiceId;
    private TextView when, services, total, cards, packages, prepaidTxt;
    private EditText campaignCode, prepaidValue;
    private LinearLayout addOns, prepaid;
    private ProgressBar progress;
    /**
     * Set when a number arrives, then read in onPaymentInitialized to name the card being paid
     * for.
     */
    private String prepaidNumber;

    public static ReviewPriceFragment newInstance(ReserveSlotResponse reservation) {
        return newInstance(reservation, null);
    }

    /**
     * A null id makes a normal booking; any non-null id turns confirm into a reschedule of that
     * invoice.
     */
    public static ReviewPriceFragment newInstance(ReserveSlotResponse reservation, String rescheduleInvoiceId) {
        ReviewPriceFragment fragment = new ReviewPriceFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESERVATION, reservation);
        args.putString(ARG_RESCHEDULE_INVOICE_ID, rescheduleInvoiceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_review_price, container, false);
        reservation = getArguments().getParcelable(ARG_RESERVATION);
        rescheduleInvoiceId = getArguments().getString(ARG_RESCHEDULE_INVOICE_ID);
        when = view.findViewById(R.id.review_when);
        services = view.findViewById(R.id.review_services);
        total = view.findViewById(R.id.review_total);
        progress = view.findViewById(R.id.review_progress);
        addOns = view.findViewById(R.id.review_addons);
        campaignCode = view.findViewById(R.id.review_campaign_code);
        cards = view.findViewById(R.id.review_cards);
        packages = view.findViewById(R.id.review_packages);
        prepaid = view.findViewById(R.id.review_prepaid_lyt);
        prepaidValue = view.findViewById(R.id.review_prepaid_value);
        prepaidTxt = view.findViewById(R.id.review_prepaid_txt);
        view.findViewById(R.id.review_confirm_btn).setOnClickListener(v -> confirm());
        // Cancel sends the reservation id; onBookingCancelled pops back only on an explicit
        // success.
        view.findViewById(R.id.review_cancel_btn).setOnClickListener(v -> presenter.cancelBooking(reservation.getReservationId()));
        view.findViewById(R.id.review_apply_campaign).setOnClickListener(v -> applyCampaign());
        // Only the number is asked for here; the typed value is read once the number comes back.
        view.findViewById(R.id.review_prepaid_btn).setOnClickListener(v -> presenter.fetchPrepaidCardNumber());
        new ReviewPricePresenter(this);
        // Starts four independent requests. The presenter must already be set through setPresenter
        // by the constructor above.
        presenter.fetchInvoiceDetails(reservation.getInvoiceId());
        presenter.fetchCenterSettings(reservation.getCenterId());
        // Add-ons are looked up for the first service of the first slot booking only, with an
        // empty therapist argument.
        presenter.fetchServiceVariants(bookedService().getService().getId(), reservation.getCenterId(), "");
        // Loads the first page of 20 packages.
        presenter.fetchGuestPackages(guestId(), 1, 20);
        return view;
    }

    /**
     * Throws if the reservation has no slot bookings or the first one has no services.
     */
    private AppointmentService bookedService() {
        return reservation.getSlotBookings().get(0).getServices().get(0);
    }

    /**
     * The guest comes from the session's guest employee, not from the reservation.
     */
    private static String guestId() {
        return AppSessionStore.getInstance().getGuestEmployee().getId();
    }

    private void applyCampaign() {
        ApplyCampaignRequest request = new ApplyCampaignRequest();
        request.setCenterId(reservation.getCenterId());
        request.setInvoiceId(reservation.getInvoiceId());
        // The code is sent as typed, without trimming.
        request.setCampaignCode(campaignCode.getText().toString());
        presenter.applyCampaign(request);
    }

    private void confirm() {
        ConfirmBookingRequest request = new ConfirmBookingRequest();
        request.setCenterId(reservation.getCenterId());
        request.setReservationId(reservation.getReservationId());
        request.setSlotBookings(reservation.getSlotBookings());
        if (rescheduleInvoiceId != null) {
            presenter.rescheduleBooking(request, rescheduleInvoiceId);
        } else {
            presenter.confirmBooking(request);
        }
    }

    @Override
    public void setPresenter(ReviewPriceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(boolean show) {
        progress.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onApiFailure() {
        AppUtils.showMessage(getView(), getString(R.string.something_wrong));
    }

    @Override
    public void onInvoiceDetailsReceived(InvoiceResponse response) {
        Invoice invoice = response.getInvoice();
        // A missing invoice counts as a failure; otherwise the service names are listed.
        if (invoice == null) {
            onApiFailure();
            return;
        }
        StringBuilder names = new StringBuilder();
        for (InvoiceService service : invoice.getInvoiceServices()) {
            // A newline goes only between names, so services A and B give "A\nB".
            names.append(names.length() > 0 ? "\n" : "").append(service.getAppointmentService().getService().getName());
        }
        services.setText(names);
        // The time shown is the reservation's center time, reformatted from the pattern
        // yyyy-M-d'T'HH:mm:ss to weekday, month, day and 12-hour time; it does not come from the
        // invoice.
        when.setText(DateTimeUtils.convertDateFormat(reservation.getCenterTime(), "yyyy-M-d'T'HH:mm:ss", "EEE, MMM d, h:mm a"));
        // The final price is shown, so the refetch after an applied campaign or added add-on
        // updates this total.
        total.setText(AppUtils.formatAmount(invoice.getPrice().getFinal()));
    }

    @Override
    public void onBookingConfirmed(ConfirmBookingResponse response) {
        // Success needs no error and an explicit true; a null isConfirmed counts as not confirmed.
        if (response.getError() != null || !Boolean.TRUE.equals(response.getIsConfirmed())) {
            AppUtils.showMessage(getView(), response.getError() != null ? response.getError().getMessage() : getString(R.string.something_wrong));
            return;
        }
        // The confirmation replaces this fragment in the container holding its view, without a
        // back-stack entry, so back does not return to the review.
        getParentFragmentManager().beginTransaction()
                .replace(((android.view.View) requireView().getParent()).getId(),
                        ConfirmAppointmentFragment.newInstance(reservation.getInvoiceId(), reservation.getCenterId()), "confirm_appointment_fragment")
                .commit();
    }

    @Override
    public void onBookingCancelled(CancelReservationResponse response) {
        // Only an explicit true pops back to the times; null or false shows the generic error and
        // stays here.
        if (Boolean.TRUE.equals(response.getIsCancelled())) {
            getParentFragmentManager().popBackStack();
        } else {
            onApiFailure();
        }
    }

    @Override
    public void onCreditCardsReceived(CreditCardFileResponse response) {
        List<String> lines = new ArrayList<>();
        // Each card becomes a line with its last four digits; with no cards, the no-card text
        // shows instead.
        for (PaymentAccount card : response.getCreditCards()) {
            lines.add(getString(R.string.card_ending_with, card.getLastFour()));
        }
        cards.setText(lines.isEmpty() ? getString(R.string.review_no_card_on_file) : android.text.TextUtils.join("\n", lines));
    }

    @Override
    public void onCreditCardsRefreshed(CreditCardFileResponse response) {
        onCreditCardsReceived(response);
    }

    /** The booking of the rescheduled invoice, now at the reserved time, is confirmed as a new one is. */
    @Override
    public void onBookingRescheduled(ConfirmSlotResponseModel response) {
        if (response.getError() != null || !Boolean.TRUE.equals(response.getIsConfirmed())) {
            AppUtils.showMessage(getView(), response.getError() != null ? response.getError().getMessage() : getString(R.string.something_wrong));
            return;
        }
        // Only the reschedule path records an analytics event.
        AnalyticsTracker.trackEvent(AnalyticsEvents.AppointmentEvents.apptRescheduleAppointment, null);
        // The confirmation opens for rescheduleInvoiceId, the moved booking, rather than the
        // reservation's invoice.
        getParentFragmentManager().beginTransaction()
                .replace(((android.view.View) requireView().getParent()).getId(),
                        ConfirmAppointmentFragment.newInstance(rescheduleInvoiceId, reservation.getCenterId()), "confirm_appointment_fragment")
                .commit();
    }

    @Override
    public void onCampaignApplied(ApplyCampaignResponse response) {
        if (response.isApplied()) {
            // The invoice is refetched so the total shows the campaign; a failure shows the
            // answer's message or the generic text.
            presenter.fetchInvoiceDetails(reservation.getInvoiceId());
        } else {
            AppUtils.showMessage(getView(), response.getError() != null ? response.getError().getMessage() : getString(R.string.something_wrong));
        }
    }

    /** Keeps the settings for the session as the other steps do; a center that asks for a card on
     *  file for appointments shows the guest's cards, one that sells prepaid cards offers one. */
    @Override
    public void onCenterSettingsReceived(GetCenterSettingResponse response) {
        AppSessionStore.getInstance().setCenterSetting(response);
        Settings settings = response.getSettings();
        // A sale is offered only when settings, prepaid settings and enableSale are all present
        // and enableSale is true.
        boolean sells = settings != null && settings.getPrepaidCardSettings() != null && Boolean.TRUE.equals(settings.getPrepaidCardSettings().getEnableSale());
        prepaid.setVisibility(sells ? android.view.View.VISIBLE : android.view.View.GONE);
        if (AppUtils.isCardCheckEnabled()) {
            presenter.fetchCreditCardFile(guestId(), reservation.getCenterId(), 8, false);
        }
    }

    /** The booked service's add-ons; tapping one adds it to the reserved appointment. */
    @Override
    public void onServiceVariantsReceived(ServiceVariantListingResponse response) {
        // Rows are cleared first so that a repeated answer does not duplicate them.
        addOns.removeAllViews();
        for (AddOn addOn : response.getService().getAddOns()) {
            TextView row = new TextView(getContext());
            row.setText(addOn.getName());
            // Each tap sends only that add-on's id for the booked appointment; tapping again sends
            // it again.
            row.setOnClickListener(v -> {
                CatalogAddOnServiceRequest request = new CatalogAddOnServiceRequest();
                request.setAddedServiceIds(Collections.singletonList(addOn.getId()));
                presenter.fetchAddOnServices(bookedService().getAppointmentId(), request);
            });
            addOns.addView(row);
        }
    }

    @Override
    public void onAddOnServicesReceived(CatalogAddOnServiceResponse response) {
        // Only an explicit true refetches the invoice so the total includes the add-on.
        if (Boolean.TRUE.equals(response.getIsAddOnServiceAdded())) {
            presenter.fetchInvoiceDetails(reservation.getInvoiceId());
        } else {
            onApiFailure();
        }
    }

    /** The new card's number goes on an invoice for the value entered, sold at that value. */
    @Override
    public void onPrepaidCardNumberReceived(PrepaidCardNumberResponce response) {
        showProgress(false);
        prepaidNumber = response.getGeneratedPrepaidCardNumber();
        PrepaidCard card = new PrepaidCard();
        card.setCode(prepaidNumber);
        String value = prepaidValue.getText().toString();
        // An empty field means 0, and text that is not a number makes parseDouble throw
        // NumberFormatException. Typing 25 gives a value and purchase price of 25.0.
        card.setValue(value.isEmpty() ? 0 : Double.parseDouble(value));
        card.setPurchasePrice(card.getValue());
        AppointmentPrepaidCard item = new AppointmentPrepaidCard();
        item.setPrepaidCard(card);
        InvoicePrepaidCard line = new InvoicePrepaidCard();
        line.setAppointmentPrepaidCard(item);
        // The card goes on a new invoice of its own, separate from the reserved booking's invoice.
        Invoice invoice = new Invoice();
        invoice.setCenterId(reservation.getCenterId());
        invoice.setGuestId(guestId());
        invoice.setInvoicePrepaidCards(Collections.singletonList(line));
        AddInvoiceRequest request = new AddInvoiceRequest();
        request.setCenterId(reservation.getCenterId());
        request.setGuestId(guestId());
        request.setInvoice(invoice);
        presenter.addInvoice(request);
    }

    /** Starts paying the prepaid card's invoice for its total on the payment gateway's hosted page. */
    @Override
    public void onInvoiceAdded(AddInvoiceResponse response) {
        if (!Boolean.TRUE.equals(response.getInvoiceAdded())) {
            onApiFailure();
            return;
        }
        // The amount charged is the new invoice's final price as returned, not the typed value.
        Invoice invoice = response.getCheckout().getInvoice();
        TransactionDetails transaction = new TransactionDetails();
        transaction.setInvoiceId(invoice.getId());
        transaction.setCenterId(invoice.getCenterId());
        transaction.setUserId(guestId());
        PaymentDetails payment = new PaymentDetails();
        payment.setTransactionAmount(invoice.getPrice().getFinal());
        InitializePaymentRequest request = new InitializePaymentRequest();
        request.setTransactionDetails(transaction);
        request.setPaymentDetails(payment);
        request.setAvsSource(AvsSourceType.provider.getValue());
        presenter.initializePayment(request);
    }

    @Override
    public void onPaymentInitialized(InitializePaymentResponse response) {
        if (!Boolean.TRUE.equals(response.getSuccess())) {
            onApiFailure();
            return;
        }
        String value = prepaidValue.getText().toString();
        // The value is read from the field again, with empty again meaning 0.
        prepaidTxt.setText(getString(R.string.review_prepaid_started, prepaidNumber, AppUtils.formatAmount(value.isEmpty() ? 0 : Double.parseDouble(value))));
        // Payment continues in the browser at the hosted page; nothing here waits for its result.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getHostedPaymentURL())));
    }

    /** The guest's packages that can still be redeemed, kept for the session as the home does. */
    @Override
    public void onGuestPackagesReceived(List<GuestPackageSummaryViewModel> packages) {
        // Stored in the session before the names are shown.
        AppSessionStore.getInstance().setGuestPackages(packages);
        List<String> names = new ArrayList<>();
        for (GuestPackageSummaryViewModel guestPackage : packages) {
            names.add(guestPackage.getPackageType().getName());
        }
        // Package type names are joined with commas; an empty list clears the text.
        this.packages.setText(names.isEmpty() ? "" : getString(R.string.review_packages, android.text.TextUtils.join(", ", names)));
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the view is torn down.
        presenter.onDestroy();
        super.onDestroyView();
    }
}
