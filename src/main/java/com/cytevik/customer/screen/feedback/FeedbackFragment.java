/*
 * Declares FeedbackListener, through which a feedback screen reports its outcome to its host;
 * FeedbackActivity implements it.
 */
package com.cytevik.customer.screen.feedback;

import com.cytevik.customer.common.BaseFragment;

/**
 * Holds the callback the feedback screens' host implements.
 */
public class FeedbackFragment extends BaseFragment {

    public interface FeedbackListener {
        void onFeedbackCompleted(boolean submitted, boolean skipAllowed, String message, boolean fromHome, boolean goodRating, boolean showThanks);
    }
}
