/*
 * Queue home map: wait times are requested once on view creation, with the guest's location when
 * known. showWaitTime picks a center for select(). select() fills the center card, rebuilds every
 * marker bitmap, redraws the markers and asks for driving directions. showDirection turns the
 * route into minutes for a distance marker. Because the map arrives asynchronously, addMarkers
 * runs both from select and from onMapReady and does nothing while the map is null, so either
 * order draws the markers. Tapping the card makes the selected center the session's and moves on
 * to join the queue.
 */
package com.cytevik.customer.screen.queue.center;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.appointment.Center;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.queue.direction.Direction;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueResponse;
import com.cytevik.customer.models.queue.waittime.MapWaitTime;
import com.cytevik.customer.screen.queue.login.QueueLoginFragment;
import com.cytevik.customer.utils.AppResetHelper;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Queue home tab: the studios on a map with their wait times, the selected studio's card with its
 * distance and favourite toggle, and the drive time to it. The markers' bitmaps are made as the
 * wait times arrive and put on the map once it is ready.
 */
public class QueueCenterPickerMapFragment extends BaseFragment implements QueueCenterContract.View2, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    @BindView(R.id.single_center_icon)
    ImageView ivCenterIcon;
    @BindView(R.id.single_center_name)
    TextView tvCenterName;
    @BindView(R.id.single_center_address)
    TextView tvCenterAddress;
    @BindView(R.id.single_center_distance)
    TextView tvCenterDistance;
    @BindView(R.id.view_overlay)
    View viewOverLay;
    @BindView(R.id.queue_center_fav)
    ImageButton ibFav;

    private QueueCenterContract.Presenter presenter;
    private GoogleMap map;
    /**
     * Passed to MarkerBitmaps when it is replaced, and reset to null whenever the map is cleared,
     * since clearing removes it.
     */
    private Marker distanceMarker;
    /**
     * Replaced by each wait-time response; marker icons and markers are built from it.
     */
    List<MapWaitTime> waitTimes = new ArrayList<>();
    /**
     * Keyed by center id and rebuilt on every selection, because the selected center's icon
     * differs.
     */
    Map<String, Bitmap> markerIcons = new HashMap<>();
    /**
     * Null until the first wait-time response; joining and the favourite toggle do nothing while
     * it is null.
     */
    MapWaitTime selected;
    /**
     * Null until directions for the current selection arrive; select clears it so the previous
     * center's minutes aren't drawn on the new one.
     */
    String driveMinutes;

    public static QueueCenterPickerMapFragment newInstance() {
        return new QueueCenterPickerMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_center_map, container, false);
        ButterKnife.bind(this, view);
        new QueueCenterPresenter(this);
        // The map comes later through onMapReady; until then only the card and the marker bitmaps
        // are prepared.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        view.findViewById(R.id.single_center_rl_lyt).setOnClickListener(v -> joinQueue());
        // The overlay is shown while location permission is missing, and hidden once it is
        // granted.
        viewOverLay.setVisibility(AppUtils.hasLocationPermission(getActivity()) ? View.GONE : View.VISIBLE);
        GetWaitTimeForQueueRequest request = new GetWaitTimeForQueueRequest();
        // Without a known location the request is sent with no coordinates.
        Location location = userLocation();
        if (location != null) {
            request.setUserGeoLatitude(location.getLatitude());
            request.setUserGeoLongitude(location.getLongitude());
        }
        presenter.loadWaitTime(request);
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void setPresenter(QueueCenterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean loading) {
        if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).showProgress(loading);
        }
    }

    @Override
    public void showWaitTime(GetWaitTimeForQueueResponse response) {
        // A response without a list, or one arriving after the fragment has left its activity, is
        // ignored.
        if (response.getMapWaitTime() == null || getActivity() == null) {
            return;
        }
        waitTimes = response.getMapWaitTime();
        // The session's center stays selected when it is listed, else the first one is.
        CenterNew current = AppSessionStore.peekInstance().getCenter();
        MapWaitTime first = null;
        // The first entry is taken first, and any later entry matching the session's center
        // replaces it. For [A, B, C] with session center B this gives B; with no session center it
        // gives A.
        for (MapWaitTime waitTime : waitTimes) {
            if (first == null || (current != null && waitTime.getCenterId().equals(current.getId()))) {
                first = waitTime;
            }
        }
        if (first != null) {
            select(first);
        }
    }

    @Override
    public void showDirection(Direction response) {
        if (response.getRoutes() == null || response.getRoutes().isEmpty()) {
            return;
        }
        // Only the first leg of the first route is used; its duration value is divided by 60 and
        // rounded, so 754 gives "13".
        driveMinutes = String.valueOf(Math.round(response.getRoutes().get(0).getLegs().get(0).getDuration().getValue() / 60d));
        if (map != null && getActivity() != null) {
            // The previous distance marker is handed over so that MarkerBitmaps can replace it
            // rather than add a second one.
            distanceMarker = MarkerBitmaps.addDistanceMarker(getActivity(), map, position(selected.getCenter()), driveMinutes, distanceMarker);
        }
    }

    private void select(MapWaitTime waitTime) {
        selected = waitTime;
        // The old minutes are cleared so addMarkers below draws no distance marker until new
        // directions arrive.
        driveMinutes = null;
        Center center = waitTime.getCenter();
        tvCenterName.setText(center.getName());
        tvCenterAddress.setText(center.getCity());
        // The distance is computed from the center's coordinates, using the imperial setting from
        // the session's JSON data, and the unit is added after it.
        tvCenterDistance.setText(String.format(getString(R.string.center_distance),
                AppUtils.getDistance(center.getGeoLatitude(), center.getGeoLongitude(), AppSessionStore.peekInstance().getJsonData().getEnableImperialSystem()),
                AppResetHelper.getDistanceUnit()));
        // The favourite button shows selected only when the saved entry's id list contains this
        // center.
        Map.Entry<String, List<String>> favorites = AppUtils.getSavedFavoriteCenters();
        ibFav.setSelected(favorites != null && favorites.getValue().contains(center.getId()));
        for (MapWaitTime item : waitTimes) {
            // A center without a wait time shows its message, or the clock when it has none.
            markerIcons.put(item.getCenterId(), MarkerBitmaps.createCenterMarker(getActivity(), item == selected,
                    item.getWaitTime() != null ? item.getWaitTime() : -1,
                    item.getMessage() != null ? item.getMessage() : "", item.getWaitTime() != null));
        }
        // This does nothing until the map is ready; onMapReady draws the same icons later.
        addMarkers();
        Location location = userLocation();
        if (location != null) {
            // Driving directions are requested only when a location is known, so without one no
            // distance marker ever appears.
            presenter.loadDirections(new LatLng(location.getLatitude(), location.getLongitude()), position(center), "driving");
        }
    }

    private void addMarkers() {
        if (map == null) {
            return;
        }
        // Clearing also removes the distance marker, so its reference is dropped and it is redrawn
        // below when minutes are known.
        map.clear();
        distanceMarker = null;
        for (MapWaitTime item : waitTimes) {
            // Each marker is tagged with its wait time so onMarkerClick can select it again.
            map.addMarker(new MarkerOptions().position(position(item.getCenter())).title(item.getCenter().getName())
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcons.get(item.getCenterId())))).setTag(item);
        }
        if (driveMinutes != null) {
            distanceMarker = MarkerBitmaps.addDistanceMarker(getActivity(), map, position(selected.getCenter()), driveMinutes, null);
        }
        if (selected != null) {
            // The camera moves to the selected center at zoom 12.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position(selected.getCenter()), 12f));
        }
    }

    private static LatLng position(Center center) {
        return new LatLng(center.getGeoLatitude(), center.getGeoLongitude());
    }

    /**
     * The session's location, else the one saved when the guest last gave it; null when none.
     */
    private Location userLocation() {
        Location location = AppSessionStore.peekInstance().getLocation();
        // When the session has no location but one was added before, AppUtils.createLocation
        // builds it.
        if (location == null && EncryptedPrefs.getInstance().getEncryptedBoolean("is_location_added", false)) {
            location = AppUtils.createLocation(null);
        }
        return location;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMarkerClickListener(this);
        map.setInfoWindowAdapter(new CenterInfoWindowAdapter(getActivity()));
        // Markers whose icons were built before the map was ready are drawn now.
        addMarkers();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTag() instanceof MapWaitTime) {
            select((MapWaitTime) marker.getTag());
        }
        // Returning false keeps the map's default behaviour of centring on the marker and opening
        // its info window.
        return false;
    }

    /**
     * The selected center becomes the session's; a signed-in guest picks who joins, others first
     * sign in with their mobile number.
     */
    private void joinQueue() {
        if (selected == null) {
            return;
        }
        CenterNew center = new CenterNew();
        center.setId(selected.getCenterId());
        center.setName(selected.getCenter().getName());
        // The stored distance is the same formatted distance the card shows, parsed back into a
        // number.
        center.setDistance(Double.parseDouble(AppUtils.getDistance(selected.getCenter().getGeoLatitude(), selected.getCenter().getGeoLongitude(),
                AppSessionStore.peekInstance().getJsonData().getEnableImperialSystem())));
        AppSessionStore.peekInstance().setCenter(center);
        // A signed-in guest goes to the guest-selection activity, named by class name. Anyone else
        // gets the queue login page, put on the back stack so back returns to the map.
        if (EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false)) {
            startActivity(new Intent().setClassName(requireContext(), QueueLoginFragment.GUEST_SELECTION));
        } else {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.queue_container, QueueLoginFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.queue_center_fav:
                // Favourites are kept per guest, so the toggle does nothing without both a
                // selection and a signed-in guest.
                if (selected == null || AppSessionStore.peekInstance().getGuestEmployee() == null) {
                    return;
                }
                view.setSelected(!view.isSelected());
                Map.Entry<String, List<String>> saved = AppUtils.getSavedFavoriteCenters();
                // With nothing saved a new list is started. Otherwise the saved list is edited,
                // and the result is saved under the current guest's id.
                List<String> ids = saved != null ? saved.getValue() : new ArrayList<String>();
                if (view.isSelected()) {
                    ids.add(selected.getCenterId());
                } else {
                    ids.remove(selected.getCenterId());
                }
                HashMap<String, List<String>> favorites = new HashMap<>();
                favorites.put(AppSessionStore.peekInstance().getGuestEmployee().getId(), ids);
                AppUtils.saveFavoriteCenters(favorites);
                break;
            case R.id.btn_turn_on:
                // Code 145 is the one onRequestPermissionsResult checks.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 145);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, for fine location, is checked; a grant hides the overlay.
        if (requestCode == 145 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewOverLay.setVisibility(View.GONE);
        }
    }
}
