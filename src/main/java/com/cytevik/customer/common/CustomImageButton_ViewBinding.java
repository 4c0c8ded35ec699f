/*
 * ButterKnife binding for CustomImageButton. It looks up the image and the caption by id and
 * throws if either is missing or has another type. Unbind sets both fields back to null, and
 * calling it a second time throws IllegalStateException.
 */
package com.cytevik.customer.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class CustomImageButton_ViewBinding implements Unbinder {
    private CustomImageButton target;

    public CustomImageButton_ViewBinding(CustomImageButton target, View source) {
        this.target = target;

        target.customImgBtn = Utils.findRequiredViewAsType(source, R.id.custom_img, "field 'customImgBtn'", ImageView.class);
        target.customImgText = Utils.findRequiredViewAsType(source, R.id.custom_img_text, "field 'customImgText'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomImageButton target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.customImgBtn = null;
        target.customImgText = null;
    }
}
