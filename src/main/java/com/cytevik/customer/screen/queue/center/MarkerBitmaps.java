/*
 * Builds marker icons for the queue center map by inflating small layouts, filling in text and
 * rendering them to Bitmaps. addDistanceMarker draws its layout onto a Canvas itself and both
 * places the new marker and removes the one it replaces, while createCenterMarker and
 * createUpcomingMarker hand their layout to an IconGenerator and return only the Bitmap for the
 * caller to place. Each needs an Activity for its inflater and resources.
 */
package com.cytevik.customer.screen.queue.center;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;
import com.cytevik.siriusday.R;

/**
 * Class containing static functions to build map markers and marker Bitmaps
 */
class MarkerBitmaps {

    /**
     * Create Driving direction marker to show driving minutes to given location
     * Add marker and remove the previous marker
     */
    public static Marker addDistanceMarker(
            Activity act,
            GoogleMap map,
            LatLng pos,
            String driveMin,
            Marker prevMarker) {

        View ll = act.getLayoutInflater().inflate(R.layout.queue_distance_marker, null);
        TextView tvMarker = ll.findViewById(R.id.tv_distance_marker);
        tvMarker.setText(String.format(act.getString(R.string.drive_min), driveMin));
        // An unparented view has no size, so it is measured with UNSPECIFIED specs to take its
        // natural size and then laid out at that size; createBitmap would throw on a zero width or
        // height.
        ll.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ll.layout(0, 0, ll.getMeasuredWidth(), ll.getMeasuredHeight());

        Bitmap bmp = Bitmap.createBitmap(ll.getMeasuredWidth(), ll.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        ll.draw(canvas);
        // The old marker goes only after the new bitmap exists; passing null as prevMarker is
        // allowed and just adds a marker.
        removeMarker(prevMarker);
        return map.addMarker(new MarkerOptions()
                .position(pos)
                .icon(BitmapDescriptorFactory.fromBitmap(bmp)));
    }

    private static void removeMarker(Marker marker) {
        if (marker != null) marker.remove();
    }

    /**
     * Inflate and create Bitmap for Center Marker
     *
     * @param act      for Inflation and creating icon
     * @param selected true if marker is currently selected
     * @param waitTime wait time, negative when not available
     * @param waitType text shown when no wait time is available
     * @return Bitmap to be added on Map
     */
    public static Bitmap createCenterMarker(
            Activity act,
            boolean selected,
            int waitTime,
            String waitType,
            boolean isOpen) {
        IconGenerator ig = new IconGenerator(act);
        FrameLayout viewMarker = (FrameLayout) act.getLayoutInflater().inflate(R.layout.queue_center_marker_layout, null);
        viewMarker.setBackgroundResource(selected ? R.drawable.ic_queue_selected_center : R.drawable.ic_queue_unselected_center);
        TextView tvMarker = viewMarker.findViewById(R.id.tv_marker);
        // Zero counts as a real wait time, so 0 shows as a zero-minute label; only negative values
        // take the fallback branch.
        if (waitTime >= 0) {
            tvMarker.setText(String.format(act.getString(R.string.wait_min), String.valueOf(waitTime)));
            Resources res = act.getResources();
            // Text is black on the selected background and white on the unselected one.
            tvMarker.setTextColor(selected ? res.getColor(R.color.black) : res.getColor(R.color.white));
        } else {
            tvMarker.setText(waitType);
            tvMarker.setTextColor(act.getResources().getColor(R.color.white));
            // The busy background replaces the selected or unselected one set above, so in this
            // branch the selected flag has no visible effect.
            viewMarker.setBackgroundResource(R.drawable.ic_queue_busy_center);
        }
        // Checked after the branch above, so in this closed, no-wait case the clock background
        // overrides the busy one and the label is hidden.
        if (!isOpen && waitTime < 0 && waitType != null && waitType.equalsIgnoreCase("")) {
            viewMarker.setBackgroundResource(R.drawable.ic_marker_clock);
            tvMarker.setVisibility(View.GONE);
        }
        ig.setContentView(viewMarker);
        // The layout supplies its own drawable, so the generator's default bubble background is
        // swapped for a transparent one.
        ig.setBackground(new ColorDrawable(Color.TRANSPARENT));
        return ig.makeIcon();
    }

    /**
     * Same IconGenerator path as createCenterMarker, but with a fixed layout and no text to fill
     * in.
     */
    public static Bitmap createUpcomingMarker(Activity act) {
        IconGenerator ig = new IconGenerator(act);
        FrameLayout viewMarker = (FrameLayout) act.getLayoutInflater().inflate(R.layout.queue_marker_upcoming_apt, null);
        ig.setContentView(viewMarker);
        ig.setBackground(new ColorDrawable(Color.TRANSPARENT));
        return ig.makeIcon();
    }
}
