/*
 * Handles a tap on a class filter row by toggling that row's selection in the adapter's shared
 * list, refreshing the display and then notifying the screen's FilterItemClickListener. Row 0 acts
 * as an exclusive choice when it becomes selected.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter;

import android.view.View;

import com.cytevik.customer.fitnessmodule.model.FilterClass;

import java.util.ArrayList;
import java.util.List;

final class ClassFilterClickListener implements View.OnClickListener {
    final ClassFilterAdapter.ClassFilterViewHolder holder;
    final ClassFilterAdapter adapter;
    final FilterClass filterClass;

    @Override
    public final void onClick(View view) {

        // The element is found by holder.getAdapterPosition() at click time, and its flag is
        // flipped before the callback so the receiver sees the new state.
        ClassFilterAdapter.getClassFilterData(adapter).get(holder.getAdapterPosition()).setSelected(!ClassFilterAdapter.getClassFilterData(adapter).get(holder.getAdapterPosition()).isSelected());
        // Example: rows A, B, C with B selected. Tapping an unselected A selects A, clears B and
        // C, and redraws every row. Deselecting A, or tapping B or C, changes only that row and
        // leaves A's flag as it was.
        if (holder.getAdapterPosition() == 0 && ClassFilterAdapter.getClassFilterData(adapter).get(0).isSelected()) {
            // Selecting the first entry clears every other entry
            List<FilterClass> otherEntries = new ArrayList<>();
            int index = 0;
            for (FilterClass entry : ClassFilterAdapter.getClassFilterData(adapter)) {
                if (index != 0) {
                    otherEntries.add(entry);
                }
                index++;
            }
            for (FilterClass classFilter : otherEntries) {
                classFilter.setSelected(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(holder.getAdapterPosition());
        }
        ClassFilterAdapter.getFilterItemClickListener(adapter).onItemSelected(filterClass, holder.getAdapterPosition());
    }

    ClassFilterClickListener(ClassFilterAdapter.ClassFilterViewHolder holder, ClassFilterAdapter adapter, FilterClass filterClass) {
        this.holder = holder;
        this.adapter = adapter;
        this.filterClass = filterClass;
    }
}
