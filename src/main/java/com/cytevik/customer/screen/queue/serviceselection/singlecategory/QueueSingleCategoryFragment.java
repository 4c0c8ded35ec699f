/*
 * Lets each guest of a queue party choose a service, then joins the queue. The party is the
 * BookingState list. pick sets a service on the current entry, moves current to the first guest
 * still lacking one and reloads the categories. The shared list view therefore alternates between
 * categories, where a tap fetches that category's services, and services, where a tap picks one.
 * Once every entry has a service the wait time is fetched. The footer reserves one slot booking
 * per guest; the reservation answer is passed to confirmBooking, and a confirmed booking replaces
 * the container with the summary.
 */
package com.cytevik.customer.screen.queue.serviceselection.singlecategory;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.helpers.CardExpiryChecker;
import com.cytevik.customer.models.appointment.AppointmentService;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.Category;
import com.cytevik.customer.models.appointment.ConfirmBookingRequest;
import com.cytevik.customer.models.appointment.ConfirmBookingResponse;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.SlotBooking;
import com.cytevik.customer.models.queue.direction.QueueBookingInitializationModel;
import com.cytevik.customer.models.queue.guest.SearchGuestsResponse;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.screen.queue.summary.QueueSummaryFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.BookingState;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a service for each guest of the party from the center's categories, shows the expected
 * wait, and joins the queue: the slots are reserved, then the reservation is confirmed and the
 * summary follows.
 */
public class QueueSingleCategoryFragment extends BaseFragment implements SingleCategoryContract.SingleCategoryView {

