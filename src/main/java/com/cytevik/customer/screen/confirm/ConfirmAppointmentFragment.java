/*
 * Shows a booked appointment by invoice and center id: the presenter fetches the invoice and the
 * center settings, and their callbacks fill in the date and time, the service list, the total, the
 * pay-now card and the self check-in card. Service names go into a list read by the inner adapter,
 * and the first start time found is kept for the date labels and the calendar event. The center
 * name comes from the session's center only when its id matches the argument. Pay-now opens
 * CheckoutFragment in the same container.
 */
package com.cytevik.customer.screen.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.Invoice;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.appointment.InvoiceService;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.screen.checkout.CheckoutFragment;
import com.cytevik.customer.screen.customerhome.CustomerHomeActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * The booked appointment: its center, time, services and total, with home, add to calendar and
 * directions.
 */
public class ConfirmAppointmentFragment extends BaseFragment implements ConfirmAppointmentContract.ConfirmAppointmentView {

    private static final String ARG_INVOICE_ID = "invoice_id";
    private static final String ARG_CENTER_ID = "center_id";

    TextView lytCenterName;
    TextView lytCenterAddress;
    TextView lytCenterDate;
    TextView appointmentsAt;
    RecyclerView confirmServiceRecyclerview;
    TextView confirmServicePayTxt;
    TextView confirmServicePayPriceTxt;
    GifImageView checkMark;
    ImageView itemUpcomingserviceFormImage;
    ImageView itemUpcomingserviceProceedArrow;
    TextView itemUpcomingserviceFormText;
    RelativeLayout itemUpcomingserviceFormFull;
    CardView selfCheckinView;
    CardView selfPayView;
    TextView selfCheckinTxt;
    TextView selfPayTxt;
    TextView confirmationSuccessfulTxt;
    RelativeLayout depositLayout;
    TextView textDepositPaidNow;
    TextView textDepositNowAmount;
    TextView textDepositPaidCenter;
    TextView textDepositCenterAmount;

    private Unbinder unbinder;
    private ConfirmAppointmentContract.ConfirmAppointmentPresenter presenter;
    /**
     * Filled by showInvoice and read straight by ServiceNameAdapter, so every change must be
     * followed by a notify.
     */
    private final List<String> serviceNames = new ArrayList<>();
    /**
     * Start of the first service that has one; once set it is kept across repeated invoice
     * results.
     */
    private String startTime;

    public static ConfirmAppointmentFragment newInstance(String invoiceId, String centerId) {
        ConfirmAppointmentFragment fragment = new ConfirmAppointmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_INVOICE_ID, invoiceId);
        args.putString(ARG_CENTER_ID, centerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_appointment, container, false);
        unbinder = ButterKnife.bind(this, view);
        confirmServiceRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        confirmServiceRecyclerview.setAdapter(new ServiceNameAdapter());
        CenterNew center = AppSessionStore.getInstance().getCenter();
        // Ids are compared ignoring case; a null center id argument never matches, so the name
        // stays blank.
        if (center != null && center.getId().equalsIgnoreCase(getArguments().getString(ARG_CENTER_ID))) {
            lytCenterName.setText(center.getName());
        }
        // presenter is only set in setPresenter, so the fetches below rely on this constructor
        // handing itself back.
        new ConfirmAppointmentPresenterImpl(this);
        presenter.fetchInvoice(getArguments().getString(ARG_INVOICE_ID));
        presenter.fetchCenterSettings(getArguments().getString(ARG_CENTER_ID));
        return view;
    }

    /**
     * Home restarts CustomerHomeActivity with FLAG_ACTIVITY_CLEAR_TOP, which drops activities
     * above it, then finishes this one; the calendar action needs a known start time; the
     * directions icon opens the center's directions.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_home) {
            startActivity(new Intent(getActivity(), CustomerHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            requireActivity().finish();
        } else if (id == R.id.addtoCal_rl && startTime != null) {
            // The event title joins the service names with ", ", so two services A and B give "A,
            // B", and the location is the center name as shown.
            Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, String.join(", ", serviceNames))
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, lytCenterName.getText().toString());
            try {
                // The start time is parsed with Locale.US; if parsing fails the begin time is left
                // out and the calendar app gets the event without it.
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, new SimpleDateFormat("yyyy-M-d'T'HH:mm:ss", Locale.US).parse(startTime).getTime());
            } catch (ParseException ignored) {
            }
            startActivity(intent);
        } else if (id == R.id.confirm_direction_iv) {
            AppUtils.openCenterDirections(getActivity());
        }
    }

    @Override
    public void setPresenter(ConfirmAppointmentContract.ConfirmAppointmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showInvoice(InvoiceResponse response) {
        Invoice invoice = response.getInvoice();
        if (invoice == null) {
            showError();
            return;
        }
        serviceNames.clear();
        // Names are rebuilt on each result, one for each invoice service, in the invoice's order.
        for (InvoiceService service : invoice.getInvoiceServices()) {
            serviceNames.add(service.getAppointmentService().getService().getName());
            // Only the first start time found is kept, so with several services the date shown
            // belongs to the first in the invoice's order.
            if (startTime == null) {
                startTime = service.getAppointmentService().getStartTime();
            }
        }
        confirmServiceRecyclerview.getAdapter().notifyDataSetChanged();
        if (startTime != null) {
            // The label shows a short weekday, month and day; the time line comes from
            // DateTimeUtils.formatTime.
            lytCenterDate.setText(DateTimeUtils.convertDateFormat(startTime, "yyyy-M-d'T'HH:mm:ss", "EEE, MMM d"));
            appointmentsAt.setText(DateTimeUtils.formatTime(startTime, getContext()));
        }
        confirmServicePayPriceTxt.setText(AppUtils.formatAmount(invoice.getPrice().getFinal()));
        // What is still due can be paid now, through checkout.
        selfPayView.setVisibility(invoice.getPrice().getFinal() > 0 ? View.VISIBLE : View.GONE);
        // Checkout replaces this fragment in its parent container under the tag
        // "checkout_fragment", so it can be found by tag, and back returns here.
        selfPayView.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(),
                        CheckoutFragment.newInstance(invoice.getId(), getArguments().getString(ARG_CENTER_ID)), "checkout_fragment")
                .addToBackStack(null)
                .commit());
    }

    @Override
    public void showCenterSettings(GetCenterSettingResponse response) {
        AppSessionStore.getInstance().setCenterSetting(response);
        // Missing settings count as self check-in turned off.
        boolean selfCheckin = response.getSettings() != null && response.getSettings().isSelfCheckInEnabledAtCenter();
        selfCheckinView.setVisibility(selfCheckin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show) {
    }

    @Override
    public void showError() {
        AppUtils.showMessage(getView(), getString(R.string.something_wrong));
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Reads serviceNames directly, so it shows whatever showInvoice last put there.
     */
    private class ServiceNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        /**
         * The root of simple_list_item_1 is a TextView, so the item view itself takes the name.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(serviceNames.get(position));
        }

        @Override
        public int getItemCount() {
            return serviceNames.size();
        }
    }
}
