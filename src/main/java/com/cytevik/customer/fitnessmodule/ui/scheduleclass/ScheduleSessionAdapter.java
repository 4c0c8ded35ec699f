/*
 * Lists the sessions of one day section, one row per session, and forwards taps to a Listener
 * together with the section's position. Sessions whose visible flag is off are bound with GONE
 * rows but still count as items, so positions always match the underlying list. Click handlers are
 * set again on each bind, so they always refer to the session currently shown in the row.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.model.ClassSession;
import com.cytevik.siriusday.R;

import java.util.List;

/**
 * The sessions of one day section: the time, length and description of each visible session,
 * with its book button; a tap on the row asks for its details. The section position is handed back with each tap.
 */
public final class ScheduleSessionAdapter extends RecyclerView.Adapter<ScheduleSessionAdapter.SessionViewHolder> {

    /** What the schedule screen does with a tap on a session. */
    public interface Listener {
        void onBookSession(int sectionPosition, ClassSession session);

        void onSessionDetails(int sectionPosition, ClassSession session);
    }

    /**
     * Fixed for the adapter's life and passed back with every tap, so the listener can tell which
     * day section the session came from.
     */
    private final int sectionPosition;
    private final List<ClassSession> sessions;
    private final Listener listener;

    public ScheduleSessionAdapter(int sectionPosition, List<ClassSession> sessions, Listener listener) {
        this.sectionPosition = sectionPosition;
        this.sessions = sessions;
        this.listener = listener;
    }

    @Override
    public SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SessionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_session, parent, false));
    }

    @Override
    public void onBindViewHolder(SessionViewHolder holder, int position) {
        ClassSession session = sessions.get(position);
        // Hidden rows collapse to no height but keep their position, so filtering needs only a
        // rebind, with no change to the list.
        holder.itemView.setVisibility(session.isVisible() ? View.VISIBLE : View.GONE);
        String start = session.getStartTime();
        // Shows characters 11-15 of the start time as the time of day. A null start, or one
        // shorter than 16 characters, is shown as it stands.
        holder.time.setText(start != null && start.length() >= 16 ? start.substring(11, 16) : start);
        holder.duration.setText(holder.itemView.getContext().getString(R.string._min, session.getDuration()));
        holder.description.setText(session.getDescription());
        // The book button and the row each take their own click, so tapping the button books the
        // session rather than opening its details.
        holder.book.setOnClickListener(v -> listener.onBookSession(sectionPosition, session));
        holder.itemView.setOnClickListener(v -> listener.onSessionDetails(sectionPosition, session));
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    static final class SessionViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView duration;
        final TextView description;
        final Button book;

        SessionViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.session_time);
            duration = itemView.findViewById(R.id.session_duration);
            description = itemView.findViewById(R.id.session_description);
            book = itemView.findViewById(R.id.session_book);
        }
    }
}
