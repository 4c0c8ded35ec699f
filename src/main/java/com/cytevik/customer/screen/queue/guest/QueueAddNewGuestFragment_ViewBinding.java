/*
 * Connects the add-guest fragment's icon, its two name inputs and its parent layout to views from
 * a root view. Clicks on the icon are debounced and forwarded to the fragment's onClick. unbind
 * may run once; it nulls those four fields and removes the listener.
 */
package com.cytevik.customer.screen.queue.guest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class QueueAddNewGuestFragment_ViewBinding implements Unbinder {
  private QueueAddNewGuestFragment target;

  /**
   * Kept so unbind can detach the click listener after icAddGuest has been set to null.
   */
  private View viewAddNewGuest;

  public QueueAddNewGuestFragment_ViewBinding(final QueueAddNewGuestFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing icon view is
    // reported against both of them.
    view = Utils.findRequiredView(source, R.id.iv_add_new_guest, "field 'icAddGuest' and method 'onClick'");
    target.icAddGuest = Utils.castView(view, R.id.iv_add_new_guest, "field 'icAddGuest'", ImageView.class);
    viewAddNewGuest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edGuestOne = Utils.findRequiredViewAsType(source, R.id.add_guest_one, "field 'edGuestOne'", EditText.class);
    target.edGuestTwo = Utils.findRequiredViewAsType(source, R.id.add_guest_two, "field 'edGuestTwo'", EditText.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QueueAddNewGuestFragment target = this.target;
    // A second unbind call throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icAddGuest = null;
    target.edGuestOne = null;
    target.edGuestTwo = null;
    target.parent = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewAddNewGuest.setOnClickListener(null);
    viewAddNewGuest = null;
  }
}
