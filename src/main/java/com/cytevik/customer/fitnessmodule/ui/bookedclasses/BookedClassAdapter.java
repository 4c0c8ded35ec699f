/*
 * Binds a list of booked sessions to item_booked_class rows, one row per entry, and passes cancel
 * and check-in taps back through Listener along with the row's own session. The adapter sends no
 * request itself. The cancellable flag is fixed for the whole adapter. The caller therefore builds
 * a new adapter to switch between upcoming and past rows.
 */
package com.cytevik.customer.fitnessmodule.ui.bookedclasses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.booking.BookedSession;
import com.cytevik.siriusday.R;

import java.util.List;

/**
 * The booked classes: name and start time of each, with cancel and check-in buttons on upcoming
 * ones (the check-in button reads "Checked In" once the guest is signed in).
 */
public final class BookedClassAdapter extends RecyclerView.Adapter<BookedClassAdapter.BookedViewHolder> {

    /**
     * Each callback receives the exact session that was bound to the tapped row.
     */
    public interface Listener {
        void onCancel(BookedSession session);

        void onCheckIn(BookedSession session);
    }

    private final List<BookedSession> sessions;
    /**
     * Controls both the cancel button and the check-in button, for every row at once.
     */
    private final boolean cancellable;
    private final Listener listener;

    public BookedClassAdapter(List<BookedSession> sessions, boolean cancellable, Listener listener) {
        this.sessions = sessions;
        this.cancellable = cancellable;
        this.listener = listener;
    }

    @Override
    public BookedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booked_class, parent, false));
    }

    @Override
    public void onBindViewHolder(BookedViewHolder holder, int position) {
        BookedSession session = sessions.get(position);
        holder.name.setText(session.getClassName());
        // The local start time is preferred, with the UTC value as fallback. The 'T' is replaced,
        // so yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd HH:mm:ss. When both values are null the text
        // is cleared.
        String start = session.getStartTime() != null ? session.getStartTime() : session.getStartTimeUTC();
        holder.time.setText(start != null ? start.replace('T', ' ') : null);
        holder.cancel.setVisibility(cancellable ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind because holders are recycled. Each one captures
        // the session at this position.
        holder.cancel.setOnClickListener(v -> listener.onCancel(session));
        // Only registration status 1 counts as checked in. Any other value keeps the sign-in label
        // and leaves the button enabled.
        boolean checkedIn = session.getRegistrationStatus() == 1;
        holder.checkIn.setVisibility(cancellable ? View.VISIBLE : View.GONE);
        holder.checkIn.setText(checkedIn ? R.string.signedin : R.string.signin);
        // A disabled button gets no clicks, so a checked-in row cannot send a second check-in.
        holder.checkIn.setEnabled(!checkedIn);
        holder.checkIn.setOnClickListener(v -> listener.onCheckIn(session));
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    /**
     * Looks up the four row views once per holder, not on every bind.
     */
    static final class BookedViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;
        final Button cancel;
        final Button checkIn;

        BookedViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.booked_class_name);
            time = itemView.findViewById(R.id.booked_class_time);
            cancel = itemView.findViewById(R.id.booked_class_cancel);
            checkIn = itemView.findViewById(R.id.booked_class_check_in);
        }
    }
}
