/*
 * Connects the queue guest activity's toolbar, toolbar title and progress bar to views from a root
 * view. The lookup fails if an id is missing or a view has the wrong type. unbind may run only
 * once and sets those three fields back to null.
 */
package com.cytevik.customer.screen.queue.guest;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class QueueGuestActivity_ViewBinding implements Unbinder {
  private QueueGuestActivity target;

  public QueueGuestActivity_ViewBinding(QueueGuestActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QueueGuestActivity target = this.target;
    // A repeat unbind throws instead of clearing fields of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.progressbar = null;
  }
}
