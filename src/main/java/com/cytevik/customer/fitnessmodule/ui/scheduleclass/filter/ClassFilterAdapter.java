/*
 * Shows class filters as tappable chips in a RecyclerView, each with a name, an optional count and
 * a selected or default colour scheme. The adapter keeps the list reference it is given, so the
 * selection flags that ClassFilterClickListener sets on those objects appear on the next bind.
 * Each bind attaches a new click listener that holds the holder, this adapter and the bound item.
 * That listener toggles isSelected, asks the adapter to redraw, and then reports to the
 * FilterItemClickListener.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.model.FilterClass;
import com.cytevik.customer.fitnessmodule.utils.extensions.ViewExtensionsKt;
import com.cytevik.siriusday.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class ClassFilterAdapter extends RecyclerView.Adapter<ClassFilterAdapter.ClassFilterViewHolder> {

    /**
     * When true, every row's count view is GONE, though its text is still filled in on bind.
     */
    private final boolean hideCount;
    private final Context context;
    /**
     * Shared with ClassFilterClickListener through getClassFilterData; indexes here are adapter
     * positions, and the listener changes the elements' selected flags in place.
     */
    private final ArrayList<FilterClass> classFilterData;
    private final FilterItemClickListener filterItemClickListener;

    // Static accessors used by the click listener
    public static final ArrayList<FilterClass> getClassFilterData(ClassFilterAdapter adapter) {
        return adapter.classFilterData;
    }

    public static final FilterItemClickListener getFilterItemClickListener(ClassFilterAdapter adapter) {
        return adapter.filterItemClickListener;
    }

    /**
     * hideCount is fixed for the adapter's lifetime, while getItemCount reads the list size on
     * every call.
     */
    public ClassFilterAdapter(Context context, ArrayList<FilterClass> classFilterData, FilterItemClickListener filterItemClickListener, boolean hideCount) {
        this.context = context;
        this.classFilterData = classFilterData;
        this.filterItemClickListener = filterItemClickListener;
        this.hideCount = hideCount;
    }

    // Default-argument constructor: hideCount falls back to false when bit 8 of the mask is set
    public ClassFilterAdapter(Context context, ArrayList<FilterClass> classFilterData, FilterItemClickListener filterItemClickListener, boolean hideCount, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Trace: mask 8 with hideCount true gives 8 & 8 = 8, which is non-zero, so false is used;
        // mask 0 gives 0, so the passed true is kept. The marker argument is never read.
        this(context, classFilterData, filterItemClickListener, (i & 8) != 0 ? false : hideCount);
    }

    @Override
    public ClassFilterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's root parameters are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_filter_text, parent, false);
        return new ClassFilterViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return classFilterData.size();
    }

    @Override
    public void onBindViewHolder(ClassFilterViewHolder holder, int i) {
        FilterClass filterClass = classFilterData.get(i);
        FilterClass classFilter = filterClass;
        holder.getNameView().setText(classFilter.getName());
        // The count is written on every bind, even when hidden, so a recycled holder never keeps
        // another row's number.
        holder.getCountView().setText(String.valueOf(classFilter.getCount()));
        // Set in both cases because recycled holders keep whatever visibility they last had.
        holder.getCountView().setVisibility(hideCount ? View.GONE : View.VISIBLE);
        // Each branch sets all three colours; otherwise a recycled holder that last showed a
        // selected row would keep the selected tint.
        if (classFilter.isSelected()) {
            ViewExtensionsKt.setBgTint(holder.getBgView(), R.color.fm_bottom_filter_bg_selected);
            ViewExtensionsKt.setTextColorRes(holder.getNameView(), R.color.fm_bottom_filter_text_selected);
            ViewExtensionsKt.setTextColorRes(holder.getCountView(), R.color.fm_bottom_filter_text_selected);

        } else {
            ViewExtensionsKt.setBgTint(holder.getBgView(), R.color.fm_bottom_filter_bg_default);
            ViewExtensionsKt.setTextColorRes(holder.getNameView(), R.color.fm_bottom_filter_text_default);
            ViewExtensionsKt.setTextColorRes(holder.getCountView(), R.color.fm_bottom_filter_text_default);
        }


        // Replaces the previous listener, so the captured item is the one at this position when
        // the row was bound.
        holder.getLayout().setOnClickListener(new ClassFilterClickListener(holder, this, classFilter));
    }


    /**
     * Looks up the four row views once per inflated row, so binding never searches the view tree.
     */
    public static final class ClassFilterViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout layout;
        private final TextView bgView;
        private final TextView nameView;
        private final TextView countView;

        public ClassFilterViewHolder(View itemView) {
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
