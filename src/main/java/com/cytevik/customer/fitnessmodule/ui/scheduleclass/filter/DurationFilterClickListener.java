/*
 * Toggles the tapped duration row's selection, rebinds only that row and forwards the change to
 * the screen's callback.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter;

import android.view.View;

import com.cytevik.customer.fitnessmodule.model.FilterDuration;

final class DurationFilterClickListener implements View.OnClickListener {
    final DurationFilterAdapter.DurationFilterViewHolder holder;
    final DurationFilterAdapter adapter;
    final FilterDuration filterDuration;

    @Override
    public final void onClick(View view) {
        // The item is found by the holder's position at click time, and its flag is flipped before
        // the callback so the receiver reads the new value.
        DurationFilterAdapter.getDurationFilterData(adapter).get(holder.getAdapterPosition()).setSelected(!DurationFilterAdapter.getDurationFilterData(adapter).get(holder.getAdapterPosition()).isSelected());
        adapter.notifyItemChanged(holder.getAdapterPosition());
        // Sends the item captured at bind time together with the current position.
        DurationFilterAdapter.getFilterItemClickListener(adapter).onItemSelected(filterDuration, holder.getAdapterPosition());
    }

    DurationFilterClickListener(DurationFilterAdapter.DurationFilterViewHolder holder, DurationFilterAdapter adapter, FilterDuration filterDuration) {
        this.holder = holder;
        this.adapter = adapter;
        this.filterDuration = filterDuration;
    }
}
