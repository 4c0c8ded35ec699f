/*
 * RecyclerView adapter for appointment groups. Each row shows the first appointment's service
 * name, its start time reformatted for display, and the center name. The main button has a fixed
 * label resource and reports to the main listener. A rebook listener, given through the
 * four-argument constructor, shows the rebook button. A reschedule listener, set through
 * setRescheduleListener, shows the reschedule button on rows whose first appointment allows it.
 */
package com.cytevik.customer.screen.appointmentbooked;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.appointment.AppointmentDetails;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.List;

/**
 * One row per appointment group: its first service, start time and center, with one action
 * (cancel for upcoming, feedback for past) handed to the listener, and for past ones book again;
 * an upcoming one that can be rescheduled also offers that.
 */
public class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.ViewHolder> {

    public interface AppointmentActionListener {
        void onAppointmentAction(AppointmentGroupWebstore appointment);
    }

    private final List<AppointmentGroupWebstore> appointments;
    /**
     * A string resource id, passed straight to Button.setText(int).
     */
    private final int actionLabel;
    private final AppointmentActionListener listener;
    /**
     * Null when the three-argument constructor was used. The rebook button is then left as the
     * layout defines it.
     */
    private AppointmentActionListener rebookListener;
    /**
     * Null until setRescheduleListener is called. While null, every reschedule button is hidden.
     */
    private AppointmentActionListener rescheduleListener;

    public AppointmentListAdapter(List<AppointmentGroupWebstore> appointments, int actionLabel, AppointmentActionListener listener) {
        this.appointments = appointments;
        this.actionLabel = actionLabel;
        this.listener = listener;
    }

    public AppointmentListAdapter(List<AppointmentGroupWebstore> appointments, int actionLabel, AppointmentActionListener listener,
                                  AppointmentActionListener rebookListener) {
        this(appointments, actionLabel, listener);
        this.rebookListener = rebookListener;
    }

    /**
     * Rows already bound keep their old reschedule visibility until they are bound again, so set
     * this before the list is shown or notify afterwards.
     */
    public void setRescheduleListener(AppointmentActionListener rescheduleListener) {
        this.rescheduleListener = rescheduleListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppointmentGroupWebstore appointment = appointments.get(position);
        // Only the first appointment of the group is shown, so each group must hold at least one.
        AppointmentDetails details = appointment.getAppointmentDetails().get(0);
        holder.service.setText(details.getServiceDetails().getName());
        // Parses the start time as yyyy-MM-dd'T'HH:mm:ss and shows it as weekday, day, short
        // month, year and 24-hour time.
        holder.time.setText(DateTimeUtils.convertDateFormat(details.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss", "EEE d MMM yyyy, HH:mm"));
        holder.center.setText(appointment.getCenterDetails().getName());
        holder.action.setText(actionLabel);
        holder.action.setOnClickListener(v -> listener.onAppointmentAction(appointment));
        if (rebookListener != null) {
            holder.rebook.setVisibility(View.VISIBLE);
            holder.rebook.setOnClickListener(v -> rebookListener.onAppointmentAction(appointment));
        }
        // Both conditions must hold for the button to show. Boolean.TRUE.equals treats a null
        // getCanReschedule as not allowed.
        holder.reschedule.setVisibility(rescheduleListener != null && Boolean.TRUE.equals(details.getCanReschedule()) ? View.VISIBLE : View.GONE);
        // Attached on every bind. It can only fire while the button is visible, which requires
        // rescheduleListener to be set.
        holder.reschedule.setOnClickListener(v -> rescheduleListener.onAppointmentAction(appointment));
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView service, time, center;
        final Button action, rebook, reschedule;

        ViewHolder(View view) {
            super(view);
            service = view.findViewById(R.id.appointment_service_tv);
            time = view.findViewById(R.id.appointment_time_tv);
            center = view.findViewById(R.id.appointment_center_tv);
            action = view.findViewById(R.id.appointment_action_btn);
            rebook = view.findViewById(R.id.appointment_rebook_btn);
            reschedule = view.findViewById(R.id.appointment_reschedule_btn);
        }
    }
}
