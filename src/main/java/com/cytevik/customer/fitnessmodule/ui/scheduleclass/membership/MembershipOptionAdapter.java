/*
 * Shows a list of option labels as single-choice rows and keeps at most one row checked. A tap
 * stores the row's position in checked, redraws every row so that only that position shows as
 * checked, then reports the position through OnPick. Labels and positions match the list passed
 * in, which the caller uses to map a position back to its option.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of membership or package names; a tap checks one and hands its position on.
 */
public final class MembershipOptionAdapter extends RecyclerView.Adapter<MembershipOptionAdapter.OptionViewHolder> {

    public interface OnPick {
        void onPick(int position);
    }

    private final List<String> names;
    private final OnPick onPick;
    /**
     * -1 means no row is checked yet, so no position matches it at first.
     */
    private int checked = -1;

    public MembershipOptionAdapter(List<String> names, OnPick onPick) {
        this.names = names;
        this.onPick = onPick;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder((CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        holder.name.setChecked(position == checked);
        holder.name.setOnClickListener(v -> {
            // Reads the holder's current position at tap time rather than the position captured at
            // bind, so the pick stays correct if rows have shifted since.
            checked = holder.getAdapterPosition();
            // Redraws every row so the previously checked row is unchecked.
            notifyDataSetChanged();
            onPick.onPick(checked);
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static final class OptionViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView name;

        OptionViewHolder(CheckedTextView name) {
            super(name);
            this.name = name;
        }
    }
}
