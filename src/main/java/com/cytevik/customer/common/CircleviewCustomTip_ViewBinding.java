/*
 * ButterKnife binding that fills the four view fields of a CircleviewCustomTip from the inflated
 * source and clears them on unbind. Each lookup uses findRequiredViewAsType, which throws when an
 * id is missing or the view has another type, and names the field in the message.
 */
package com.cytevik.customer.common;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class CircleviewCustomTip_ViewBinding implements Unbinder {
    private CircleviewCustomTip target;

    public CircleviewCustomTip_ViewBinding(CircleviewCustomTip target, View source) {
        this.target = target;

        target.txtpercent = Utils.findRequiredViewAsType(source, R.id.txtpercent, "field 'txtpercent'", TextView.class);
        target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", TextView.class);
        target.fillCircleTipLyt = Utils.findRequiredViewAsType(source, R.id.fill_circle_tip_lyt, "field 'fillCircleTipLyt'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbarSelect, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CircleviewCustomTip target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the fields makes a second unbind hit the null check above
        // and throw, rather than run again.
        this.target = null;

        target.txtpercent = null;
        target.txtValue = null;
        target.fillCircleTipLyt = null;
        target.progressBar = null;
    }
}
