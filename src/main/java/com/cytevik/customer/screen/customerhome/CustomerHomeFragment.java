/*
 * Builds the home screen's tiles by parsing a bundled JSON file with Gson into HomeItemCardModel
 * objects, and passes each tile tap on to HomeActivity. The layout manager is chosen once per view
 * creation, from the tile count and a boolean resource.
 */
package com.cytevik.customer.screen.customerhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.home.HomeItemCardModel;
import com.cytevik.customer.screen.home.HomeActivity;
import com.cytevik.customer.utils.JsonFileReader;
import com.cytevik.siriusday.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The home's tiles (assets/home_tiles.json), two across, or one under the other when there are
 * fewer than four and vertical tiles are on; a tap opens the tile's feature.
 */
public class CustomerHomeFragment extends BaseFragment implements CustomerHomeAdapter.OnItemClickListener {

    public static CustomerHomeFragment newInstance() {
        CustomerHomeFragment fragment = new CustomerHomeFragment();
        // The arguments are always an empty, non-null Bundle.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_home, container, false);
        // The file is read and parsed again on every view creation, and items must be non-null
        // because its size is read below.
        List<HomeItemCardModel> items = new Gson().fromJson(JsonFileReader.readJson("home_tiles.json"),
                new TypeToken<List<HomeItemCardModel>>() {}.getType());
        RecyclerView tiles = view.findViewById(R.id.customer_home_rv);
        // Example: with 3 tiles and customer_home_vertical_tiles true, the tiles stack in one
        // column; with 4 or more tiles, or with the flag false, they form a two-column grid.
        tiles.setLayoutManager(items.size() < 4 && getResources().getBoolean(R.bool.customer_home_vertical_tiles)
                ? new LinearLayoutManager(getContext()) : new GridLayoutManager(getContext(), 2));
        tiles.setAdapter(new CustomerHomeAdapter(items, getContext(), this));
        return view;
    }

    @Override
    public void onItemClick(HomeItemCardModel homeitemCardModel) {
        // Only the tile's item name is passed on, and HomeActivity chooses what to open from it.
        HomeActivity.openItem(requireActivity(), homeitemCardModel.getItemName());
    }
}
