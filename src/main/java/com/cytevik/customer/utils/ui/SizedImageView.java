/*
 * A FrameLayout that, once setRatio has given a positive ratio, replaces the height measure spec
 * with an exact height derived from the width. It then lets FrameLayout measure its children as
 * usual.
 */
package com.cytevik.customer.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose height follows its width by a ratio (height over width), so an image inside keeps
 * its proportions. A ratio of zero or less measures the frame normally.
 */
public class SizedImageView extends FrameLayout {

    private float ratio;

    public SizedImageView(Context context) {
        super(context);
    }

    public SizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SizedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For a 1200x800 image the ratio is 0.667; the frame is laid out again.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Uses the offered width size whatever its mode: a 1000 px width with ratio 0.667
            // gives an exact height of 667 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
