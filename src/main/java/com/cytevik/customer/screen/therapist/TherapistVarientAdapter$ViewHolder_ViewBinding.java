/*
 * Looks up the therapist row's child views by id and stores them in the row holder's fields, then
 * clears those fields again on unbind. The constructor runs once per holder, from the holder's
 * ButterKnife.bind call, against the row's inflated root view. Each lookup is required, so a
 * layout missing any of these ids fails at bind time rather than on first use. unbind may run only
 * once per binding instance.
 */
package com.cytevik.customer.screen.therapist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class TherapistVarientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TherapistVarientAdapter.ViewHolder target;

  /**
   * Each view is found under the row's root and cast-checked against the field type; the string
   * names the field in the error raised if the id is absent or the type differs.
   */
  public TherapistVarientAdapter$ViewHolder_ViewBinding(TherapistVarientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTherpistPickerSerName = Utils.findRequiredViewAsType(source, R.id.item_therpist_picker_ser_name, "field 'itemTherpistPickerSerName'", TextView.class);
    target.itemTherpistPickerThrapistname = Utils.findRequiredViewAsType(source, R.id.item_therpist_picker_thrapistname, "field 'itemTherpistPickerThrapistname'", TextView.class);
    target.itemTherapistArrow = Utils.findRequiredViewAsType(source, R.id.item_therapist_arrow, "field 'itemTherapistArrow'", ImageView.class);
    target.itemTherpistPickerLineSep = Utils.findRequiredView(source, R.id.item_therpist_picker_line_sep, "field 'itemTherpistPickerLineSep'");
    target.rlMultiAddonContainer = Utils.findRequiredViewAsType(source, R.id.multiple_addon_container, "field 'rlMultiAddonContainer'", RelativeLayout.class);
    target.therapistRl = Utils.findRequiredViewAsType(source, R.id.therapist_rl, "field 'therapistRl'", RelativeLayout.class);
    target.tickTherapistSelected = Utils.findRequiredViewAsType(source, R.id.tick_mark, "field 'tickTherapistSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    TherapistVarientAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because the target was already set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so this binding keeps no reference to
    // the holder or its views afterwards.
    this.target = null;

    target.itemTherpistPickerSerName = null;
    target.itemTherpistPickerThrapistname = null;
    target.itemTherapistArrow = null;
    target.itemTherpistPickerLineSep = null;
    target.rlMultiAddonContainer = null;
    target.therapistRl = null;
    target.tickTherapistSelected = null;
  }
}
