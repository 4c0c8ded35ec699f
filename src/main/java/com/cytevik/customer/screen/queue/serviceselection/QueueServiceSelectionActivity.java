/*
 * Hosts the queue service selection screen. It binds the toolbar views, sets up back navigation
 * and sets the title, and on first creation it adds a single-category fragment to the container.
 * The fragment transaction is begun in onCreate and committed in showSingleCategoryFragment, so
 * the two must run in that order.
 */
package com.cytevik.customer.screen.queue.serviceselection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.screen.queue.serviceselection.singlecategory.QueueSingleCategoryFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

public class QueueServiceSelectionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Set only on first creation, so it stays null after the activity is recreated from saved
     * state.
     */
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_service_selection);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The platform title is hidden because the text goes into toolbarTitle instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A non-empty default title is replaced by the current center's name
        String titleString = getString(R.string.select_a_service);
        if (titleString != null && !TextUtils.isEmpty(titleString)) {
            titleString = AppSessionStore.peekInstance().getCenter().getName();
        }

        toolbarTitle.setText(titleString);

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another one here would stack a duplicate.
        if (savedInstanceState == null) {
            transaction = getSupportFragmentManager().beginTransaction();
            showSingleCategoryFragment();
        }
    }

    private void showSingleCategoryFragment() {
        QueueSingleCategoryFragment singleCategoryFragment = QueueSingleCategoryFragment.newInstance();
        // The four animations cover enter, exit and the matching pop, though the transaction is
        // never added to the back stack.
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_right, R.anim.slide_to_left);
        transaction.add(R.id.container, singleCategoryFragment, "fragment_queue_service_selection");
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like the back button, and the result of super is still returned.
        if (item.getItemId() == android.R.id.home) onBackPressed();

        return super.onOptionsItemSelected(item);
    }
}
