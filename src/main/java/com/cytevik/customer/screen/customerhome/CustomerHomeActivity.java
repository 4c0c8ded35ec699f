/*
 * Hosts the customer home screen. On creation it sets its layout and window flags and swaps the
 * home fragment into its container. It also turns the back button into a two-press exit.
 */
package com.cytevik.customer.screen.customerhome;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

public class CustomerHomeActivity extends BaseActivity {

    @BindView(R.id.customer_home_parent)
    LinearLayout parent;

    /**
     * True for two seconds after a first back press; a second press while it is set closes the
     * screen.
     */
    private boolean backPressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        setContentView(R.layout.activity_home_newscreen);
        ButterKnife.bind(this);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so content can draw
        // behind the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        showHomeFragment();
    }

    private void showHomeFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CustomerHomeFragment homeFragment = CustomerHomeFragment.newInstance();
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left,
                R.anim.slide_from_right, R.anim.slide_to_left);
        // replace removes any fragment already in the container. The tag lets the fragment be
        // found later by that name, and commit applies the change asynchronously.
        transaction.replace(R.id.container, homeFragment, "home_new_page");
        transaction.commit();
    }


    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    // Requires a second back press within two seconds to leave the screen
    private void handleBackPress() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        AppUtils.showMessage(parent, this.getString(R.string.exit_text));
        // A Handler created here posts to this thread's looper, so the reset runs on the main
        // thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce = false;

            }
        }, 2000);
    }
}
