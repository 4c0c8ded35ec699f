/*
 * Binds a time row holder's text field to the view found in the row, and unbind drops that
 * reference so the holder no longer keeps the row's view.
 */
package com.cytevik.customer.screen.timeslot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class TimeSlotTimeAdapter$TimeHolder_ViewBinding implements Unbinder {
  private TimeSlotTimeAdapter.TimeHolder target;

  public TimeSlotTimeAdapter$TimeHolder_ViewBinding(TimeSlotTimeAdapter.TimeHolder target,
      View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeSlotTimeAdapter.TimeHolder target = this.target;
    // Clearing target before nulling the field makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
  }
}
