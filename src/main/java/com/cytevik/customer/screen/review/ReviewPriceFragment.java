package com.cytevik.customer.screen.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.addon.CatalogAddOnServiceResponse;
import com.cytevik.customer.models.appointment.AddInvoiceResponse;
import com.cytevik.customer.models.appointment.CancelReservationResponse;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.ConfirmSlotResponseModel;
import com.cytevik.customer.models.appointment.CreditCardFileResponse;
import com.cytevik.customer.models.appointment.Invoice;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.InvoiceService;
import com.cytevik.customer.models.appointment.PrepaidCardNumberResponce;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.membership.ApplyCampaignResponse;
import com.cytevik.customer.models.packages.GuestPackageSummaryViewModel;
import com.cytevik.customer.models.payment.InitializePaymentResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.screen.confirm.ConfirmAppointmentFragment;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.List;

/**
 * Review step: the reserved slot's invoice (services, time, total), then confirm the reservation,
 * which opens the confirmation, or cancel it, which frees the slot and goes back to the times.
 */
public class ReviewPriceFragment extends BaseFragment implements ReviewPriceContract.View {

    private static final String ARG_RESERVATION = "reservation";
    private ReviewPriceContract.Presenter presenter;
    private ReserveSlotResponse reservation;
    private TextView when, services, total;
    private ProgressBar progress;

    public static ReviewPriceFragment newInstance(ReserveSlotResponse reservation) {
        ReviewPriceFragment fragment = new ReviewPriceFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESERVATION, reservation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_review_price, container, false);
        reservation = getArguments().getParcelable(ARG_RESERVATION);
        when = view.findViewById(R.id.review_when);
        services = view.findViewById(R.id.review_services);
        total = view.findViewById(R.id.review_total);
        progress = view.findViewById(R.id.review_progress);
        view.findViewById(R.id.review_confirm_btn).setOnClickListener(v -> confirm());
        view.findViewById(R.id.review_cancel_btn).setOnClickListener(v -> presenter.cancelBooking(reservation.getReservationId()));
        new ReviewPricePresenter(this);
        presenter.fetchInvoiceDetails(reservation.getInvoiceId());
        return view;
    }

    private void confirm() {
        ConfirmBookingRequest request = new ConfirmBookingRequest();
        request.setCenterId(reservation.getCenterId());
        request.setReservationId(reservation.getReservationId());
        request.setSlotBookings(reservation.getSlotBookings());
        presenter.confirmBooking(request);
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
        if (invoice == null) {
            onApiFailure();
            return;
        }
        StringBuilder names = new StringBuilder();
        for (InvoiceService service : invoice.getInvoiceServices()) {
            names.append(names.length() > 0 ? "\n" : "").append(service.getAppointmentService().getService().getName());
        }
        services.setText(names);
        when.setText(DateTimeUtils.convertDateFormat(reservation.getCenterTime(), "yyyy-M-d'T'HH:mm:ss", "EEE, MMM d, h:mm a"));
        total.setText(AppUtils.formatAmount(invoice.getPrice().getFinal()));
    }

    @Override
    public void onBookingConfirmed(ConfirmBookingResponse response) {
        if (response.getError() != null || !Boolean.TRUE.equals(response.getIsConfirmed())) {
            AppUtils.showMessage(getView(), response.getError() != null ? response.getError().getMessage() : getString(R.string.something_wrong));
            return;
        }
        getParentFragmentManager().beginTransaction()
                .replace(((android.view.View) requireView().getParent()).getId(),
                        ConfirmAppointmentFragment.newInstance(reservation.getInvoiceId(), reservation.getCenterId()), "confirm_appointment_fragment")
                .commit();
    }

    @Override
    public void onBookingCancelled(CancelReservationResponse response) {
        if (Boolean.TRUE.equals(response.getIsCancelled())) {
            getParentFragmentManager().popBackStack();
        } else {
            onApiFailure();
        }
    }

    @Override
    public void onCreditCardsReceived(CreditCardFileResponse response) {
    }

    @Override
    public void onCreditCardsRefreshed(CreditCardFileResponse response) {
    }

    @Override
    public void onBookingRescheduled(ConfirmSlotResponseModel response) {
    }

    @Override
    public void onCampaignApplied(ApplyCampaignResponse response) {
    }

    @Override
    public void onCenterSettingsReceived(GetCenterSettingResponse response) {
    }

    @Override
    public void onServiceVariantsReceived(ServiceVariantListingResponse response) {
    }

    @Override
    public void onAddOnServicesReceived(CatalogAddOnServiceResponse response) {
    }

    @Override
    public void onPrepaidCardNumberReceived(PrepaidCardNumberResponce response) {
    }

    @Override
    public void onInvoiceAdded(AddInvoiceResponse response) {
    }

    @Override
    public void onPaymentInitialized(InitializePaymentResponse response) {
    }

    @Override
    public void onGuestPackagesReceived(List<GuestPackageSummaryViewModel> packages) {
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        super.onDestroyView();
    }
}
