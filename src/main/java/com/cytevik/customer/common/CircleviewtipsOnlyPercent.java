/*
 * Compound RelativeLayout holding only a percent TextView and a fill RelativeLayout. It inflates
 * item_custom_tip_percentonly into itself and binds both with ButterKnife in the constructor. The
 * setters replace only the field reference; what the layout shows is still the view bound at
 * construction.
 */
package com.cytevik.customer.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.siriusday.R;

public class CircleviewtipsOnlyPercent extends RelativeLayout {

    @BindView(R.id.txtpercent)
    TextView txtpercent;
    @BindView(R.id.fill_circle_tip_lyt)
    RelativeLayout fillCircleTipLyt;

    public CircleviewtipsOnlyPercent(Context context, AttributeSet set) {
        super(context, set);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Children are attached to this view, and ButterKnife.bind has to come after inflation so
        // that both ids can be found.
        View view = layoutInflater.inflate(R.layout.item_custom_tip_percentonly, this, true);
        ButterKnife.bind(this, view);
    }

    public TextView getTxtpercent() {
        return txtpercent;
    }

    public void setTxtpercent(TextView txtpercent) {
        this.txtpercent = txtpercent;
    }


    public RelativeLayout getFillCircleTipLyt() {
        return fillCircleTipLyt;
    }

    public void setFillCircleTipLyt(RelativeLayout fillCircleTipLyt) {
        this.fillCircleTipLyt = fillCircleTipLyt;
    }
}
