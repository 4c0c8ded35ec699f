/*
 * Fills FeedbackNewFragment's view fields from an inflated layout in the constructor and empties
 * them again in unbind, following ButterKnife's Unbinder form. Each field is looked up by id and
 * cast to its declared type. After unbind, the fragment keeps no reference to any of these views.
 */
package com.cytevik.customer.screen.feedback.latest;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.customer.screen.common.CustomCommentView;
import com.cytevik.siriusday.R;

/**
 * Binds the fragment's view fields to views found in the inflated layout, and clears them again on
 * unbind.
 */
public class FeedbackNewFragment_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private FeedbackNewFragment target;

  public FeedbackNewFragment_ViewBinding(FeedbackNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout lacking any of these fifteen views fails here at binding rather than later
    // at use. The quoted text names the field in that error.
    target.tvFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedback_title, "field 'tvFeedbackTitle'", TextView.class);
    target.tvFeedbackSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_feedback_subtitle, "field 'tvFeedbackSubtitle'", TextView.class);
    target.ratingLableTv = Utils.findRequiredViewAsType(source, R.id.rating_lable_tv, "field 'ratingLableTv'", TextView.class);
    target.ratingbarFeedback = Utils.findRequiredViewAsType(source, R.id.ratingbar_feedback, "field 'ratingbarFeedback'", AppCompatRatingBar.class);
    target.tvReactionTitle = Utils.findRequiredViewAsType(source, R.id.tv_reaction_title, "field 'tvReactionTitle'", TextView.class);
    target.tvReactionSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_reaction_subtitle, "field 'tvReactionSubtitle'", TextView.class);
    target.commentLableTv = Utils.findRequiredViewAsType(source, R.id.comment_lable_tv, "field 'commentLableTv'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.feedback_comment, "field 'etComment'", CustomCommentView.class);
    target.feedbackSubmit = Utils.findRequiredViewAsType(source, R.id.feedback_submit, "field 'feedbackSubmit'", Button.class);
    target.feedbackSkip = Utils.findRequiredViewAsType(source, R.id.feedback_skip, "field 'feedbackSkip'", Button.class);
    target.feedbackLlLyt = Utils.findRequiredViewAsType(source, R.id.feedback_ll_lyt, "field 'feedbackLlLyt'", LinearLayout.class);
    target.fullFeedbackSv = Utils.findRequiredViewAsType(source, R.id.full_feedback_sv, "field 'fullFeedbackSv'", ScrollView.class);
    target.rvFeedbackitems = Utils.findRequiredViewAsType(source, R.id.rv_feedbackitems, "field 'rvFeedbackitems'", RecyclerView.class);
    target.feedbackviewLl = Utils.findRequiredViewAsType(source, R.id.feedback_ll, "field 'feedbackviewLl'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FeedbackNewFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding itself no longer holds
    // the fragment.
    this.target = null;

    // Nulling every field lets the views be collected once the fragment's view is destroyed, even
    // while the fragment instance lives on.
    target.tvFeedbackTitle = null;
    target.tvFeedbackSubtitle = null;
    target.ratingLableTv = null;
    target.ratingbarFeedback = null;
    target.tvReactionTitle = null;
    target.tvReactionSubtitle = null;
    target.commentLableTv = null;
    target.etComment = null;
    target.feedbackSubmit = null;
    target.feedbackSkip = null;
    target.feedbackLlLyt = null;
    target.fullFeedbackSv = null;
    target.rvFeedbackitems = null;
    target.feedbackviewLl = null;
    target.progressbar = null;
  }
}
