/*
 * Shows duration filters as chips in a RecyclerView, each labelled with its duration through a
 * formatted string resource, with an optional count and colours that follow the item's selected
 * flag. Colours are resolved with ContextCompat and the background gets a ColorStateList tint, so
 * the stored Context is used throughout binding. DurationFilterClickListener reaches the shared
 * list and callback through the static accessors, flips the tapped item's flag and rebinds that
 * one row. Rows toggle independently, and no position clears the others.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.model.FilterDuration;
import com.cytevik.siriusday.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class DurationFilterAdapter extends RecyclerView.Adapter<DurationFilterAdapter.DurationFilterViewHolder> {

    /**
     * True hides the count view for every row.
     */
    private final boolean hideCount;
    private final Context context;
    /**
     * The caller's list, held by reference; the click listener flips isSelected on its elements in
     * place.
     */
    private final ArrayList<FilterDuration> durationFilterData;
    private final FilterItemClickListener filterItemClickListener;

    // Static accessors used by the click listener
    public static final ArrayList<FilterDuration> getDurationFilterData(DurationFilterAdapter adapter) {
        return adapter.durationFilterData;
    }

    public static final FilterItemClickListener getFilterItemClickListener(DurationFilterAdapter adapter) {
        return adapter.filterItemClickListener;
    }

    public DurationFilterAdapter(Context context, ArrayList<FilterDuration> durationFilterData, FilterItemClickListener filterItemClickListener, boolean hideCount) {
        this.context = context;
        this.durationFilterData = durationFilterData;
        this.filterItemClickListener = filterItemClickListener;
        this.hideCount = hideCount;
    }

    // Default-argument constructor: hideCount falls back to false when bit 8 of the mask is set
    public DurationFilterAdapter(Context context, ArrayList<FilterDuration> durationFilterData, FilterItemClickListener filterItemClickListener, boolean hideCount, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Trace: mask 8 forces false whatever hideCount was passed, and mask 0 passes the argument
        // through. The marker is not used.
        this(context, durationFilterData, filterItemClickListener, (i & 8) != 0 ? false : hideCount);
    }

    @Override
    public DurationFilterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Uses the same text-chip row layout as the class and level adapters, so the holder finds
        // the same view ids.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_filter_text, parent, false);
        return new DurationFilterViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return durationFilterData.size();
    }

    @Override
    public void onBindViewHolder(DurationFilterViewHolder holder, int i) {
        FilterDuration filterDuration = durationFilterData.get(i);
        FilterDuration durationFilter = filterDuration;
        // The duration number is turned into a String and passed as the format argument of
        // R.string._min.
        holder.getNameView().setText(context.getString(R.string._min, String.valueOf(durationFilter.getDuration())));
        holder.getCountView().setText(String.valueOf(durationFilter.getCount()));
        // Set on every bind because recycled holders keep their last visibility.
        holder.getCountView().setVisibility(hideCount ? View.GONE : View.VISIBLE);
        // Selected rows get a button_bg_color tint with button_foreground_color text, and default
        // rows get a button_foreground_color tint with black text. Both branches set all three
        // views, so a recycled holder never keeps the other state's colours.
        if (durationFilter.isSelected()) {
            holder.getBgView().setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.button_bg_color)));
            holder.getNameView().setTextColor(ContextCompat.getColor(context, R.color.button_foreground_color));
            holder.getCountView().setTextColor(ContextCompat.getColor(context, R.color.button_foreground_color));
        } else {
            holder.getBgView().setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.button_foreground_color)));
            holder.getNameView().setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.getCountView().setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        // A new listener on each bind captures the item now at this position.
        holder.getLayout().setOnClickListener(new DurationFilterClickListener(holder, this, durationFilter));
    }

    /**
     * Caches the row's root, background, name and count views, found by id once when the row is
     * inflated.
     */
    public static final class DurationFilterViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout layout;
        private final TextView bgView;
        private final TextView nameView;
        private final TextView countView;

        public DurationFilterViewHolder(View itemView) {
            super(itemView);
            ConstraintLayout constraintLayout = itemView.findViewById(R.id.layout_filter_text);
            this.layout = constraintLayout;
            TextView textView = itemView.findViewById(R.id.txt_bg);
            this.bgView = textView;
            TextView textView2 = itemView.findViewById(R.id.txt_name);
            this.nameView = textView2;
            TextView textView3 = itemView.findViewById(R.id.txt_count);
            this.countView = textView3;
        }

        public final ConstraintLayout getLayout() {
            return this.layout;
        }

        public final TextView getBgView() {
            return this.bgView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final TextView getCountView() {
            return this.countView;
        }
    }
}
