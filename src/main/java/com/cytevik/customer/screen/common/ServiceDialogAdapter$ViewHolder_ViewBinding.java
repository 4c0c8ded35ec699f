/*
 * Fills a service row holder's delete icon and name text from the row view when constructed, and
 * sets both to null on unbind. The constructor fails if either view is missing from the layout or
 * has a different type.
 */
package com.cytevik.customer.screen.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class ServiceDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceDialogAdapter.ViewHolder target;

  public ServiceDialogAdapter$ViewHolder_ViewBinding(ServiceDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemServiceDelIv = Utils.findRequiredViewAsType(source, R.id.item_service_del_iv, "field 'itemServiceDelIv'", ImageView.class);
    target.itemServiceNameTxt = Utils.findRequiredViewAsType(source, R.id.item_service_name_txt, "field 'itemServiceNameTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceDialogAdapter.ViewHolder target = this.target;
    // After one successful unbind, target is null, so calling unbind again throws instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemServiceDelIv = null;
    target.itemServiceNameTxt = null;
  }
}
