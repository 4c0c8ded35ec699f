/*
 * Looks up the row holder's feedback_item TextView, failing if it is missing or of another type,
 * and clears that reference again on unbind.
 */
package com.cytevik.customer.screen.feedback.latest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class FeedbackItesmAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FeedbackItesmAdapter.ViewHolder target;

    public FeedbackItesmAdapter$ViewHolder_ViewBinding(FeedbackItesmAdapter.ViewHolder target, View source) {
        this.target = target;

        target.feedbackItem = Utils.findRequiredViewAsType(source, R.id.feedback_item, "field 'feedbackItem'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedbackItesmAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackItem = null;
    }
}
