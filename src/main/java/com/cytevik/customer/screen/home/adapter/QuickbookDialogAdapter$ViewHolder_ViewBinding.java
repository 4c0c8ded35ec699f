/*
 * Binds the four text views of a QuickbookDialogAdapter.ViewHolder by resource id under the source
 * view, and clears them again on unbind.
 */
package com.cytevik.customer.screen.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class QuickbookDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuickbookDialogAdapter.ViewHolder target;

  public QuickbookDialogAdapter$ViewHolder_ViewBinding(QuickbookDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.quickbookServicenameTxt = Utils.findRequiredViewAsType(source, R.id.quickbook_servicename_txt, "field 'quickbookServicenameTxt'", TextView.class);
    // Each lookup throws when its id is missing from the item layout or the view there is not a
    // TextView. The quoted name identifies the field in that message.
    target.quickbookTherapistTxt = Utils.findRequiredViewAsType(source, R.id.quickbook_therapist_txt_item, "field 'quickbookTherapistTxt'", TextView.class);
    target.addonsTV = Utils.findRequiredViewAsType(source, R.id.quickbook_addons_names_txt, "field 'addonsTV'", TextView.class);
    target.addonsLabel = Utils.findRequiredViewAsType(source, R.id.quickbook_addon_label_txt, "field 'addonsLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickbookDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the fields are cleared. Any later unbind then throws, so
    // the bindings are released exactly once.
    this.target = null;

    target.quickbookServicenameTxt = null;
    target.quickbookTherapistTxt = null;
    target.addonsTV = null;
    target.addonsLabel = null;
  }
}
