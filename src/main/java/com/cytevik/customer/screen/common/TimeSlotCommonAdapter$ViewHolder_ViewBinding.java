/*
 * Binds a time-slot row holder's day text, time text and clickable slot layout from the row view
 * when constructed. The constructor fails if any view is missing or has a different type. Unbind
 * sets all three back to null and works only once, because it clears target before returning.
 */
package com.cytevik.customer.screen.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class TimeSlotCommonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeSlotCommonAdapter.ViewHolder target;

  public TimeSlotCommonAdapter$ViewHolder_ViewBinding(TimeSlotCommonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTimeslotDay = Utils.findRequiredViewAsType(source, R.id.item_timeslot_day, "field 'itemTimeslotDay'", TextView.class);
    target.itemTimeslotTime = Utils.findRequiredViewAsType(source, R.id.item_timeslot_time, "field 'itemTimeslotTime'", TextView.class);
    target.quickbookRlTimeslot = Utils.findRequiredViewAsType(source, R.id.quickbook_rl_timeslot, "field 'quickbookRlTimeslot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TimeSlotCommonAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTimeslotDay = null;
    target.itemTimeslotTime = null;
    target.quickbookRlTimeslot = null;
  }
}
