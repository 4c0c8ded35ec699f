/*
 * Shows a date-picker dialog that opens on the year, month and day passed in through setArguments.
 * Setting a "DOB" type limits choices to dates up to one second before the dialog opens, and an
 * "APPT" type limits them to dates from that instant on. The caller must call setOnDateSetListener
 * and setArguments before the dialog is created, because onCreateDialog reads both fields once to
 * build it.
 */
package com.cytevik.customer.screen.common;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

public class DatePickerFragment extends DialogFragment
        implements TraceFieldInterface {

    private int year;
    private int month;
    private int day;
    private DatePickerDialog datePickerDialog;
    private String dateType;
    /**
     * Handed to the dialog when it is built, so a listener set after onCreateDialog has no effect
     * on that dialog.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;

    public void setOnDateSetListener(final DatePickerDialog.OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    /**
     * Every setArguments call reloads the fields. Missing int keys read as 0, and a missing string
     * key reads as null, following Bundle defaults.
     */
    @Override public void setArguments(Bundle args) {
        super.setArguments(args);
        year = args.getInt("year");
        month = args.getInt("month");
        day = args.getInt("day");
        dateType = args.getString("DOB");

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {

            // Theme 3 is the holo light dialog theme.
            datePickerDialog = new DatePickerDialog(getActivity(),
                    3, dateSetListener, year, month, day);
            final java.util.Calendar c = java.util.Calendar.getInstance();
            // One second before the current time, used as the upper bound for birth dates and the
            // lower bound for appointments.
            Long maxDate = c.getTimeInMillis() - 1000;

            c.set(year, month, day);

            // A type other than "DOB" or "APPT" leaves the picker with no date bounds.
            if (dateType.equals("DOB")) {
                datePickerDialog.getDatePicker().setMaxDate(maxDate);
            }

            if (dateType.equals("APPT")) {
                datePickerDialog.getDatePicker().setMinDate(maxDate);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return datePickerDialog;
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
