/*
 * Shows a time-picker dialog in CalendarTheme with a 12-hour clock, opening on the hour and minute
 * from the "Hour" and "Minute" arguments. The caller must call setOnTimeSetListener and
 * setArguments before onCreateDialog, because the dialog reads both fields once when it is built.
 */
package com.cytevik.customer.screen.common;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.cytevik.siriusday.R;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment
        implements TraceFieldInterface {

    private int hour;
    private int minute;
    private TimePickerDialog timePickerDialog;
    /**
     * Handed to the dialog when it is built, so setting it after onCreateDialog does not reach
     * that dialog.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener;

    public void setOnTimeSetListener(final TimePickerDialog.OnTimeSetListener timeSetListener) {
        this.timeSetListener = timeSetListener;
    }

    @Override public void setArguments(Bundle args) {
        super.setArguments(args);
        // Missing keys read as 0, so the dialog opens at 0:00 (midnight) when no arguments were
        // given.
        hour = args.getInt("Hour");
        minute = args.getInt("Minute");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {

            // The final false turns off 24-hour mode, so the picker shows an AM/PM choice.
            timePickerDialog = new TimePickerDialog(getActivity(), R.style.CalendarTheme,
                    timeSetListener, hour, minute, false);

            Calendar mcurrentTime = Calendar.getInstance();
            mcurrentTime.set(hour, minute);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timePickerDialog;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Tracing is attached by the New Relic agent.
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
