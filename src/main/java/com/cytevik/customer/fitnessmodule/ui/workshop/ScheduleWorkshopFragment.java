package com.cytevik.customer.fitnessmodule.ui.workshop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.databinding.FragmentScheduleWorkshopBinding;
import com.cytevik.customer.fitnessmodule.model.FilterData;
import com.cytevik.customer.fitnessmodule.ui.scheduleworkshop.ScheduleWorkshopViewModel;
import com.cytevik.customer.fitnessmodule.workshop.ScheduleWorkshopResponse;
import com.cytevik.customer.fitnessmodule.workshop.Workshop;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

import java.util.List;

import dagger.android.support.AndroidSupportInjection;

/**
 * The studio's upcoming workshops, 20 a page: the next page loads when the list is scrolled to
 * its end, through ScheduleWorkshopViewModel.
 */
public class ScheduleWorkshopFragment extends Fragment {

    AppSessionStore sessionStore;
    ScheduleWorkshopViewModel viewModel;

    private RecyclerView list;
    private int page = 1;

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
                if (!recyclerView.canScrollVertically(1) && shown != null && shown.getPageDetail() != null
                        && shown.getPageDetail().getTotal() > page * 20 && !Boolean.TRUE.equals(viewModel.getLoadingLiveData().getValue())) {
                    load(page + 1);
                }
            }
        });
        viewModel.getScheduleResponse().observe(getViewLifecycleOwner(), this::showWorkshops);
        viewModel.getApiErrorLiveData().observe(getViewLifecycleOwner(), error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.fitness_something_wrong, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.loadUserContext();
        load(1);
        return binding.getRoot();
    }

    private void load(int page) {
        this.page = page;
        viewModel.getWorkshopSchedules(page, "", new FilterData(), page);
    }

    private void showWorkshops(ScheduleWorkshopResponse response) {
        List<Workshop> workshops = response.getWorkshopList();
        if (workshops == null) {
            return;
        }
        if (list.getAdapter() == null) {
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workshop, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    List<Workshop> shown = viewModel.getScheduleResponse().getValue().getWorkshopList();
                    Workshop workshop = shown.get(position);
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
}
