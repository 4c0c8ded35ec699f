/*
 * Binds the views of an UpcomingAppointmentFragment layout to its fields in Butterknife's Unbinder
 * form: the constructor looks up each view by id under the given root and assigns it, and unbind
 * clears the same fields. The constructor must run after the layout is inflated, and unbind
 * belongs where the fragment releases its views. Each binding supports exactly one unbind.
 */
package com.cytevik.customer.screen.appointmentbooked;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class UpcomingAppointmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private UpcomingAppointmentFragment target;

  public UpcomingAppointmentFragment_ViewBinding(UpcomingAppointmentFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class. The quoted field name appears in that error message.
    target.upcomingAapointmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.upcoming_aapointment_recyclerview, "field 'upcomingAapointmentRecyclerview'", RecyclerView.class);
    target.frgamnetUpcomingFull = Utils.findRequiredViewAsType(source, R.id.frgamnet_upcoming_full, "field 'frgamnetUpcomingFull'", CoordinatorLayout.class);
    target.noTextData = Utils.findRequiredViewAsType(source, R.id.noTextData, "field 'noTextData'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.upcomingAapointmentBooknow = Utils.findRequiredViewAsType(source, R.id.upcoming_aapointment_booknow, "field 'upcomingAapointmentBooknow'", Button.class);
    target.selfCheckinText = Utils.findRequiredViewAsType(source, R.id.selfCheckinText, "field 'selfCheckinText'", TextView.class);
    target.selfCheckinView = Utils.findRequiredViewAsType(source, R.id.selfCheckinView, "field 'selfCheckinView'", CardView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UpcomingAppointmentFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds views from a destroyed
    // hierarchy.
    target.upcomingAapointmentRecyclerview = null;
    target.frgamnetUpcomingFull = null;
    target.noTextData = null;
    target.progressbar = null;
    target.upcomingAapointmentBooknow = null;
    target.selfCheckinText = null;
    target.selfCheckinView = null;
    target.refreshLayout = null;
  }
}
