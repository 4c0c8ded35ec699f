/*
 * Shows the given centers as map markers labelled with their distance from the user, adds a marker
 * for the user, and reports a tapped center to the host. newInstance puts the list in the
 * arguments, onCreateView reads it back and requests the map, and onMapReady positions the camera
 * and draws the markers. The selected center lives in AppSessionStore: addMarkers reads it to
 * color each marker, and onMarkerClick writes it before redrawing.
 */
package com.cytevik.customer.screen.center;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.center.CenterPickerModelNew;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

public class CenterPickerMapFragment extends BaseFragment implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback {
    private OnCenterSelectedListener listener;
    SupportMapFragment mapFragment;
    private GoogleMap map;
    List<CenterPickerModelNew> centers = new ArrayList<>();

    /**
     * The cast assumes the list is an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public static CenterPickerMapFragment newInstance(List<CenterPickerModelNew> centers) {
        Bundle args = new Bundle();
        CenterPickerMapFragment fragment = new CenterPickerMapFragment();
        args.putParcelableArrayList("center_list", (ArrayList<? extends Parcelable>) centers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement OnCenterSelectedListener, or this cast throws when
        // the fragment attaches.
        listener = (OnCenterSelectedListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_center_pickup_map, container, false);
        // Any exception from finding the child map fragment is caught and printed, for example a
        // null result when the layout holds no fragment with that id. The view is still returned
        // in that case.
        try {
            if (map == null) {
                mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
                mapFragment.getMapAsync(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Without arguments, the list stays the empty one from the field initializer.
        if (getArguments() != null)
            centers = getArguments().getParcelableArrayList("center_list");
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMarkerClickListener(this);
        // The list must hold at least one center, since get(0) is called without a check; the
        // camera first moves to that center.
        CenterNew center = centers.get(0).getCenter();
        if (center != null && center.getLocation() != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(center.getLocation().getLattitude(), center.getLocation().getLongitude())));
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
        // When the session has a user location, the camera is then animated there at zoom 11,
        // replacing the first target. The plain marker added here is removed by map.clear() in
        // addMarkers.
        Location location = AppSessionStore.peekInstance().getLocation();
        if (location != null) {
            MarkerOptions options = new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).title(getActivity().getResources().getString(R.string.mylocation));
            googleMap.addMarker(options).setTag((Object) null);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 11f));
        }
        addMarkers();
    }

    // Redraws the user's marker and one distance marker per center, highlighting the selected one
    private void addMarkers() {
        // Clearing first stops each redraw from stacking duplicate markers.
        map.clear();
        IconGenerator iconFactoryGen = new IconGenerator(getActivity());
        iconFactoryGen.setTextAppearance(R.style.iconGenDefault);
        iconFactoryGen.setBackground(getActivity().getDrawable(R.color.map_marker_color_selected));

        Location location = AppSessionStore.peekInstance().getLocation();
        Bitmap myBitmap = iconFactoryGen.makeIcon(getString(R.string.my_location));
        // A latitude or longitude of exactly zero counts as no location, so such a user or center
        // gets no marker.
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
            MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(myBitmap)).position(new LatLng(location.getLatitude(), location.getLongitude())).title(getString(R.string.my_location));
            map.addMarker(options).setTag((Object) null);
        }
        for (CenterPickerModelNew center : centers) {
            CenterNew centerNew = center.getCenter();
            IconGenerator iconFactory = new IconGenerator(getActivity());
            // The session's selected center wins, then a center whose servicesAvailable is
            // explicitly false, then the default. A null flag or null additional info counts as
            // available.
            if (centerNew.equals(AppSessionStore.peekInstance().getCenter())) {
                iconFactory.setTextAppearance(R.style.iconGenSelected);
                iconFactory.setBackground(getActivity().getDrawable(R.color.button_bg_color));
            } else if (centerNew.getAdditionalInfo() != null && centerNew.getAdditionalInfo().getServicesAvailable() != null && !centerNew.getAdditionalInfo().getServicesAvailable()) {
                iconFactory.setTextAppearance(R.style.iconGenSelected);
                iconFactory.setBackground(getActivity().getDrawable(R.color.map_service_not_avl));
            } else {
                iconFactory.setTextAppearance(R.style.iconGenDefault);
                iconFactory.setBackground(getActivity().getDrawable(R.color.icon_fixed_color));
            }
            if (centerNew.getLocation() != null && centerNew.getLocation().getLattitude() != 0 && centerNew.getLocation().getLongitude() != 0) {
                // The label is the text from AppUtils.getDistance plus the unit. For example, a
                // distance of 3.2 with the imperial setting off gives "3.2 km".
                String unit = AppSessionStore.peekInstance().getJsonData().getEnableImperialSystem() ? " mi" : " km";
                Bitmap iconBitmap = iconFactory.makeIcon(AppUtils.getDistance(centerNew.getLocation().getLattitude(), centerNew.getLocation().getLongitude(), AppSessionStore.peekInstance().getJsonData().getEnableImperialSystem()) + unit);
                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(iconBitmap)).position(new LatLng(centerNew.getLocation().getLattitude(), centerNew.getLocation().getLongitude()));
                // The center is stored as the tag so onMarkerClick can recover it; the user's
                // marker carries a null tag.
                map.addMarker(options).setTag(centerNew);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A null tag marks the user's own marker, which selects nothing. Centers with
        // servicesAvailable false are ignored too, matching their unavailable color.
        CenterNew item = (CenterNew) marker.getTag();
        if (item != null && (item.getAdditionalInfo() == null || item.getAdditionalInfo().getServicesAvailable() == null || item.getAdditionalInfo().getServicesAvailable())) {
            AppSessionStore.peekInstance().setCenter(item);
            listener.onCenterSelected(item);
        }
        // Redraws after every tap, accepted or not, so the highlight follows the session center.
        addMarkers();
        // Returning false keeps the map's default behavior of centering on the marker and showing
        // its info window.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the map reference makes the next onCreateView request the map again.
        map = null;
    }


    /**
     * Receives each tapped center that does not have servicesAvailable set to false.
     */
    public interface OnCenterSelectedListener {
        public void onCenterSelected(CenterNew center);

    }


}
