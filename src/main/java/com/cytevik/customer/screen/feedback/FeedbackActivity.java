package com.cytevik.customer.screen.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.screen.feedback.latest.FeedbackNewFragment;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

/**
 * Hosts the feedback of one appointment group.
 */
public class FeedbackActivity extends BaseActivity implements LoadingCallback, FeedbackFragment.FeedbackListener {

    public static final String EXTRA_GROUP_ID = "appointment_group_id";
    public static final String EXTRA_EXPIRED = "feedback_expired";

    public static Intent newIntent(Context context, String groupId, boolean expired) {
        return new Intent(context, FeedbackActivity.class).putExtra(EXTRA_GROUP_ID, groupId).putExtra(EXTRA_EXPIRED, expired);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        if (savedInstanceState == null) {
            // an expired window is passed on as an expiry date already gone by
            long expiry = getIntent().getBooleanExtra(EXTRA_EXPIRED, false) ? System.currentTimeMillis() - 1 : 0;
            getSupportFragmentManager().beginTransaction().replace(R.id.feedback_container,
                    FeedbackNewFragment.newInstance(getIntent().getStringExtra(EXTRA_GROUP_ID), false, 0, false, expiry)).commit();
        }
    }

    @Override
    public void onFeedbackCompleted(boolean submitted, boolean skipAllowed, String message, boolean fromHome, boolean goodRating, boolean showThanks) {
        AppUtils.showToast(this, getString(submitted ? R.string.feedback_thanks : R.string.feedback_failed));
    }
}
