/*
 * Shows level filters as text chips in a RecyclerView with a name, an optional count and colours
 * that follow each item's selected flag. The list belongs to the caller and is held by reference.
 * LevelFilterClickListener reaches it through the static accessor, flips one item's flag and then
 * asks the adapter to rebind that row. Each bind installs a new listener tied to the holder and
 * its item, so the redraw, the shared state and the screen callback all meet in that listener. No
 * row clears the others.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.model.FilterLevel;
import com.cytevik.customer.fitnessmodule.utils.extensions.ViewExtensionsKt;
import com.cytevik.siriusday.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class LevelFilterAdapter extends RecyclerView.Adapter<LevelFilterAdapter.LevelFilterViewHolder> {

    /**
     * When true, the count text is still set but is GONE for every row.
     */
    private final boolean hideCount;
    private final Context context;
    /**
     * Indexes here are adapter positions, and the click listener changes the elements in place.
     */
    private final ArrayList<FilterLevel> levelFilterData;
    private final FilterItemClickListener filterItemClickListener;

    // Static accessors used by the click listener
    public static final ArrayList<FilterLevel> getLevelFilterData(LevelFilterAdapter adapter) {
        return adapter.levelFilterData;
    }

    public static final FilterItemClickListener getFilterItemClickListener(LevelFilterAdapter adapter) {
        return adapter.filterItemClickListener;
    }

    public LevelFilterAdapter(Context context, ArrayList<FilterLevel> levelFilterData, FilterItemClickListener filterItemClickListener, boolean hideCount) {
        this.context = context;
        this.levelFilterData = levelFilterData;
        this.filterItemClickListener = filterItemClickListener;
        this.hideCount = hideCount;
    }

    // Default-argument constructor: hideCount falls back to false when bit 8 of the mask is set
    public LevelFilterAdapter(Context context, ArrayList<FilterLevel> levelFilterData, FilterItemClickListener filterItemClickListener, boolean hideCount, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Trace: mask 8 gives false whatever was passed, and mask 0 keeps the argument. The marker
        // is not used.
        this(context, levelFilterData, filterItemClickListener, (i & 8) != 0 ? false : hideCount);
    }

    @Override
    public LevelFilterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Uses the same text-chip layout as the class and duration rows, so the holder uses the
        // same view ids.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_filter_text, parent, false);
        return new LevelFilterViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return levelFilterData.size();
    }

    @Override
    public void onBindViewHolder(LevelFilterViewHolder holder, int i) {
        FilterLevel filterLevel = levelFilterData.get(i);
        FilterLevel levelFilter = filterLevel;
        holder.getNameView().setText(levelFilter.getName());
        // Written on every bind, even when hidden, so a recycled holder never keeps another row's
        // number.
        holder.getCountView().setText(String.valueOf(levelFilter.getCount()));
        holder.getCountView().setVisibility(hideCount ? View.GONE : View.VISIBLE);
        // Each branch sets all three colours; leaving one out would let a recycled holder show the
        // previous row's state.
        if (levelFilter.isSelected()) {
            ViewExtensionsKt.setBgTint(holder.getBgView(), R.color.fm_bottom_filter_bg_selected);
            ViewExtensionsKt.setTextColorRes(holder.getNameView(), R.color.fm_bottom_filter_text_selected);
            ViewExtensionsKt.setTextColorRes(holder.getCountView(), R.color.fm_bottom_filter_text_selected);

        } else {
            ViewExtensionsKt.setBgTint(holder.getBgView(), R.color.fm_bottom_filter_bg_default);
            ViewExtensionsKt.setTextColorRes(holder.getNameView(), R.color.fm_bottom_filter_text_default);
            ViewExtensionsKt.setTextColorRes(holder.getCountView(), R.color.fm_bottom_filter_text_default);
        }
        // Replaces the previous listener and captures the item now at this position.
        holder.getLayout().setOnClickListener(new LevelFilterClickListener(holder, this, levelFilter));
    }


    /**
     * Holds the four row views, looked up once when the row is inflated.
     */
    public static final class LevelFilterViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout layout;
        private final TextView bgView;
        private final TextView nameView;
        private final TextView countView;

        public LevelFilterViewHolder(View itemView) {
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
