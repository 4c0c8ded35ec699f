/*
 * Flips the tapped instructor row's selection, rebinds only that row and reports the change to the
 * screen's callback; instructor rows toggle independently.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter;

import android.view.View;

import com.cytevik.customer.fitnessmodule.model.FilterInstructor;

final class InstructorFilterClickListener implements View.OnClickListener {
    final InstructorFilterAdapter.InstructorFilterViewHolder holder;
    final InstructorFilterAdapter adapter;
    final FilterInstructor filterInstructor;

    @Override
    public final void onClick(View view) {
        // The position comes from the holder at click time, and toggling comes before the callback
        // so the receiver sees the updated flag.
        InstructorFilterAdapter.getInstructorFilterData(adapter).get(holder.getAdapterPosition()).setSelected(!InstructorFilterAdapter.getInstructorFilterData(adapter).get(holder.getAdapterPosition()).isSelected());
        adapter.notifyItemChanged(holder.getAdapterPosition());
        // Sends the instructor captured at bind time together with the current position.
        InstructorFilterAdapter.getFilterItemClickListener(adapter).onItemSelected(filterInstructor, holder.getAdapterPosition());
    }

    InstructorFilterClickListener(InstructorFilterAdapter.InstructorFilterViewHolder holder, InstructorFilterAdapter adapter, FilterInstructor filterInstructor) {
        this.holder = holder;
        this.adapter = adapter;
        this.filterInstructor = filterInstructor;
    }
}
