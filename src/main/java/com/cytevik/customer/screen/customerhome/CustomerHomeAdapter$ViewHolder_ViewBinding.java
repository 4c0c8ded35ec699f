/*
 * Fills a home tile holder's icon, name and card fields from its item view by resource id. unbind
 * clears them and may be called only once.
 */
package com.cytevik.customer.screen.customerhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class CustomerHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerHomeAdapter.ViewHolder target;

  public CustomerHomeAdapter$ViewHolder_ViewBinding(CustomerHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field named iv_new_home_title_icon is bound to the iv_new_home_tile_icon id. Each lookup
    // throws if the id is missing or the view has the wrong type.
    target.iv_new_home_title_icon = Utils.findRequiredViewAsType(source, R.id.iv_new_home_tile_icon, "field 'iv_new_home_title_icon'", ImageView.class);
    target.tv_new_home_tile_name = Utils.findRequiredViewAsType(source, R.id.tv_new_home_tile_name, "field 'tv_new_home_tile_name'", TextView.class);
    target.ll_new_home_card_item = Utils.findRequiredViewAsType(source, R.id.ll_new_home_card_item, "field 'll_new_home_card_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerHomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the null check above.
    this.target = null;

    target.iv_new_home_title_icon = null;
    target.tv_new_home_tile_name = null;
    target.ll_new_home_card_item = null;
  }
}
