/*
 * Binds the center detail views and two click targets of QueueCenterPickerMapFragment, and undoes
 * this in unbind. The favorite button and the turn-on button both send their clicks to the
 * fragment's single onClick, which has to tell them apart by the view passed in. The two listener
 * views are kept in fields so unbind can detach their listeners as well as null the fragment's
 * view fields.
 */
package com.cytevik.customer.screen.queue.center;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class QueueCenterPickerMapFragment_ViewBinding implements Unbinder {
  private QueueCenterPickerMapFragment fragment;

  /**
   * Kept apart from fragment.ibFav, which unbind nulls, so its listener can still be removed.
   */
  private View favView;

  private View turnOnView;

  public QueueCenterPickerMapFragment_ViewBinding(final QueueCenterPickerMapFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.ivCenterIcon = Utils.findRequiredViewAsType(source, R.id.single_center_icon, "field 'ivCenterIcon'", ImageView.class);
    fragment.tvCenterName = Utils.findRequiredViewAsType(source, R.id.single_center_name, "field 'tvCenterName'", TextView.class);
    fragment.tvCenterAddress = Utils.findRequiredViewAsType(source, R.id.single_center_address, "field 'tvCenterAddress'", TextView.class);
    fragment.tvCenterDistance = Utils.findRequiredViewAsType(source, R.id.single_center_distance, "field 'tvCenterDistance'", TextView.class);
    // The overlay is bound as a plain View, so any view type in the layout is accepted.
    fragment.viewOverLay = Utils.findRequiredView(source, R.id.view_overlay, "field 'viewOverLay'");
    View view;
    // Found as a plain View so one lookup serves both the click listener and the typed ibFav
    // field; castView then checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.queue_center_fav, "field 'ibFav' and method 'onClick'");
    fragment.ibFav = Utils.castView(view, R.id.queue_center_fav, "field 'ibFav'", ImageButton.class);
    favView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // The turn-on button has no fragment field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_turn_on, "method 'onClick'");
    turnOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QueueCenterPickerMapFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.ivCenterIcon = null;
    target.tvCenterName = null;
    target.tvCenterAddress = null;
    target.tvCenterDistance = null;
    target.viewOverLay = null;
    target.ibFav = null;

    // Removing the listeners cuts the link from these views back to the fragment through the
    // anonymous listeners.
    favView.setOnClickListener(null);
    favView = null;
    turnOnView.setOnClickListener(null);
    turnOnView = null;
  }
}
