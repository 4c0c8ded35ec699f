/*
 * Lists open appointment slots, inflating either a vertical or a horizontal row layout depending
 * on the flag given at construction. Each row turns the slot's time string into a day label and a
 * locale-formatted time, sets these as spoken descriptions as well, and forwards the tapped slot
 * to the listener.
 */
package com.cytevik.customer.screen.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.appointment.OpenSlot;
import com.cytevik.customer.utils.CmaApplication;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotCommonAdapter extends RecyclerView.Adapter<TimeSlotCommonAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference as passed in, and may be null, which getItemCount treats
     * as no rows.
     */
    List<OpenSlot> slots = new ArrayList<OpenSlot>();
    private boolean horizontal = false;
    private SlotClickListener listener;

    public interface SlotClickListener {
        void onSlotClicked(OpenSlot slot);
    }

    public TimeSlotCommonAdapter(List<OpenSlot> slots, boolean horizontal,
            SlotClickListener listener) {
        this.slots = slots;
        this.horizontal = horizontal;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (!horizontal) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_common_timeslot, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_common_timeslot_horizontal, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OpenSlot slot = slots.get(position);
        // The input pattern accepts one- or two-digit months and days. The output is an
        // abbreviated weekday, an abbreviated month name and the day number.
        String day = DateTimeUtils.convertDateFormat(slot.getTime(), "yyyy-M-d'T'HH:mm:ss",
                "EEE, MMM d");
        String time = DateTimeUtils.formatTimeForLocale(slot.getTime(), CmaApplication.getInstance().getApplicationContext(),
                "yyyy-M-d'T'HH:mm:ss").toUpperCase();
        holder.itemTimeslotDay.setText(day);
        holder.itemTimeslotTime.setText(time);

        holder.itemTimeslotDay.setContentDescription(day);
        holder.itemTimeslotTime.setContentDescription(time);
        // Puts the row position and a colon first, then fills the "with" string's format
        // placeholder with the formatted time.
        holder.quickbookRlTimeslot.setContentDescription( position + ":"+ String.format(holder.itemView.getContext().getString(R.string.with), time));

        holder.quickbookRlTimeslot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the slot captured at bind time, not a fresh lookup by position.
                listener.onSlotClicked(slot);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked to read from it.
        return (slots != null) ? slots.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_timeslot_day) TextView itemTimeslotDay;
        @BindView(R.id.item_timeslot_time) TextView itemTimeslotTime;
        @BindView(R.id.quickbook_rl_timeslot) RelativeLayout quickbookRlTimeslot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
