/*
 * Shows a list of strings, one per row, and reports a tap only by position. The caller maps that
 * position back to its own list, as the category, service and party lists each do.
 */
package com.cytevik.customer.screen.queue.serviceselection.singlecategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.siriusday.R;

import java.util.List;

/**
 * One line a row (a category, a service or a guest with their service); a tap reports the row.
 */
public class QueueNameAdapter extends RecyclerView.Adapter<QueueNameAdapter.ViewHolder> {

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Held as given, not copied, so the caller's list must stay in step with the rows shown.
     */
    private final List<String> names;
    private final OnItemClick listener;

    public QueueNameAdapter(List<String> names, OnItemClick listener) {
        this.names = names;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.queue_item_name, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        // The position is read from the holder at tap time rather than captured at bind time, so
        // it follows moves made after binding. RecyclerView gives NO_POSITION (-1) once the row is
        // removed.
        holder.name.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.queue_item_name);
        }
    }
}
