/*
 * Stateless static helpers that push settings onto ViewPager, SwipeRefreshLayout and views inside
 * a LinearLayout. Required parameters go through Kotlin's Intrinsics check, which throws on null,
 * while the pager adapter itself may be null.
 */
package com.cytevik.customer.fitnessmodule.utils2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    public static final void setPagerAdapter(ViewPager viewPager, PagerAdapter pagerAdapter) {
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
        viewPager.setAdapter(pagerAdapter);
    }

    public static final void setLayoutWeight(View view, float weight) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params of any other type, or none at all, become null so the cast below cannot fail and
        // the weight is simply not applied.
        if (!(params instanceof android.widget.LinearLayout.LayoutParams)) {
            params =null;
        }
        android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) params;
        if (layoutParams != null) {
            layoutParams.weight = weight;
            // Setting the params back on the view makes it lay out again, so the new weight takes
            // effect.
            view.setLayoutParams((android.view.ViewGroup.LayoutParams) layoutParams);
        }
    }

    public static final void configureSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener refreshListener, boolean isRefreshing) {
        Intrinsics.checkParameterIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
        Intrinsics.checkParameterIsNotNull(refreshListener, "refreshListener");
        // Stops any animation still running on the layout before its listener and spinner state
        // are reset.
        swipeRefreshLayout.clearAnimation();
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    public static final void replacePageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Clearing first leaves only the given listener registered, so repeated calls do not stack
        // duplicate listeners.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }
}
