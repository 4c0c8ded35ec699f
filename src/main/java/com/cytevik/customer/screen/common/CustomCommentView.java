/*
 * Builds its two children in code, not from XML: a TextInputLayout around a TextInputEditText of
 * at least three lines. Callers reach both through the getters to style them, and read or set the
 * text.
 */
package com.cytevik.customer.screen.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A comment field: a text input layout around one multi-line edit text.
 */
public class CustomCommentView extends LinearLayout {

    private final TextInputLayout commentTitle;
    private final TextInputEditText comment;

    public CustomCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        commentTitle = new TextInputLayout(context);
        // The edit text is created with the layout's own context, not the one passed to this view.
        comment = new TextInputEditText(commentTitle.getContext());
        comment.setMinLines(3);
        commentTitle.addView(comment, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(commentTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getFeebackComments() {
        return comment;
    }

    public TextInputLayout getFeedbackCommentTitle() {
        return commentTitle;
    }

    /**
     * Gives null only when the editable is null; an empty field gives "".
     */
    public String getComment() {
        return comment.getText() == null ? null : comment.getText().toString();
    }

    public void setComment(String text) {
        comment.setText(text);
    }
}
