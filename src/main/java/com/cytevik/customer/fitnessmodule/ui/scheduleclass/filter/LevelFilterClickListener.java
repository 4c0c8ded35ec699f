/*
 * Toggles the tapped level row, rebinds only that row, and then tells the screen's callback which
 * item and position changed.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter;

import android.view.View;

import com.cytevik.customer.fitnessmodule.model.FilterLevel;

final class LevelFilterClickListener implements View.OnClickListener {
    final LevelFilterAdapter.LevelFilterViewHolder holder;
    final LevelFilterAdapter adapter;
    final FilterLevel filterLevel;

    @Override
    public final void onClick(View view) {
        // Uses the holder's position at click time, and flips the flag first so the callback sees
        // the new selection.
        LevelFilterAdapter.getLevelFilterData(adapter).get(holder.getAdapterPosition()).setSelected(!LevelFilterAdapter.getLevelFilterData(adapter).get(holder.getAdapterPosition()).isSelected());
        adapter.notifyItemChanged(holder.getAdapterPosition());
        LevelFilterAdapter.getFilterItemClickListener(adapter).onItemSelected(filterLevel, holder.getAdapterPosition());
    }

    LevelFilterClickListener(LevelFilterAdapter.LevelFilterViewHolder holder, LevelFilterAdapter adapter, FilterLevel filterLevel) {
        this.holder = holder;
        this.adapter = adapter;
        this.filterLevel = filterLevel;
    }
}
