/*
 * Restyles the bottom navigation items once, at construction. It reaches the base class's menu
 * view through reflection, centers each item's icon inside its frame and turns on shifting mode
 * for every item. If the menu view cannot be read, the items keep their default style.
 */
package com.cytevik.customer.screen.queue.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class MyBottomNavigationView extends BottomNavigationView {

    public MyBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs only here, so items the menu gets after construction are not restyled.
        styleBottomMenuItems();
    }

    private void styleBottomMenuItems() {
        BottomNavigationMenuView menuView = getBottomMenuView();
        if (menuView != null) {
            for (int index = 0; index < menuView.getChildCount(); index++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(index);
                // Each item must hold its icon as its first child with FrameLayout layout params;
                // any other structure makes these casts throw.
                AppCompatImageView icon = (AppCompatImageView) item.getChildAt(0);
                ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity = Gravity.CENTER;
                item.setShifting(true);
            }
        }
    }

    // The menu view is private in the base class, so it is read through reflection.
    private BottomNavigationMenuView getBottomMenuView() {
        Object menuView = null;
        try {
            Field menuViewField = BottomNavigationView.class.getDeclaredField("menuView");
            menuViewField.setAccessible(true);
            menuView = menuViewField.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Failure is only logged; menuView stays null, which the caller treats as nothing to
            // style.
            e.printStackTrace();
        }
        return (BottomNavigationMenuView) menuView;
    }
}
