/*
 * Binds each ConfigurationModel to a row with its name, its endpoint and a radio button that
 * mirrors isSelected; tapping a row hands the model and its current position to the listener. The
 * adapter keeps no selection of its own, so the radio buttons only move after the listener changes
 * the models and notifies the adapter.
 */
package com.cytevik.customer.screen.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.ConfigurationModel;
import com.cytevik.siriusday.R;

import java.util.List;

/**
 * Lists the environments of the picker with the one in use checked; a tap hands the choice to the
 * listener.
 */
public class ConfigDialogAdapter extends RecyclerView.Adapter<ConfigDialogAdapter.ViewHolder> {

    /**
     * Implemented by the host; onDialogClose is never called from this adapter, only from
     * ConfigurationDialogFragment's close button.
     */
    public interface OnConfigSelectedListener {
        void onConfigSelected(ConfigurationModel configurationModel, int pos);

        void onDialogClose();
    }

    /**
     * The caller's own list, kept by reference, so changes to it show after a notify.
     */
    private final List<ConfigurationModel> items;
    private final OnConfigSelectedListener listener;

    public ConfigDialogAdapter(List<ConfigurationModel> items, OnConfigSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_config, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConfigurationModel item = items.get(position);
        holder.name.setText(item.getName());
        holder.endPoint.setText(item.getEndPoint());
        holder.selected.setChecked(item.isSelected());
        // The position is read at tap time rather than when the row is bound, so it follows rows
        // that have moved since; it can be RecyclerView.NO_POSITION, which is -1, while an update
        // is pending.
        holder.itemView.setOnClickListener(v -> listener.onConfigSelected(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three views once per row so binding does not search the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView endPoint;
        final RadioButton selected;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.config_name);
            endPoint = view.findViewById(R.id.config_end_point);
            selected = view.findViewById(R.id.config_selected);
        }
    }
}
