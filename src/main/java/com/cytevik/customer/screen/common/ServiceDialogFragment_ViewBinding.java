/*
 * Binds five views of the service dialog when constructed: the close icon, the service recycler
 * view, the add text, the title text and the header layout. The constructor fails if any of them
 * is missing from the layout or has a different type. Unbind sets all five back to null and works
 * only once; a second call throws because target has been cleared.
 */
package com.cytevik.customer.screen.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class ServiceDialogFragment_ViewBinding implements Unbinder {
  private ServiceDialogFragment target;

  public ServiceDialogFragment_ViewBinding(ServiceDialogFragment target, View source) {
    this.target = target;

    target.serviceClose = Utils.findRequiredViewAsType(source, R.id.service_close, "field 'serviceClose'", ImageView.class);
    target.seviceRv = Utils.findRequiredViewAsType(source, R.id.sevice_rv, "field 'seviceRv'", RecyclerView.class);
    target.serviceAdd = Utils.findRequiredViewAsType(source, R.id.service_add, "field 'serviceAdd'", TextView.class);
    target.diallogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'diallogTitle'", TextView.class);
    target.headerLyt = Utils.findRequiredViewAsType(source, R.id.header_lyt, "field 'headerLyt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceClose = null;
    target.seviceRv = null;
    target.serviceAdd = null;
    target.diallogTitle = null;
    target.headerLyt = null;
  }
}
