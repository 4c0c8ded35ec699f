/*
 * Compound RelativeLayout that inflates item_custom_tip_circleview into itself in its constructor
 * and binds four children with ButterKnife: two TextViews, a fill RelativeLayout and a
 * ProgressBar. Callers reach these children through the getters to set the percent text, the value
 * text, the fill and the progress. The setters only swap the field reference and leave the
 * inflated layout as it was.
 */
package com.cytevik.customer.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.siriusday.R;

public class CircleviewCustomTip extends RelativeLayout {

    @BindView(R.id.txtpercent)
    TextView txtpercent;
    @BindView(R.id.txtValue)
    TextView txtValue;
    @BindView(R.id.fill_circle_tip_lyt)
    RelativeLayout fillCircleTipLyt;
    @BindView(R.id.progressbarSelect)
    ProgressBar progressBar;

    /**
     * This is the only constructor, so the view must be built with an AttributeSet, as happens
     * when it is inflated from XML.
     */
    public CircleviewCustomTip(Context context, AttributeSet set) {
        super(context, set);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot true places the inflated children under this layout. Binding has to follow
        // inflation, or the required-view lookups fail.
        View view = layoutInflater.inflate(R.layout.item_custom_tip_circleview, this, true);
        ButterKnife.bind(this, view);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }
    public TextView getTxtpercent() {
        return txtpercent;
    }

    public void setTxtpercent(TextView txtpercent) {
        this.txtpercent = txtpercent;
    }

    public TextView getTxtValue() {
        return txtValue;
    }

    public void setTxtValue(TextView txtValue) {
        this.txtValue = txtValue;
    }

    public RelativeLayout getFillCircleTipLyt() {
        return fillCircleTipLyt;
    }

    public void setFillCircleTipLyt(RelativeLayout fillCircleTipLyt) {
        this.fillCircleTipLyt = fillCircleTipLyt;
    }
}
