/*
 * Shows each profile as a checkbox and keeps the ticked ones in selected, which getSelected hands
 * out as the same live list. In single mode a tap replaces the selection; in multiple mode taps
 * add and remove profiles.
 */
package com.cytevik.customer.screen.queue.guest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The guest profiles found for the number; one is picked, or several when the party is chosen.
 */
public class QueueProfileAdapter extends RecyclerView.Adapter<QueueProfileAdapter.ViewHolder> {

    private final List<GuestEmployee> profiles;
    private final boolean multiple;
    /**
     * Membership is tested through contains and remove, so it follows GuestEmployee equality.
     */
    private final List<GuestEmployee> selected = new ArrayList<>();

    public QueueProfileAdapter(List<GuestEmployee> profiles, boolean multiple) {
        this.profiles = profiles;
        this.multiple = multiple;
    }

    public List<GuestEmployee> getSelected() {
        return selected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.queue_item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GuestEmployee profile = profiles.get(position);
        holder.name.setText(profile.getGuestFName() + " " + profile.getGuestLName());
        // Rows are recycled, so the tick is set on every bind from selected, and the listener is
        // set again so it refers to this row's profile.
        holder.name.setChecked(selected.contains(profile));
        holder.name.setOnClickListener(v -> {
            if (selected.contains(profile)) {
                selected.remove(profile);
            } else {
                // In single mode, with A ticked, a tap on B clears the list and leaves only B. In
                // either mode, a tap on a ticked row unticks it.
                if (!multiple) {
                    selected.clear();
                }
                selected.add(profile);
            }
            // Rebinds every row, so a tick cleared by the single-mode swap disappears too.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.queue_profile_name);
        }
    }
}
