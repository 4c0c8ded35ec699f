/*
 * Lets the guest pick a studio. onCreateView seeds the view model with the stored center id and
 * requests the centers. When centerResponse arrives, the view model populates and sorts them, the
 * main list is rebuilt and the current search runs again. centerList shows every sorted studio and
 * locationList shows searchResults; search decides which one is visible. With location permission,
 * the last location is saved through LocationUtils and the studios are re-sorted. A tap stores the
 * id in AppSessionStore and finishes the activity with RESULT_OK.
 */
package com.cytevik.customer.fitnessmodule.ui.centersselection;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.LocationServices;
import com.cytevik.customer.databinding.CentersSelectionBindingBase;
import com.cytevik.customer.fitnessmodule.utils.LocationUtils;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.center.CenterPickerModelNew;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dagger.android.support.AndroidSupportInjection;

/**
 * The studio picker: the bookable studios, selected first, then by distance, then by name;
 * a search over their names; the panel that asks for location; a tap selects a studio and closes.
 */
public class CentersSelectionFragment extends Fragment implements CenterListAdapter.OnCenterSelectedListener {

    /**
     * Matched in onRequestPermissionsResult. Results for any other request code are ignored.
     */
    private static final int LOCATION_REQUEST = 101;

    CenterSelectionViewModel viewModel;
    AppSessionStore sessionStore;

    private CentersSelectionBindingBase binding;
    /**
     * One list is cleared and refilled on every query, and each locationList adapter is built over
     * it.
     */
    private final List<CenterPickerModelNew> searchResults = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_center_selectionv2, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Set before any list is built, so the view model already knows which studio is selected
        // when it sorts.
        viewModel.setSelectedCenterId(sessionStore.getSelectedCenterId());

        binding.centerList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Holds whatever sorted centers exist before the response arrives. It is replaced once the
        // response comes in.
        binding.centerList.setAdapter(new CenterListAdapter(viewModel.getSortedCenters(), this));
        binding.locationList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.locationList.setAdapter(new CenterListAdapter(searchResults, this));

        viewModel.getCenterResponse().observe(getViewLifecycleOwner(), response -> {
            // A null response is skipped and leaves the current lists as they are.
            if (response != null) {
                viewModel.populateCenters(response);
                binding.centerList.setAdapter(new CenterListAdapter(viewModel.getSortedCenters(), this));
                // Running the search again applies a query typed before the data arrived to the
                // new list.
                search(binding.searchView.getQuery().toString());
            }
        });

        // While the search has focus the title and subtitle give way to it.
        binding.searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> viewModel.getSelectionState().setValue(hasFocus));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                return true;
            }
        });

        // Asks for fine location only. The answer comes back through onRequestPermissionsResult.
        binding.permissionLayout.findViewById(R.id.btn_turn_on).setOnClickListener(v ->
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST));
        // Decides the panel once at creation, and again after permission is granted.
        showLocationPanel();

        // The two expand options bring each studio's location and its can_book flag.
        viewModel.callCenterV1(true, "location", "additional_info", null);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result from a cancelled dialog, leaves the panel visible.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showLocationPanel();
        }
    }

    /** Shows the permission panel without location permission; with it, orders the studios by distance. */
    private void showLocationPanel() {
        boolean granted = AppUtils.hasLocationPermission(requireContext());
        binding.permissionLayout.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (granted) {
            // The listener is tied to the activity's lifecycle. The last known location may be
            // null, and onLocation ignores that case.
            LocationServices.getFusedLocationProviderClient(requireActivity()).getLastLocation()
                    .addOnSuccessListener(requireActivity(), this::onLocation);
        }
    }

    private void onLocation(Location location) {
        // The callback can arrive after onDestroyView has cleared binding, so a null binding ends
        // it.
        if (location != null && binding != null) {
            LocationUtils.INSTANCE.saveLocation(location, requireContext());
            viewModel.sortCenters();
            binding.centerList.setAdapter(new CenterListAdapter(viewModel.getSortedCenters(), this));
        }
    }

    /** An empty query shows all studios; otherwise the studios whose name contains it, or the no-match header. */
    private void search(String query) {
        // Both the query and the names are lowercased in the default locale. For example, " Yoga "
        // becomes "yoga" and matches "Hot Yoga Studio".
        String text = query.trim().toLowerCase(Locale.getDefault());
        searchResults.clear();
        // An empty query leaves searchResults empty, and the full list stays in view.
        if (!text.isEmpty()) {
            for (CenterPickerModelNew item : viewModel.getSortedCenters()) {
                String name = item.getCenter().getDisplayName();
                if (name != null && name.toLowerCase(Locale.getDefault()).contains(text)) {
                    searchResults.add(item);
                }
            }
        }
        boolean searching = !text.isEmpty();
        // With an empty query only centerList is visible. With matches, locationList and
        // searchHeader show. With no match, only noSearchHeader shows.
        binding.centerList.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.locationList.setVisibility(searching && !searchResults.isEmpty() ? View.VISIBLE : View.GONE);
        binding.searchHeader.setVisibility(searching && !searchResults.isEmpty() ? View.VISIBLE : View.GONE);
        binding.noSearchHeader.setVisibility(searching && searchResults.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on each search instead of notifying the old one of changes.
        binding.locationList.setAdapter(new CenterListAdapter(searchResults, this));
    }

    @Override
    public void onCenterSelected(CenterNew center) {
        // Only the id is stored. The calling screen learns of the pick from RESULT_OK.
        sessionStore.setSelectedCenterId(center.getId());
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late location callbacks see null and leave the destroyed views alone.
        binding = null;
    }
}
