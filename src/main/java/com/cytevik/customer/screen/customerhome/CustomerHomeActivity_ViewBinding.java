/*
 * Looks up the home screen's root layout under the given view and stores it in the activity's
 * parent field. unbind clears that field and throws if called a second time.
 */
package com.cytevik.customer.screen.customerhome;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class CustomerHomeActivity_ViewBinding implements Unbinder {
  private CustomerHomeActivity target;

  public CustomerHomeActivity_ViewBinding(CustomerHomeActivity target, View source) {
    this.target = target;

    // Throws if customer_home_parent is missing or is not a LinearLayout.
    target.parent = Utils.findRequiredViewAsType(source, R.id.customer_home_parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
  }
}
