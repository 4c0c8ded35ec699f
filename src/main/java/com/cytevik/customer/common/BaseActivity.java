/*
 * Gives subclasses one lazily created spinner and a guard that opens the no-connection screen once
 * per showing. The other four progress setters only delegate to setProgressVisible, so any mix of
 * them drives the same indicator. networkErrorVisible is set by setNetworkErrorVisible and cleared
 * in onResume.
 */
package com.cytevik.customer.common;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.cytevik.customer.screen.common.NetworkConnectivityActivity;

/**
 * Base of the app's activities: one progress indicator centred over the content, and the
 * no-connection screen.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private boolean networkErrorVisible;

    /**
     * The indicator is added over the content on first show and only hidden afterwards.
     */
    public void setProgressVisible(boolean visible) {
        if (progressBar == null) {
            // Hiding before any show creates no view, so an activity that never loads keeps its
            // layout untouched.
            if (!visible) {
                return;
            }
            // android.R.id.content is a FrameLayout, so the centred gravity applies, and being
            // added last draws the spinner above the layout.
            ViewGroup content = findViewById(android.R.id.content);
            progressBar = new ProgressBar(this);
            progressBar.setIndeterminate(true);
            content.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showProgress(boolean visible) {
        setProgressVisible(visible);
    }

    public void setLoading(boolean loading) {
        setProgressVisible(loading);
    }

    public void setProgressVisibility(boolean visible) {
        setProgressVisible(visible);
    }

    public void showProgressDialog(boolean visible) {
        setProgressVisible(visible);
    }

    /**
     * Back in front, the no-connection screen is no longer shown, so a later error opens it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        networkErrorVisible = false;
    }

    /**
     * Opens the no-connection screen when the error first shows; repeated calls while it is
     * shown open nothing more.
     */
    public void setNetworkErrorVisible(boolean visible) {
        if (visible && !networkErrorVisible) {
            startActivity(new Intent(this, NetworkConnectivityActivity.class));
        }
        // Storing false re-arms the guard: true, true opens the screen once, while true, false,
        // true opens it twice.
        networkErrorVisible = visible;
    }
}
