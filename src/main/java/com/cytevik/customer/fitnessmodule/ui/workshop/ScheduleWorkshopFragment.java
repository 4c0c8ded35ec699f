/*
 * Pages through workshops held by ScheduleWorkshopViewModel's LiveData, which this fragment
 * observes for the schedule, filter options, registration, cancellation and errors. load sets the
 * page and asks for it, the scroll listener asks for the next page near the end, and showWorkshops
 * draws the list. confirm opens the register or cancel dialog, and showRegistration or showCancel
 * then update the registrations map. The workshop id is carried between them in
 * registeringWorkshopId. The filter sheet edits the shared FilterData in place, and any selection
 * reloads from page 1.
 */
package com.cytevik.customer.fitnessmodule.ui.workshop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.databinding.FragmentScheduleWorkshopBinding;
import com.cytevik.customer.fitnessmodule.config.WorkshopConfirmationDialogData;
import com.cytevik.customer.fitnessmodule.model.Category2;
import com.cytevik.customer.fitnessmodule.model.FilterClass;
import com.cytevik.customer.fitnessmodule.model.FilterData;
import com.cytevik.customer.fitnessmodule.model.FilterInstructor;
import com.cytevik.customer.fitnessmodule.model.FilterLevel;
import com.cytevik.customer.fitnessmodule.model.Instructor;
import com.cytevik.customer.fitnessmodule.model.Level;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter.ClassFilterAdapter;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter.FilterItemClickListener;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter.InstructorFilterAdapter;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter.LevelFilterAdapter;
import com.cytevik.customer.fitnessmodule.utils.ClassScheduleUtils;
import com.cytevik.customer.fitnessmodule.ui.scheduleworkshop.ScheduleWorkshopViewModel;
import com.cytevik.customer.fitnessmodule.workshop.ScheduleWorkshopResponse;
import com.cytevik.customer.fitnessmodule.workshop.Workshop;
import com.cytevik.customer.fitnessmodule.workshop.WorkshopFilterResponse;
import com.cytevik.customer.fitnessmodule.workshop.WorkshopRegistrationResponse;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.screen.checkout.CheckoutFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.android.support.AndroidSupportInjection;

/**
 * The studio's upcoming workshops, 20 a page: the next page loads when the list is scrolled to
 * its end; a tap on one asks to confirm registering for it, or cancelling a registration made
 * here (going on to checkout when it is to be paid now); the filter sheet (categories, instructors, levels) reloads the list with the choices made,
 * through ScheduleWorkshopViewModel.
 */
public class ScheduleWorkshopFragment extends Fragment implements FilterItemClickListener {

    AppSessionStore sessionStore;
    ScheduleWorkshopViewModel viewModel;

