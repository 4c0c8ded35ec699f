/*
 * Supplies a Google Maps info window that shows only the marker's title, drawn from the
 * queue_custom_info_window layout.
 */
package com.cytevik.customer.screen.queue.center;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.cytevik.siriusday.R;

public class CenterInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;

    /**
     * The context must be an Activity; getInfoWindow is the method that casts it.
     */
    public CenterInfoWindowAdapter(Context ctx) {
        context = ctx;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null asks the map for default contents, but getInfoWindow always returns a view, so the
        // map takes that one instead.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh view is inflated with no parent on every call; the map draws it as an image, so
        // the title is set each time.
        View view = ((Activity) context).getLayoutInflater()
                .inflate(R.layout.queue_custom_info_window, null);
        TextView tvLbl = view.findViewById(R.id.tv_marker);
        tvLbl.setText(marker.getTitle());
        return view;
    }
}