    @BindView(R.id.servicetop_lable_tv)
    TextView servicetopLableTv;
    @BindView(R.id.categorylist_rv)
    RecyclerView categorylistRv;
    @BindView(R.id.placeholder_therapist_iv)
    ImageView placeholderTherapistIv;
    @BindView(R.id.lable_therapist_tv)
    TextView lableTherapistTv;
    @BindView(R.id.therapist_any_tv)
    TextView therapistAnyTv;
    @BindView(R.id.footer_therapist_rl)
    RelativeLayout footerTherapistRl;
    @BindView(R.id.est_timelable_tv)
    TextView estTimelableTv;
    @BindView(R.id.est_time_tv)
    TextView estTimeTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.arrow_footer)
    ImageView arrowFooter;
    @BindView(R.id.footer_time_rl)
    RelativeLayout footerTimeRl;
    @BindView(R.id.multi_servicetop_lable_tv)
    TextView multiServicetopLableTv;
    @BindView(R.id.multi_service_header_rl)
    RelativeLayout multiServiceHeaderRl;
    @BindView(R.id.guestlist_rv)
    RecyclerView guestlistRv;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.guest_count_tv)
    TextView guestCounrTv;
    @BindView(R.id.queue_service_guest_name_tv)
    TextView queueServiceGuestNameTv;
    @BindView(R.id.guest_add_more)
    TextView guestAddMore;
    @BindView(R.id.single_service_header_rl)
    RelativeLayout singleServiceHeaderRl;
    @BindView(R.id.queue_guest_main_rl)
    RelativeLayout queueGuestMainRl;
    @BindView(R.id.card_categorylist)
    CardView cardCategorylist;
    @BindView(R.id.footer_main_rl)
    RelativeLayout footerMainRl;
    @BindView(R.id.queue_servicesel_full)
    RelativeLayout queueServiceselFull;
    @BindView(R.id.tv_no_services_found)
    TextView tvNoServicesFound;

    private SingleCategoryContract.SingleCategoryPresenter presenter;
    /**
     * Must hold at least one entry: showParty reads the current one during onCreateView.
     */
    private List<QueueBookingInitializationModel> bookings;
    /** The guest whose service is being picked. */
    private int current;

    public static QueueSingleCategoryFragment newInstance() {
        return new QueueSingleCategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_single_category, container, false);
        ButterKnife.bind(this, view);
        categorylistRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        guestlistRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        bookings = BookingState.getCachedInstance().getQueueBookings();
        // The constructor must call setPresenter back before the fetch below uses presenter.
        new SingleCategoryPresenterImpl(this);
        showParty();
        presenter.fetchCategories(centerId());
        return view;
    }

    /**
     * Assumes the session holds a center; every request on this screen takes its id from here.
     */
    private static String centerId() {
        return AppSessionStore.peekInstance().getCenter().getId();
    }

    /**
     * Rebuilds the party rows and header from bookings on every call. A guest with a service reads
     * "name - service", one without reads just the name; for example, Ann with a massage and Bo
     * without give "Ann - Massage" and "Bo". Tapping a row makes that guest current and redraws,
     * so the next pick replaces their service.
     */
    private void showParty() {
        List<String> rows = new ArrayList<>();
        for (QueueBookingInitializationModel booking : bookings) {
            rows.add(booking.getServiceName() == null ? booking.getGuestName() : booking.getGuestName() + " - " + booking.getServiceName());
        }
        guestCounrTv.setText(String.valueOf(bookings.size()));
        queueServiceGuestNameTv.setText(bookings.get(current).getGuestName());
        guestlistRv.setAdapter(new QueueNameAdapter(rows, position -> {
            current = position;
            showParty();
        }));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.footer_time_rl:
                reserve();
                break;
            case R.id.guest_count_tv:
                // The guest count acts as a toggle for the party list.
                guestlistRv.setVisibility(guestlistRv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.guest_add_more:
                // Adding guests finishes the hosting activity rather than opening a screen.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showCategories(CatalogServiceCategoryResponse serviceCategoryResponse) {
        // A null category list shows as empty. The no-services note is hidden while categories
        // show, and the tap lambda captures this list to map a position to its category id.
        final List<Category> categories = serviceCategoryResponse.getCategories() != null
                ? serviceCategoryResponse.getCategories() : Collections.<Category>emptyList();
        List<String> names = new ArrayList<>();
        for (Category category : categories) {
            names.add(category.getName());
        }
        tvNoServicesFound.setVisibility(View.GONE);
        categorylistRv.setAdapter(new QueueNameAdapter(names,
                position -> presenter.fetchServices(centerId(), categories.get(position).getId())));
    }

    @Override
    public void showServices(CatalogServiceResponse serviceResponse) {
        final List<Service> services = serviceResponse.getServices() != null
                ? serviceResponse.getServices() : Collections.<Service>emptyList();
        List<String> names = new ArrayList<>();
        for (Service service : services) {
            names.add(service.getName());
        }
        // The note appears only when the chosen category returns no services.
        tvNoServicesFound.setVisibility(services.isEmpty() ? View.VISIBLE : View.GONE);
        // Taps capture this services list; pick then puts categories back in the same view.
        categorylistRv.setAdapter(new QueueNameAdapter(names, position -> pick(services.get(position))));
    }

    /**
     * The service goes to the current guest; the next guest without one is current then, and
     * once every guest has one the expected wait is asked for.
     */
    private void pick(Service service) {
        bookings.get(current).setServiceId(service.getId());
        bookings.get(current).setServiceName(service.getName());
        // The search starts at 0, not after current, so a guest skipped by tapping ahead comes
        // first. With three guests, current 1 picking while guest 0 is still empty moves current
        // to 0. If every guest has a service, current stays on the one just picked.
        for (int i = 0; i < bookings.size(); i++) {
            if (bookings.get(i).getServiceId() == null) {
                current = i;
                break;
            }
        }
        showParty();
        // The view returns to categories even after the last pick, so any guest's service can
        // still be changed.
        presenter.fetchCategories(centerId());
        if (allPicked()) {
            // The request is built with no location. It is asked for again after every pick made
            // while all guests have services, so changing one re-asks.
            presenter.fetchWaitTime(CardExpiryChecker.buildWaitTimeRequest((Location) null, false));
        }
    }

    private boolean allPicked() {
        for (QueueBookingInitializationModel booking : bookings) {
            if (booking.getServiceId() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * One slot booking per guest, each holding a single service that carries only the chosen id.
     */
    private List<SlotBooking> slotBookings() {
        List<SlotBooking> slotBookings = new ArrayList<>();
        for (QueueBookingInitializationModel booking : bookings) {
            Service service = new Service();
            service.setId(booking.getServiceId());
            AppointmentService appointmentService = new AppointmentService();
            appointmentService.setService(service);
            SlotBooking slotBooking = new SlotBooking();
            slotBooking.setGuestId(booking.getGuestId());
            slotBooking.setServices(Collections.singletonList(appointmentService));
            slotBookings.add(slotBooking);
        }
        return slotBookings;
    }

    private void reserve() {
        // Reserving needs a service for every guest; otherwise only the message shows.
        if (!allPicked()) {
            AppUtils.showMessage(queueServiceselFull, getString(R.string.select_a_service));
            return;
        }
        ReserveSlotRequest request = new ReserveSlotRequest();
        request.setCenterId(centerId());
        request.setSlotBookings(slotBookings());
        presenter.reserveSlot(request);
    }

    @Override
    public void showReservedSlot(ReserveSlotResponse reserveSlotResponse) {
        // On an error the progress is hidden here before the message, and no confirmation is sent.
        if (reserveSlotResponse.getError() != null) {
            setLoading(false);
            AppUtils.showMessage(queueServiceselFull, reserveSlotResponse.getError().getMessage());
            return;
        }
        ConfirmBookingRequest request = new ConfirmBookingRequest();
        request.setCenterId(centerId());
        // The confirmation reuses the reservation id and the slot bookings as the reserve answer
        // returned them, not the list built by slotBookings.
        request.setReservationId(reserveSlotResponse.getReservationId());
        request.setSlotBookings(reserveSlotResponse.getSlotBookings());
        presenter.confirmBooking(request);
    }

    @Override
    public void showBookingConfirmation(ConfirmBookingResponse confirmBookingResponse) {
        if (confirmBookingResponse.getError() != null) {
            AppUtils.showMessage(queueServiceselFull, confirmBookingResponse.getError().getMessage());
            return;
        }
        // The replace has no back-stack entry, so back does not return to service selection.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, QueueSummaryFragment.newInstance())
                .commit();
    }

    @Override
    public void showWaitTime(GetWaitTimeForQueueResponse waitTimeForQueueResponse) {
        // Only the first wait-time entry is shown; a null or empty answer leaves the previous
        // text.
        if (waitTimeForQueueResponse.getMapWaitTime() != null && !waitTimeForQueueResponse.getMapWaitTime().isEmpty()) {
            estTimeTv.setText(getString(R.string.wait_min, String.valueOf(waitTimeForQueueResponse.getMapWaitTime().get(0).getWaitTime())));
        }
    }

    @Override
    public void showGuests(SearchGuestsResponse searchGuestsResponse) {
    }

    @Override
    public void showError() {
        AppUtils.showMessage(queueServiceselFull, getString(R.string.something_wrong));
    }

    @Override
    public void setLoading(boolean isLoading) {
        progressbar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter(SingleCategoryContract.SingleCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }
}
