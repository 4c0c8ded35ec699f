/*
 * Supplies a ViewPager with one page per carousel image string; each page is an inflated
 * walkthrough layout whose image view ImageLoader fills from the matching string.
 */
package com.cytevik.customer.screen.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cytevik.customer.utils.AppConstants;
import com.cytevik.customer.utils.ImageLoader;
import com.cytevik.customer.models.appointment.ImageUrl;
import com.cytevik.siriusday.R;

public final class WalkthroughPagerAdapter extends PagerAdapter {
    private Context context;
    private String[] carouselImages;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so layout params are set by hand: -1 is MATCH_PARENT width
        // and the height is fixed at 400 pixels.
        View view = LayoutInflater.from(this.context).inflate(R.layout.fragment_zgo_walkthrough, null);
        View imageView = view.findViewById(R.id.iv_walkthrough);
        ImageView walkthroughImage = (ImageView)imageView;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, 400);
        view.setLayoutParams(layoutParams);
        // The page's string is wrapped in ImageUrl, and its getUrl result is what gets loaded into
        // the image view.
        ImageLoader.loadSizedImage(this.context, (new ImageUrl(this.carouselImages[position])).getUrl(), null, walkthroughImage, 0, false, false, true);
        container.addView(view);
        // The page view itself serves as the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // The page count is the number of carousel images.
        int size = this.carouselImages.length;
        return size;
    }

    public WalkthroughPagerAdapter(Context context, String[] carouselImages) {
        super();
        this.context = context;
        this.carouselImages = carouselImages;
    }
}
