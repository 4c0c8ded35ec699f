/*
 * Wires the profile selection fragment to its layout: it finds the guest profile list and the done
 * button, assigns them to the fragment's fields and routes button clicks to the fragment's
 * onClick. Unbind reverses all of it.
 */
package com.cytevik.customer.screen.queue.guest;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class QueueProfileSelectionFragment_ViewBinding implements Unbinder {
    private QueueProfileSelectionFragment target;
    private View doneView;

    public QueueProfileSelectionFragment_ViewBinding(final QueueProfileSelectionFragment target, View source) {
        this.target = target;

        target.rvGuestProfile = Utils.findRequiredViewAsType(source, R.id.rv_guest_profile, "field 'rvGuestProfile'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_guest_selection_done, "field 'btnDone' and method 'onClick'");
        target.btnDone = Utils.castView(view, R.id.btn_guest_selection_done, "field 'btnDone'", Button.class);
        // The button is kept so that unbind can remove its click listener.
        doneView = view;
        // The debouncing listener ignores further clicks until a reset it posts to the main thread
        // runs, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QueueProfileSelectionFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGuestProfile = null;
        target.btnDone = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
