/*
 * Shows feedback tags as toggleable TextViews in a RecyclerView and reports which ones are
 * selected. The adapter works on the list it is given, not a copy, so toggling a row changes the
 * FeedbackSingleItem objects that the caller also holds; a tap flips that item's selected flag and
 * redraws all rows. selectAll() marks every item selected and turns off toggling for good, which
 * leaves a read-only grid.
 */
package com.cytevik.customer.screen.feedback.latest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.feedback.FeedbackSingleItem;
import com.cytevik.customer.models.feedback.GuestFeedbackTag;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackItesmAdapter extends RecyclerView.Adapter<FeedbackItesmAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument; the fragment reads this field directly when it
     * rebuilds a list of the selected items.
     */
    List<FeedbackSingleItem> items = new ArrayList<>();
    private Context context;
    private boolean selectable = true;

    public FeedbackItesmAdapter(List<FeedbackSingleItem> items) {
        this.items = items;
    }

    @Override
    public FeedbackItesmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FeedbackItesmAdapter.ViewHolder holder, int position) {
        this.bindItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FeedbackItesmAdapter.ViewHolder inflateItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feedback_item, parent, false);
        // Saved for the colour lookups in bindItemView; RecyclerView creates a holder before
        // binding it, so context is set by the time it is read.
        context = parent.getContext();
        return new FeedbackItesmAdapter.ViewHolder(view);
    }

    public void bindItemView(FeedbackItesmAdapter.ViewHolder holder, final int position) {
        holder.feedbackItem.setText(items.get(position).getItems().getTagName());
        holder.feedbackItem.setSelected(items.get(position).isSelected());
        // The colour is reset first because holders are recycled; without the reset, a row bound
        // as selected would keep its highlight colour when reused for an unselected item.
        holder.feedbackItem.setTextColor(context.getResources().getColor(R.color.body_text_color));
        if (items.get(position).isSelected()) {
            holder.feedbackItem.setTextColor(context.getResources().getColor(R.color.button_foreground_color));
        }

        // The listener captures the position at bind time, which stays correct because every
        // toggle calls notifyDataSetChanged and rebinds all rows.
        holder.feedbackItem.setOnClickListener(v -> onItemClicked(position, v));
    }

    private void onItemClicked(int position, View v) {
        if (selectable) {
            items.get(position).setSelected(!items.get(position).isSelected());
            notifyDataSetChanged();
        }
    }

    public List<GuestFeedbackTag> getSelectedTags() {
        List<GuestFeedbackTag> tags = new ArrayList<>();
        for (FeedbackSingleItem item : items) {
            if (item.isSelected()) {
                tags.add(item.getItems());
            }
        }
        return tags;
    }

    public void selectAll() {
        // With selectable false, later taps do nothing for this adapter instance; no method sets
        // it back to true.
        selectable = false;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(true);

        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feedback_item)
        TextView feedbackItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
