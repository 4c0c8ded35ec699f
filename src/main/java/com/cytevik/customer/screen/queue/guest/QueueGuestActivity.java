/*
 * Hosts the queue guest screens in one container and acts as the progress and title host for the
 * fragments shown there. onCreate picks the flow from the intent extras. When queue_login is true,
 * the otp and verification_id extras go to QueueProfileSelectionFragment. Otherwise
 * QueueGuestProfileSelectionFragment is shown under its class-name tag.
 */
package com.cytevik.customer.screen.queue.guest;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.screen.queue.home.QueueHomeView;
import com.cytevik.siriusday.R;

public class QueueGuestActivity extends BaseActivity implements LoadingCallback, QueueHomeView {

  /**
   * The Toolbar.
   */
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * The Toolbar title.
   */
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;

  /**
   * The Progressbar.
   */
  @BindView(R.id.progressbar)
  ProgressBar progressbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_queue);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    // The toolbar's own TextView shows the title, so the built-in action-bar title is hidden and
    // only the up arrow is enabled.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // getBoolean returns false when the key is absent, so missing extras or a missing flag both
    // lead to the guest flow.
    if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("queue_login")) {
      String otp = getIntent().getExtras().getString("otp");
      String verificationId = getIntent().getExtras().getString("verification_id");
      toolbarTitle.setText(getString(R.string.select_your_profile));
      showProfileSelection(otp, verificationId);
    } else {
      toolbarTitle.setText(getString(R.string.select_guest));
      showGuestProfileSelection();
    }
  }

  private void showProfileSelection(String otp, String verificationId) {
    getSupportFragmentManager().beginTransaction()
            .replace(R.id.queue_container,
                    QueueProfileSelectionFragment.newInstance(otp,
                            verificationId))
            .commit();
  }

  /**
   * The class-name tag lets QueueAddNewGuestFragment find this fragment later and pop back to it
   * instead of creating another.
   */
  private void showGuestProfileSelection() {
    getSupportFragmentManager().beginTransaction()
            .replace(R.id.queue_container,
                    QueueGuestProfileSelectionFragment.newInstance(true),
                    QueueGuestProfileSelectionFragment.class.getSimpleName())
            .commit();
  }

  @Override
  public void setLoading(boolean isLoading) {

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The up arrow behaves like Back. The superclass's result is still returned for every item.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showProgress(boolean isLoading) {
    // Delegates to setProgressVisibility inherited from BaseActivity. Fragments reach it through
    // their LoadingCallback host.
    setProgressVisibility(isLoading);
  }

  @Override
  public void showTitle(String title) {
    toolbarTitle.setText(title);
  }
}
