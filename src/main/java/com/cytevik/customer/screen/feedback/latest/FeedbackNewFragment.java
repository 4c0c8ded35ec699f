/*
 * Lets a guest rate an appointment group, pick feedback tags and add a comment, or shows feedback
 * already submitted in read-only form. onCreateView requests stored feedback unless it has
 * expired; onFeedbackLoaded records whether it was submitted and requests the organization's
 * settings; onOptionsLoaded binds them and sets the good/poor threshold. Each rating change goes
 * through applyRating, which picks the matching tag set and rebuilds the grid over the shared
 * feedbackItems list. A successful submit locks the form and notifies the host activity.
 */
package com.cytevik.customer.screen.feedback.latest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.feedback.FeedbackGetResponseNew;
import com.cytevik.customer.models.feedback.FeedbackNew;
import com.cytevik.customer.models.feedback.FeedbackPostRequest;
import com.cytevik.customer.models.feedback.FeedbackSingleItem;
import com.cytevik.customer.models.feedback.GuestFeedbackTag;
import com.cytevik.customer.models.feedback.OrgFeedbackResponse;
import com.cytevik.customer.screen.common.CustomCommentView;
import com.cytevik.customer.screen.feedback.FeedbackContract;
import com.cytevik.customer.screen.feedback.FeedbackFragment;
import com.cytevik.customer.screen.feedback.FeedbackPresenter;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppConfig;
import com.cytevik.customer.utils.AppConstants;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FeedbackNewFragment extends BaseFragment implements View.OnClickListener, FeedbackContract.View2 {
    /**
     * All loading indicator changes go through the host activity.
     */
    private LoadingCallback host;

    @BindView(R.id.tv_feedback_title)
    TextView tvFeedbackTitle;
    @BindView(R.id.tv_feedback_subtitle)
    TextView tvFeedbackSubtitle;
    @BindView(R.id.rating_lable_tv)
    TextView ratingLableTv;
    private TextView expiredText;

    @BindView(R.id.ratingbar_feedback)
    AppCompatRatingBar ratingbarFeedback;
    @BindView(R.id.tv_reaction_title)
    TextView tvReactionTitle;

    @BindView(R.id.tv_reaction_subtitle)
    TextView tvReactionSubtitle;

    @BindView(R.id.comment_lable_tv)
    TextView commentLableTv;
    @BindView(R.id.feedback_comment)
    CustomCommentView etComment;
    @BindView(R.id.feedback_submit)
    Button feedbackSubmit;
    @BindView(R.id.feedback_skip)
    Button feedbackSkip;

    @BindView(R.id.feedback_ll_lyt)
    LinearLayout feedbackLlLyt;

    @BindView(R.id.full_feedback_sv)
    ScrollView fullFeedbackSv;

    @BindView(R.id.rv_feedbackitems)
    RecyclerView rvFeedbackitems;
    @BindView(R.id.feedback_ll)
    LinearLayout feedbackviewLl;


    /**
     * Shared with the current FeedbackItesmAdapter, which toggles these items in place;
     * applyRating and bindSubmittedFeedback clear and refill it.
     */
    List<FeedbackSingleItem> feedbackItems = new ArrayList<>();

    private FeedbackFragment.FeedbackListener listener;
    private FeedbackGetResponseNew feedbackResponse;
    private OrgFeedbackResponse orgFeedback;
    private String groupId;
    private FeedbackPresenter presenter;
    private FeedbackItesmAdapter itemAdapter;
    /**
     * Read from the arguments; controls the skip button and is passed on to the listener after a
     * successful submit.
     */
    private boolean skipAllowed;

    /**
     * True when the server reports that feedback for this group was already submitted; it blocks
     * tag rebuilds and keeps the submit button hidden in applyRating, and makes onOptionsLoaded
     * ignore the settings.
     */
    private boolean alreadySubmitted;
    /**
     * Ratings above this count as good and ratings at or below as poor; it stays 0 until
     * bindOrgFeedback reads it from the poor-ratings rating, so before that any rating of 1 or
     * more counts as good.
     */
    private int threshold = 0;
    /**
     * The rating the shown tag set was built for; 0 means no tag set has been built yet.
     */
    private int currentRating;

    /**
     * Set only in submit(); applyRating uses it to report a write view (0) or a read view (above
     * 0) to analytics.
     */
    private int submittedRating;
    private int initialRating;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    private boolean fromHomeScreen;
    /**
     * Null when the arguments carry no expiry.
     */
    private Date expiryDate;

    /**
     * Packs the arguments that onCreateView reads back; an fbExpiryDate of 0 or less means no
     * expiry is checked.
     */
    public static FeedbackNewFragment newInstance(String groupId, boolean skipAllowed, int initialRating,
                                                  boolean fromHomeScreen, long fbExpiryDate) {
        Bundle args = new Bundle();
        FeedbackNewFragment fragment = new FeedbackNewFragment();
        args.putString("appointment_group_id", groupId);
        args.putBoolean("show_feedback_skip", skipAllowed);
        args.putLong("feedback_expiry_date", fbExpiryDate);
        args.putBoolean("from_home_screen", fromHomeScreen);
        args.putInt("feedback_rating", initialRating);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host activity implements LoadingCallback
        // and FeedbackListener.
        host = (LoadingCallback) context;
        listener = (FeedbackFragment.FeedbackListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the user out when the stored logged-in flag is missing or false; the method doesn't
        // return early, so fragment setup continues.
        if (!EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false)) {
            AppLogger.getInstance().log(FeedbackNewFragment.class.getSimpleName(), "Logout called from onCreate()");
            AppUtils.logout((Context) this.getActivity());
            AppUtils.showToast(getActivity(), getString(R.string.logged_out_status_label));
        }
    }

    @Override
    public void setPresenter(FeedbackContract.Presenter presenter) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_new, container, false);

        ButterKnife.bind(this, view);
        expiredText = view.findViewById(R.id.tv_feedback_expired);

        groupId = getArguments().getString("appointment_group_id", "");
        // The presenter is recreated with each view, so its callbacks reach this view's widgets.
        presenter = new FeedbackPresenter(this);

        skipAllowed = getArguments().getBoolean("show_feedback_skip", false);
        initialRating = getArguments().getInt("feedback_rating", 0);
        // fromHomeScreen makes applyRating push ratings onto the bar and lets bindOrgFeedback
        // apply initialRating.
        fromHomeScreen = getArguments().getBoolean("from_home_screen", false);

        // The stored expiry in milliseconds becomes a Date; if it lies before now, only the
        // expired message is shown and the feedback request is skipped, so none of the form is
        // filled in.
        long expiryDate = getArguments().getLong("feedback_expiry_date", 0);
        if (expiryDate > 0) {
            this.expiryDate = new Date();
            this.expiryDate.setTime(expiryDate);
        }

        if (this.expiryDate != null && this.expiryDate.compareTo(Calendar.getInstance().getTime()) < 0) {
            showExpiredState(true);
        } else {
            showExpiredState(false);
            presenter.loadFeedback(groupId);
        }

        etComment.getFeebackComments().setHint(R.string.your_comment);
        feedbackSubmit.setOnClickListener(this);
        feedbackSkip.setOnClickListener(this);
        // Tapping the layout background closes the soft keyboard.
        feedbackLlLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(getActivity());
            }
        });

        feedbackSkip.setVisibility(skipAllowed ? View.VISIBLE : View.GONE);
        // The listener ignores fromUser, so a programmatic setRating that the bar reports also
        // runs applyRating.
        ratingbarFeedback.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                applyRating((int) rating);
            }
        });

        return view;
    }

    /**
     * Brings the screen in line with a rating: it tracks a view event, shows or hides the submit
     * button, reaction texts and tag grid, and swaps in the good or poor tags when the rating
     * crosses the threshold. Example with threshold 3 and no tags yet: rating 4 loads the good
     * tags and sets currentRating to 4; a later 5 keeps those tags and their selections; a later 2
     * clears them and loads the poor tags.
     */
    private void applyRating(int rating) {

        //Analytics feedback view
        if (submittedRating == 0) {
            //write feedback view
            HashMap<String, String> params = new HashMap<>();
            params.put("Type", "write");
            AnalyticsTracker.track(AnalyticsEvents.FeedbackEvents.apptFeedbackView, params);
        } else if (submittedRating > 0) {
            //read feedback view
            HashMap<String, String> params = new HashMap<>();
            params.put("Type", "read");
            AnalyticsTracker.track(AnalyticsEvents.FeedbackEvents.apptFeedbackView, params);
        }


        // For submitted feedback the submit button and grid stay hidden whatever the rating; on
        // the home-screen path the rating is also pushed onto the bar.
        if (rating > 0 && !alreadySubmitted) {
            feedbackSubmit.setVisibility(View.VISIBLE);
            tvReactionTitle.setVisibility(View.VISIBLE);
            tvReactionSubtitle.setVisibility(View.VISIBLE);
            rvFeedbackitems.setVisibility(View.VISIBLE);
            if (fromHomeScreen) {
                ratingbarFeedback.setRating(rating);
            }
        } else {
            feedbackSubmit.setVisibility(View.GONE);
            rvFeedbackitems.setVisibility(View.GONE);
        }
        // A zero rating also hides the reaction texts, which the branch above leaves unchanged for
        // submitted feedback.
        if (rating == 0) {
            feedbackSubmit.setVisibility(View.GONE);
            tvReactionTitle.setVisibility(View.GONE);
            tvReactionSubtitle.setVisibility(View.GONE);
            rvFeedbackitems.setVisibility(View.GONE);
        }
        // Tags are only rebuilt once the organization settings have arrived; before that the grid
        // keeps the current list.
        if (!alreadySubmitted && ((orgFeedback != null) && (orgFeedback.getNewFeedbackSettings() != null)) && shouldRefreshTags(rating)) {
            feedbackItems.clear();
            currentRating = rating;
            // The good set needs goodRatings to be present; otherwise even a rating above the
            // threshold uses the poor-rating set.
            if (rating > threshold && orgFeedback.getNewFeedbackSettings() != null && orgFeedback.getNewFeedbackSettings().getGoodRatings() != null) {
                //good rating is set
                tvReactionTitle.setText(orgFeedback.getNewFeedbackSettings().getGoodRatings().getHeader());
                tvReactionSubtitle.setText(orgFeedback.getNewFeedbackSettings().getGoodRatings().getFollowUpStatement());
                for (GuestFeedbackTag tag : orgFeedback.getNewFeedbackSettings().getGoodRatings().getTags()) {
                    feedbackItems.add(new FeedbackSingleItem(tag));
                }
                // A null includeComments leaves the comment box visibility unchanged.
                if (orgFeedback.getNewFeedbackSettings().getGoodRatings().getIncludeComments() != null) {
                    etComment.setVisibility(orgFeedback.getNewFeedbackSettings().getGoodRatings().getIncludeComments() ? View.VISIBLE : View.GONE);
                }
            } else {
                //poor rating, or goodRatings not set: show the poor ratings
                for (GuestFeedbackTag tag : orgFeedback.getNewFeedbackSettings().getPoorRatings().getTags()) {
                    feedbackItems.add(new FeedbackSingleItem(tag));
                }
                tvReactionTitle.setText(orgFeedback.getNewFeedbackSettings().getPoorRatings().getHeader());
                tvReactionSubtitle.setText(orgFeedback.getNewFeedbackSettings().getPoorRatings().getFollowUpStatement());
                if (orgFeedback.getNewFeedbackSettings().getPoorRatings().getIncludeComments() != null) {
                    etComment.setVisibility(orgFeedback.getNewFeedbackSettings().getPoorRatings().getIncludeComments() ? View.VISIBLE : View.GONE);
                }
            }
        }
        // A new adapter is built on every call, even without a tag rebuild; selections survive
        // only because the items themselves carry them.
        setupItemAdapter(feedbackItems);
    }

    /**
     * True when no tag set exists yet (currentRating 0) or when the rating moves across the
     * threshold. With threshold 3: 4 to 5 gives false, 4 to 3 gives true, 2 to 1 gives false, 2 to
     * 4 gives true.
     */
    private boolean shouldRefreshTags(int rating) {
        boolean response = (currentRating == 0);
        response = (((rating > threshold) && (currentRating <= threshold)) ? true : response);
        response = (((rating <= threshold) && (currentRating > threshold)) ? true : response);
        return response;
    }

    /**
     * Three tags per row; the passed list becomes the adapter's items without a copy.
     */
    private void setupItemAdapter(List<FeedbackSingleItem> feedbackItems) {
        itemAdapter = new FeedbackItesmAdapter(feedbackItems);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvFeedbackitems.setLayoutManager(mLayoutManager);
        rvFeedbackitems.setAdapter(itemAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_submit:
                submit();
                break;

            case R.id.feedback_skip:
                // The skip event is tracked with no parameters, and the screen opened next depends
                // on the navigation setting.
                HashMap<String, String> params = new HashMap<>();
                AnalyticsTracker.track(AnalyticsEvents.FeedbackEvents.apptSkipFeedback, params);
                if (AppConfig.useNewNavigation) {
                    AppUtils.openHomeScreen(getActivity());
                } else {
                    AppUtils.openNextScreen(getActivity());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds the request from the current screen. The comment is sent only when the comment box is
     * visible and holds text, otherwise null; the tags are whatever the current adapter has
     * selected. A rating of 0 shows a snackbar and sends nothing, though submittedRating still
     * becomes 0.
     */
    private void submit() {

        FeedbackPostRequest request = new FeedbackPostRequest();

        FeedbackNew feedback = new FeedbackNew();
        boolean showComment = (etComment.getVisibility() == View.VISIBLE) && (etComment.getComment() != null) && (!etComment.getComment().isEmpty());
        feedback.setComments(showComment ? etComment.getComment() : null);
        // The float rating is truncated, so 3.5 stars is sent as 3; storing it first lets the
        // analytics in applyRating and the good-rating flag in onFeedbackSubmitted see the
        // submitted value.
        submittedRating = (int) ratingbarFeedback.getRating();
        feedback.setRatingValue((int) ratingbarFeedback.getRating());
        feedback.setGuestTags(itemAdapter.getSelectedTags());
        feedback.setGroupId(groupId);
        feedback.setSource(AppConstants.SOURCE_GUEST_APP);
        request.setFeedback(feedback);

        if (submittedRating > 0) {
            presenter.submitFeedback(groupId, request);
        } else {
            AppUtils.showSnackbar(fullFeedbackSv, getString(R.string.feedback_unselected_error));
        }

    }

    @Override
    public void onFeedbackSubmitted(Boolean feedback) {
        // Only a non-null true locks the form; with threshold 3, a submitted 4 is reported as good
        // and a submitted 3 is not. Any other result reports every flag as false and leaves the
        // form editable.
        if ((feedback != null) && feedback) {
            setFeedbackEnabled(false);
            // The flag after submittedRating tells the listener whether the rating counted as
            // good; skipAllowed is the field read from the arguments in onCreateView.
            listener.onFeedbackCompleted(feedback, skipAllowed, "", false, submittedRating > threshold, true);
        } else {
            listener.onFeedbackCompleted(false, false, "", false, false, false);
        }
    }

    /**
     * With false, hides the submit button, disables the rating bar, grid and comment, and rebuilds
     * the grid from the selected tags only; selectAll then keeps them highlighted and stops
     * further toggling.
     */
    private void setFeedbackEnabled(boolean isEnabled) {
        feedbackSubmit.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        ratingbarFeedback.setClickable(isEnabled);
        ratingbarFeedback.setEnabled(isEnabled);
        rvFeedbackitems.setEnabled(isEnabled);
        etComment.getFeebackComments().setEnabled(isEnabled);

        List<FeedbackSingleItem> tmpFeedbackItems = new ArrayList<>();
        // Reads the adapter's items field directly, so the new list reflects what the user
        // toggled.
        for (FeedbackSingleItem item : itemAdapter.items) {
            if (item.isSelected()) {
                tmpFeedbackItems.add(item);
            }
        }
        setupItemAdapter(tmpFeedbackItems);
        itemAdapter.selectAll();

        // The grid and the comment label show only in read-only mode with at least one tag;
        // passing true hides the grid as well.
        boolean canShowFeedbackComment = !isEnabled && (itemAdapter.getSelectedTags().size() > 0);
        commentLableTv.setVisibility(canShowFeedbackComment ? View.VISIBLE : View.GONE);
        rvFeedbackitems.setVisibility(canShowFeedbackComment ? View.VISIBLE : View.GONE);
        etComment.getFeedbackCommentTitle().setHint(getResources().getString(R.string.comment));

        // An empty comment hides the box, while a null comment leaves it as it was.
        if (etComment.getComment() != null && etComment.getComment().isEmpty()) {
            etComment.setVisibility(View.GONE);
        }


        tvFeedbackTitle.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        tvFeedbackSubtitle.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        tvReactionTitle.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        tvReactionSubtitle.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        // The rating label is the inverse of the titles and shows only in read-only mode.
        ratingLableTv.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onOptionsLoaded(OrgFeedbackResponse feedbackResponse) {
        // Settings are bound only for an editable form whose stored feedback has arrived; for
        // submitted feedback the response is dropped, so orgFeedback stays null and threshold
        // stays 0.
        if (this.feedbackResponse != null && !alreadySubmitted) {
            bindOrgFeedback(feedbackResponse);

        }
    }

    @Override
    public void onFeedbackLoaded(FeedbackGetResponseNew feedbackResponse) {
        //hit network call for orgFeedback
        if (AppSessionStore.peekInstance().getOrgCatalog() != null && AppSessionStore.peekInstance().getOrgCatalog().getOrganization() != null) {
            presenter.loadCallFeedbackOptions(AppSessionStore.peekInstance().getOrgCatalog().getOrganization().getId());
        }
        this.feedbackResponse = feedbackResponse;
        // A missing getFeedbackResponse() counts as not submitted.
        alreadySubmitted = (feedbackResponse.getFeedbackResponse() != null) && feedbackResponse.getFeedbackResponse().getSuccess();
        if ((feedbackResponse.getFeedbackResponse() != null) && feedbackResponse.getFeedbackResponse().getSuccess()) {
            bindSubmittedFeedback();
            // Clears the group's pending-feedback flag only when a rating was actually stored.
            if (feedbackResponse.getFeedbackResponse().getRatingGiven() > 0) {
                AppUtils.setFeedbackPending(groupId, "false");
            }
        }
    }

    /**
     * Fills the read-only view from the stored response: its rating, its comment if non-empty, and
     * its tags marked selected. It relies on alreadySubmitted being set first, so applyRating
     * hides submit and the grid without rebuilding tags; setFeedbackEnabled then locks the form,
     * and the last step shows the grid even when no tags were stored.
     */
    private void bindSubmittedFeedback() {
        if (feedbackResponse != null) {
            ratingbarFeedback.setRating(feedbackResponse.getFeedbackResponse().getRatingGiven());

            if (feedbackResponse.getFeedbackResponse().getComments() != null && !feedbackResponse.getFeedbackResponse().getComments().isEmpty()) {
                etComment.setComment(feedbackResponse.getFeedbackResponse().getComments());
                etComment.setVisibility(View.VISIBLE);
            } else {
                etComment.setVisibility(View.GONE);
            }
            // With no stored tags, feedbackItems keeps what it already held.
            if ((feedbackResponse.getFeedbackResponse().getGuestFeedbackTags() != null) && (feedbackResponse.getFeedbackResponse().getGuestFeedbackTags().size() > 0)) {
                //select the available responses

                feedbackItems.clear();
                for (GuestFeedbackTag tag : feedbackResponse.getFeedbackResponse().getGuestFeedbackTags()) {
                    FeedbackSingleItem feedbackItem = new FeedbackSingleItem(tag);
                    feedbackItem.setSelected(true);
                    feedbackItems.add(feedbackItem);
                }
            }
            applyRating(feedbackResponse.getFeedbackResponse().getRatingGiven());
            setupItemAdapter(feedbackItems);
            setFeedbackEnabled(false);
            rvFeedbackitems.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the settings first because applyRating reads orgFeedback for its tags. For an
     * editable form it shows the good-rating header and follow-up and presets the bar to the
     * good-rating value; the threshold then comes from the poor-ratings rating, and on the
     * home-screen path the argument rating is applied last so it replaces the preset.
     */
    private void bindOrgFeedback(OrgFeedbackResponse feedbackResponse) {
        this.orgFeedback = feedbackResponse;
        tvFeedbackTitle.setText(feedbackResponse.getNewFeedbackSettings().getTitle());
        tvFeedbackSubtitle.setText(orgFeedback.getNewFeedbackSettings().getSubTitle());
        if (this.feedbackResponse != null && !alreadySubmitted) {
            tvReactionTitle.setText(orgFeedback.getNewFeedbackSettings().getGoodRatings().getHeader());
            tvReactionSubtitle.setText(orgFeedback.getNewFeedbackSettings().getGoodRatings().getFollowUpStatement());
            ratingbarFeedback.setRating(orgFeedback.getNewFeedbackSettings().getGoodRatings().getRating());
        } else {
            if (this.feedbackResponse != null) {
                applyRating(this.feedbackResponse.getFeedbackResponse().getRatingGiven());
            }
        }
        ratingbarFeedback.setMax(5);
        //init the threshold value
        threshold = orgFeedback.getNewFeedbackSettings().getPoorRatings().getRating();

        if (this.feedbackResponse != null) {
            if (fromHomeScreen) {
                applyRating(initialRating);
            }
        }
        setupItemAdapter(feedbackItems);
    }

    /**
     * The expired message is formatted with the appointment label from the session's JSON data,
     * and the whole scroll view is hidden while expired.
     */
    private void showExpiredState(boolean isModeExpired) {
        if (isModeExpired) {      /* view mode expired , show warning message */
            expiredText.setVisibility(View.VISIBLE);
            fullFeedbackSv.setVisibility(View.GONE);
            expiredText.setText(String.format(getString(R.string.message_feedback_expired), AppSessionStore.peekInstance().getJsonData().getAppointmentLable()));
        } else {
            expiredText.setVisibility(View.GONE);
            fullFeedbackSv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading(boolean visible) {
        host.setLoading(visible);
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onAppointmentsLoaded(GuestAppointmentResponse response) {

    }

    /**
     * Adjusts the span count to the available space before laying out children, once columnWidth
     * and needsSpanUpdate have been set.
     */
    public class GridAutofitLayoutManager extends GridLayoutManager {
        private int columnWidth;
        private boolean needsSpanUpdate;

        protected GridAutofitLayoutManager() {
            super(null, 0 /* span*/);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            int width = getWidth();
            int height = getHeight();
            if (needsSpanUpdate && columnWidth > 0 && width > 0 && height > 0) {
                // Vertical lists use width minus horizontal padding, others use height minus
                // vertical padding.
                int totalSpace;
                if (getOrientation() == RecyclerView.VERTICAL) {
                    totalSpace = width - getPaddingRight() - getPaddingLeft();
                } else {
                    totalSpace = height - getPaddingTop() - getPaddingBottom();
                }
                // Example: width 1000, padding 20 on each side, columnWidth 240 gives 960 / 240 =
                // 4 spans; Math.max keeps at least one span when a column is wider than the space,
                // and clearing the flag stops a recount on the next layout.
                setSpanCount(Math.max(1, totalSpace / columnWidth));
                needsSpanUpdate = false;
            }
            super.onLayoutChildren(recycler, state);
        }
    }
}
