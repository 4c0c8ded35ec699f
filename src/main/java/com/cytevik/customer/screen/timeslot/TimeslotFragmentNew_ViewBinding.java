/*
 * Connects the fragment's slot list, empty-state views, date label and parallel-info message views
 * to their ids in the layout. Taps on the find-available-dates view are passed to the fragment's
 * onClick. Every view is required, so a layout missing any of these ids fails in the constructor.
 * unbind nulls all the fields and removes the click listener so the fragment stops holding the
 * views.
 */
package com.cytevik.customer.screen.timeslot;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class TimeslotFragmentNew_ViewBinding implements Unbinder {
  private TimeslotFragmentNew target;

  /**
   * Kept separately so unbind can detach the click listener after the fragment's own field has
   * been cleared.
   */
  private View findavailDatesView;

  public TimeslotFragmentNew_ViewBinding(final TimeslotFragmentNew target, View source) {
    this.target = target;

    View view;
    target.timeslotRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeslotRecyclerView, "field 'timeslotRecyclerView'", RecyclerView.class);
    target.noTextData = Utils.findRequiredViewAsType(source, R.id.noTextData, "field 'noTextData'", TextView.class);
    target.fragmentSlotRl = Utils.findRequiredViewAsType(source, R.id.fragment_slot_rl, "field 'fragmentSlotRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.findavailDates, "field 'findavailDates' and method 'onClick'");
    target.findavailDates = Utils.castView(view, R.id.findavailDates, "field 'findavailDates'", TextView.class);
    findavailDatesView = view;
    // The debouncing listener ignores taps that follow too closely on one another, so a quick
    // burst of taps reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noTextDataRlLyt = Utils.findRequiredViewAsType(source, R.id.noTextData_rl_lyt, "field 'noTextDataRlLyt'", RelativeLayout.class);
    target.dateCaltv = Utils.findRequiredViewAsType(source, R.id.dateCaltv, "field 'dateCaltv'", TextView.class);
    target.lytParallelInfo = Utils.findRequiredViewAsType(source, R.id.lyt_parallel_info, "field 'lytParallelInfo'", RelativeLayout.class);
    target.textMessageHeader = Utils.findRequiredViewAsType(source, R.id.text_message_header, "field 'textMessageHeader'", TextView.class);
    target.textMessageDisc = Utils.findRequiredViewAsType(source, R.id.text_message_disc, "field 'textMessageDisc'", TextView.class);
    target.textChange = Utils.findRequiredViewAsType(source, R.id.text_change, "field 'textChange'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeslotFragmentNew target = this.target;
    // A repeated unbind throws here before touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeslotRecyclerView = null;
    target.noTextData = null;
    target.fragmentSlotRl = null;
    target.findavailDates = null;
    target.noTextDataRlLyt = null;
    target.dateCaltv = null;
    target.lytParallelInfo = null;
    target.textMessageHeader = null;
    target.textMessageDisc = null;
    target.textChange = null;

    findavailDatesView.setOnClickListener(null);
    findavailDatesView = null;
  }
}
