/*
 * Pager adapter that builds one page per entry in the list it is given, loading that entry with
 * Glide into the page's image view. instantiateItem inflates the page, adds it to the pager and
 * returns the page view itself as its key; destroyItem removes that view and isViewFromObject
 * matches by identity. The list is held by reference, so getCount reflects later changes, though
 * the pager picks them up only after notifyDataSetChanged.
 */
package com.cytevik.customer.fitnessmodule.ui.fitnesshome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.GlideUtils;
import com.cytevik.siriusday.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImageSliderAdapter extends PagerAdapter {

    private final Context context;

    private final LayoutInflater inflater;

    private final ArrayList<Object> sliderImages;


    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        Intrinsics.checkParameterIsNotNull(collection, "collection");
        // Inflated without attaching, because the page is added to the container explicitly
        // further down, as PagerAdapter expects.
        View layout = this.inflater.inflate(R.layout.image_slider_item, collection, false);
        View found = layout.findViewById(R.id.img_slider);
        Intrinsics.checkExpressionValueIsNotNull(found, "layout.findViewById(R.id.img_slider)");
        ImageView imageSlider = (ImageView) found;

        // Integer.MIN_VALUE is Glide's original-size value, so the width is left as is while the
        // height is bounded to 1200dp in pixels; centerInside scales down to fit without cropping.
        GlideUtils.getRequestManager(this.context)
                .load(this.sliderImages.get(position))
                .override(Integer.MIN_VALUE, AppUtils.dpToPx(1200)).centerInside()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder).into(imageSlider);
        // The pager shows only views the adapter adds here; returning the view without adding it
        // would leave the page blank.
        collection.addView(layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "layout");
        return layout;
    }


    @Override
    public int getCount() {
        return this.sliderImages.size();
    }


    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        Intrinsics.checkParameterIsNotNull(collection, "collection");
        Intrinsics.checkParameterIsNotNull(view, "view");
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(object, "object");
        // Works because instantiateItem returns the page view as its key object.
        return view == object;
    }

    public ImageSliderAdapter(Context mContext, ArrayList<Object> sliderImages) {
        super();
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(sliderImages, "sliderImages");
        this.context = mContext;
        this.sliderImages = sliderImages;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "LayoutInflater.from(mContext)");
        this.inflater = layoutInflater;
    }
}
