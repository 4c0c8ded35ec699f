/*
 * Shows a staggered grid of open slots in which each entry is either a full-width day header or a
 * tappable time. The type comes from each slot's own viewType, and that value picks both the
 * layout in onCreateViewHolder and the binder in onBindViewHolder. Which time is highlighted is
 * decided by comparing each slot with the open slot held in the session store. A tap passes the
 * slot to the listener and then redraws every row.
 */
package com.cytevik.customer.screen.timeslot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.appointment.OpenSlot;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that list
     * directly and sees changes the caller makes to it.
     */
    private List<OpenSlot> slots = new ArrayList<>();
    private String selectedTime;
    private SlotSelectListener listener;
    /**
     * Taken from the parent each time a holder is created; bindTime needs it for formatting and
     * colours, so a holder must be created before any binding.
     */
    private Context context;

    public TimeSlotTimeAdapter(SlotSelectListener listener, List<OpenSlot> slots) {
        this.listener = listener;
        this.slots = slots;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == 1) {
            // Day header row spans the full width of the grid
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_text, parent, false);
            DayStatusHolder dayStatusHolder = new DayStatusHolder(view);
            // The cast holds only when the RecyclerView uses a StaggeredGridLayoutManager; full
            // span lets a header stretch across every column.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) dayStatusHolder.itemView.
                    getLayoutParams();
            layoutParams.setFullSpan(true);
            return dayStatusHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lyt_timing, parent, false);
            return new TimeHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1)
            bindDayStatus((DayStatusHolder) holder, position);
        else
            bindTime((TimeHolder) holder, position);
    }

    private void bindDayStatus(DayStatusHolder holder, int position) {
        String daytime = slots.get(position).getTime();
        holder.txtDayTime.setText(daytime);
    }

    private void bindTime(TimeHolder holder, int position) {
        // Header rows show the raw time string, while time rows go through
        // DateTimeUtils.formatTime and are upper-cased.
        String Time = DateTimeUtils.formatTime(slots.get(position).getTime(), context);
        holder.txtTime.setText(Time.toUpperCase());

        // Each branch sets both the selection and the colour, because a recycled holder still
        // carries the previous row's state. Times are compared with the session's open slot
        // without regard to case.
        if (AppSessionStore.peekInstance().getOpenSlot() != null) {
            if (slots.get(position).getTime().equalsIgnoreCase(AppSessionStore.peekInstance().getOpenSlot().getTime())) {
                holder.txtTime.setSelected(true);
                holder.txtTime.setTextColor(context.getResources().getColor(R.color.button_foreground_color));
            } else {
                holder.txtTime.setSelected(false);
                holder.txtTime.setTextColor(context.getResources().getColor(R.color.body_text_color));
            }

        } else {
            holder.txtTime.setSelected(false);
            holder.txtTime.setTextColor(context.getResources().getColor(R.color.body_text_color));
        }

        holder.txtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bounds check skips the callback if the list has shrunk below this row's
                // position; the full redraw then refreshes every highlight.
                if (null != slots && position < slots.size()) {
                    selectedTime = slots.get(position).getTime();
                    listener.onSlotSelected(slots.get(position));
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any viewType other than 1 counts as a time row, so 0 and 3 both map to 2.
        if (slots.get(position).getViewType() == 1)
            return 1;
        else
            return 2;
    }

    public interface SlotSelectListener {
        public void onSlotSelected(OpenSlot openSlot);
    }

    public class TimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTime)
        TextView txtTime;

        public TimeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class DayStatusHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDayTime)
        TextView txtDayTime;

        public DayStatusHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
