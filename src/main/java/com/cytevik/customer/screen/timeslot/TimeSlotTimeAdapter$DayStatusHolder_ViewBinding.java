/*
 * Connects a day-header row holder to its text view: the constructor finds the required view in
 * the row and stores it on the holder. unbind clears that reference, and it can succeed only once.
 */
package com.cytevik.customer.screen.timeslot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class TimeSlotTimeAdapter$DayStatusHolder_ViewBinding implements Unbinder {
  private TimeSlotTimeAdapter.DayStatusHolder target;

  public TimeSlotTimeAdapter$DayStatusHolder_ViewBinding(TimeSlotTimeAdapter.DayStatusHolder target,
      View source) {
    this.target = target;

    target.txtDayTime = Utils.findRequiredViewAsType(source, R.id.txtDayTime, "field 'txtDayTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeSlotTimeAdapter.DayStatusHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDayTime = null;
  }
}
