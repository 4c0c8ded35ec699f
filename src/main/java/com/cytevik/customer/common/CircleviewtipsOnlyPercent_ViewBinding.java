/*
 * Binds the two view fields of CircleviewtipsOnlyPercent by id and sets them back to null on
 * unbind. A lookup throws if its id is missing or the view has the wrong type. A second unbind
 * throws IllegalStateException, because the first one clears target.
 */
package com.cytevik.customer.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class CircleviewtipsOnlyPercent_ViewBinding implements Unbinder {
    private CircleviewtipsOnlyPercent target;

    public CircleviewtipsOnlyPercent_ViewBinding(CircleviewtipsOnlyPercent target, View source) {
        this.target = target;

        target.txtpercent = Utils.findRequiredViewAsType(source, R.id.txtpercent, "field 'txtpercent'", TextView.class);
        target.fillCircleTipLyt = Utils.findRequiredViewAsType(source, R.id.fill_circle_tip_lyt, "field 'fillCircleTipLyt'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CircleviewtipsOnlyPercent target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtpercent = null;
        target.fillCircleTipLyt = null;
    }
}