    /**
     * Built in onCreateView; showWorkshops relies on it, so the observers that call it are only
     * attached after it is set.
     */
    private RecyclerView list;
    /**
     * The last page requested, 1-based; the scroll check treats pages 1 to page as loaded at 20
     * workshops each.
     */
    private int page = 1;
    /** Workshop id to registration id of the guest's registrations (made here or earlier). */
    private final Map<Integer, Integer> registrations = new HashMap<>();
    /**
     * Workshop id from the latest confirmed dialog, read when the register or cancel response
     * arrives to know which map entry to change; a second confirmation before the first response
     * replaces it.
     */
    private int registeringWorkshopId;
    /**
     * One instance for the fragment's life: the filter adapters are given its own lists, so the
     * selections they make are exactly what load sends.
     */
    private final FilterData filters = new FilterData();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentScheduleWorkshopBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_workshop, container, false);
        list = binding.getRoot().findViewById(R.id.workshop_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                ScheduleWorkshopResponse shown = viewModel.getScheduleResponse().getValue();
                // Loads more only at the bottom, when more exist and nothing is loading. With a
                // total of 45: on page 2, 45 > 40 loads page 3; on page 3, 45 > 60 stops. The
                // loading check keeps repeated onScrolled calls from sending duplicate requests.
                if (!recyclerView.canScrollVertically(1) && shown != null && shown.getPageDetail() != null
                        && shown.getPageDetail().getTotal() > page * 20 && !Boolean.TRUE.equals(viewModel.getLoadingLiveData().getValue())) {
                    load(page + 1);
                }
            }
        });
        // Observers use the view lifecycle, so they stop when the view is destroyed and are
        // attached again with a new view.
        viewModel.getScheduleResponse().observe(getViewLifecycleOwner(), this::showWorkshops);
        // The button only requests the options; the sheet opens later, when showFilters receives
        // the filter response.
        binding.getRoot().findViewById(R.id.workshop_filter).setOnClickListener(v -> viewModel.getFilterData());
        viewModel.getFilterResponse().observe(getViewLifecycleOwner(), this::showFilters);
        viewModel.getApiErrorLiveData().observe(getViewLifecycleOwner(), error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.fitness_something_wrong, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.getRegistrationResponse().observe(getViewLifecycleOwner(), this::showRegistration);
        viewModel.getCancelResponse().observe(getViewLifecycleOwner(), this::showCancel);
        // Loads the user context before the first page is requested.
        viewModel.loadUserContext();
        load(1);
        return binding.getRoot();
    }

    private void load(int page) {
        // Set before the request, so the scroll check already counts the page being loaded and
        // will not request it twice.
        this.page = page;
        viewModel.getWorkshopSchedules(page, "", filters, page);
    }

    private void showWorkshops(ScheduleWorkshopResponse response) {
        List<Workshop> workshops = response.getWorkshopList();
        if (workshops == null) {
            return;
        }
        for (Workshop workshop : workshops) {
            // Registrations reported by the server are merged into the map; entries are only added
            // here, and only showCancel removes one.
            if (workshop.getRegistrationId() != null) {
                registrations.put(workshop.getId(), workshop.getRegistrationId());
            }
        }
        // The adapter is created once and always reads the view model's current value, not this
        // response, so later responses only need a full refresh.
        if (list.getAdapter() == null) {
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workshop, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    // Reads the list at bind time, so the position indexes whatever the LiveData
                    // holds now, the same list getItemCount counted.
                    List<Workshop> shown = viewModel.getScheduleResponse().getValue().getWorkshopList();
                    Workshop workshop = shown.get(position);
                    // The item layout's root is a TextView; the first event's description is the
                    // label, or no text when there are no events.
                    holder.itemView.setOnClickListener(v -> confirm(workshop));
                    ((TextView) holder.itemView).setText(workshop.getEvents() == null || workshop.getEvents().isEmpty()
                            ? null : workshop.getEvents().get(0).getDesc());
                }

                @Override
                public int getItemCount() {
                    ScheduleWorkshopResponse shown = viewModel.getScheduleResponse().getValue();
                    return shown == null || shown.getWorkshopList() == null ? 0 : shown.getWorkshopList().size();
                }
            });
        } else {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    private void confirm(Workshop workshop) {
        // Chooses the dialog from whether the map holds a registration for this workshop: no entry
        // offers registering, an entry offers cancelling that registration id.
        String name = workshop.getEvents() == null || workshop.getEvents().isEmpty() ? "" : workshop.getEvents().get(0).getDesc();
        Integer registrationId = registrations.get(workshop.getId());
        WorkshopConfirmationDialogData data = registrationId == null
                ? new WorkshopConfirmationDialogData(name, getString(R.string.fitness_workshop_register_message), null, null, workshop, getString(R.string.fitness_workshop_register))
                : new WorkshopConfirmationDialogData(name, getString(R.string.fitness_workshop_cancel_message), null, getString(R.string.fitness_workshop_registered), workshop, getString(R.string.fitness_cancel_booking));
        new AlertDialog.Builder(requireContext())
                .setTitle(data.getTitle())
                .setMessage(data.getPrimaryMessage())
                .setPositiveButton(data.getBtnConfirmText(), (dialog, which) -> {
                    // Recorded before the request so showRegistration or showCancel can key the
                    // map by this workshop.
                    registeringWorkshopId = data.getWorkshop().getId();
                    if (registrationId == null) {
                        viewModel.bookWorkshop(data.getWorkshop().getId(), null);
                    } else {
                        viewModel.cancelWorkshop(registrationId, data.getWorkshop().getId());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showRegistration(WorkshopRegistrationResponse response) {
        if (response == null) {
            return;
        }
        // Success needs no error and at least one registration; the first registration's id
        // becomes the map entry, so the next tap offers cancelling.
        if (response.getError() == null && response.getRegistrations() != null && !response.getRegistrations().isEmpty()) {
            registrations.put(registeringWorkshopId, response.getRegistrations().get(0).getRegistrationId());
            Toast.makeText(requireContext(), R.string.fitness_workshop_registered, Toast.LENGTH_LONG).show();
            // An invoice is kept on the response only when the workshop is to be paid now.
            CheckoutResponseModel checkout = response.getInvoiceId() == null ? null : ClassScheduleUtils.buildCheckoutResponse(response.getInvoiceDetails());
            if (checkout != null && checkout.getInvoice() != null) {
                // Replaces this fragment in its own container with checkout for the invoice and
                // adds it to the back stack, so Back returns to the workshop list.
                getParentFragmentManager().beginTransaction()
                        .replace(getId(), CheckoutFragment.newInstance(checkout.getInvoice().getId(), checkout.getInvoice().getCenterId()))
                        .addToBackStack(null)
                        .commit();
            }
        } else {
            // Anything else, including no error but an empty registration list, is shown as a
            // failure.
            showError(response);
        }
        // Clearing the value keeps the response from being handled again when a new view observes
        // it; the null then returns early above.
        viewModel.getRegistrationResponse().setValue(null);
    }

    private void showCancel(WorkshopRegistrationResponse response) {
        if (response == null) {
            return;
        }
        if (response.getError() == null) {
            // Removes the cancelled workshop's entry so its next tap offers registering again.
            registrations.remove(registeringWorkshopId);
            Toast.makeText(requireContext(), R.string.fitness_workshop_cancelled, Toast.LENGTH_LONG).show();
        } else {
            showError(response);
        }
        // Cleared for the same reason as the registration response, so a cancellation is handled
        // only once.
        viewModel.getCancelResponse().setValue(null);
    }

    private void showError(WorkshopRegistrationResponse response) {
        // Prefers the server's non-empty message, otherwise the generic error text.
        String message = response.getError() == null ? null : response.getError().getMessage();
        if (message != null && !message.isEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(requireContext(), R.string.fitness_something_wrong, Toast.LENGTH_LONG).show();
        }
    }

    /** Fills the filter lists from the options (first time only, so the choices are kept) and
     *  shows them in a bottom sheet. */
    private void showFilters(WorkshopFilterResponse options) {
        if (options == null) {
            return;
        }
        // Cleared before the sheet is built, so the sheet does not open again when a later view
        // observes the same options.
        viewModel.getFilterResponse().setValue(null);
        if (filters.getClasses().isEmpty()) {
            // The "all workshops" entry uses id 0, comes first and starts selected; the server's
            // categories follow unselected.
            filters.getClasses().add(new FilterClass(0, getString(R.string.fitness_all_workshops), 0, true));
            for (Category2 category : options.getCategories()) {
                filters.getClasses().add(new FilterClass(category.getId(), category.getName(), 0, false));
            }
            for (Instructor instructor : options.getInstructors()) {
                filters.getInstructors().add(new FilterInstructor(instructor.getId(), instructor.getName(), null, 0, false));
            }
            for (Level level : options.getLevels()) {
                filters.getLevels().add(new FilterLevel(level.getId(), level.getName(), 0, false));
            }
        }
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(R.layout.fitness_filter_sheet);
        // All three adapters get this fragment as listener and the FilterData lists themselves, so
        // a selection changes the filters that load will send.
        filterList(sheet, R.id.filter_classes, new ClassFilterAdapter(requireContext(), filters.getClasses(), this, true));
        filterList(sheet, R.id.filter_instructors, new InstructorFilterAdapter(requireContext(), filters.getInstructors(), this));
        filterList(sheet, R.id.filter_levels, new LevelFilterAdapter(requireContext(), filters.getLevels(), this, true));
        // The shared sheet layout also has duration filters, which workshops hide along with their
        // title.
        sheet.findViewById(R.id.filter_durations).setVisibility(View.GONE);
        sheet.findViewById(R.id.filter_durations_title).setVisibility(View.GONE);
        sheet.show();
    }

    private void filterList(BottomSheetDialog sheet, int id, RecyclerView.Adapter<?> filterAdapter) {
        RecyclerView filterList = sheet.findViewById(id);
        // Each filter row scrolls horizontally.
        filterList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        filterList.setAdapter(filterAdapter);
    }

    @Override
    public void onItemSelected(Object filterBy, int adapterPosition) {
        // Any selection reloads from page 1 with the changed filters; the selected item and its
        // position are not needed here.
        load(1);
    }
}
