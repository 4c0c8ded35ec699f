/*
 * Looks up the home activity's bottom navigation bar, title text and toolbar in the given view and
 * assigns them to its fields; unbind clears them.
 */
package com.cytevik.customer.screen.queue.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cytevik.siriusday.R;

public class QueueHomeActivity_ViewBinding implements Unbinder {
    private QueueHomeActivity target;

    public QueueHomeActivity_ViewBinding(QueueHomeActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has a different
        // type, so a broken layout fails at bind time.
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.queue_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        QueueHomeActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationView = null;
        target.toolbarTitle = null;
        target.toolbar = null;
    }
}
