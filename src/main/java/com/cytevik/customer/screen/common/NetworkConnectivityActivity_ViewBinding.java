/*
 * Binds the activity's no-connection text view from the layout when constructed and sets it back
 * to null on unbind.
 */
package com.cytevik.customer.screen.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class NetworkConnectivityActivity_ViewBinding implements Unbinder {
  private NetworkConnectivityActivity target;

  public NetworkConnectivityActivity_ViewBinding(NetworkConnectivityActivity target, View source) {
    this.target = target;

    target.noConnectionTxtSetting = Utils.findRequiredViewAsType(source, R.id.no_connection_txt_setting, "field 'noConnectionTxtSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkConnectivityActivity target = this.target;
    // Unbinding works only once, because the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noConnectionTxtSetting = null;
  }
}
