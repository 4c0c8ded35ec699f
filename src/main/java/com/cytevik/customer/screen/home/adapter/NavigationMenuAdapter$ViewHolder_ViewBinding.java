/*
 * Looks up a NavigationMenuAdapter.ViewHolder's icon, text and row container by resource id when
 * constructed, and releases them on unbind.
 */
package com.cytevik.customer.screen.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class NavigationMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationMenuAdapter.ViewHolder target;

  public NavigationMenuAdapter$ViewHolder_ViewBinding(NavigationMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view found there has
    // another type.
    target.rowIcon = Utils.findRequiredViewAsType(source, R.id.row_icon, "field 'rowIcon'", ImageView.class);
    target.rowText = Utils.findRequiredViewAsType(source, R.id.row_text, "field 'rowText'", TextView.class);
    target.rlItemRow = Utils.findRequiredViewAsType(source, R.id.rl_item_row, "field 'rlItemRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NavigationMenuAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowIcon = null;
    target.rowText = null;
    target.rlItemRow = null;
  }
}
