/*
 * Lists the configurations it was given through its arguments and sends both row taps and the
 * close button to the host activity. The host is cast to OnConfigSelectedListener, so an activity
 * without it fails with ClassCastException when the view is made. The dialog never dismisses
 * itself; the listener has to do it.
 */
package com.cytevik.customer.screen.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.ConfigurationModel;
import com.cytevik.siriusday.R;

import java.util.ArrayList;

/**
 * Environment picker: the configurations of assets/config.json; the choice and the close button go
 * to the host, which must implement ConfigDialogAdapter.OnConfigSelectedListener.
 */
public class ConfigurationDialogFragment extends DialogFragment {

    /**
     * The list travels as parcelable arguments, so it comes back when the dialog is recreated.
     */
    public static ConfigurationDialogFragment newInstance(ArrayList<ConfigurationModel> configurations) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("configurations", configurations);
        ConfigurationDialogFragment fragment = new ConfigurationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_configuration, container, false);
        // Looked up each time the view is made, so after recreation it is the new activity.
        ConfigDialogAdapter.OnConfigSelectedListener listener = (ConfigDialogAdapter.OnConfigSelectedListener) getActivity();
        ArrayList<ConfigurationModel> configurations = getArguments().getParcelableArrayList("configurations");
        RecyclerView list = view.findViewById(R.id.config_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new ConfigDialogAdapter(configurations, listener));
        view.findViewById(R.id.config_close).setOnClickListener(v -> listener.onDialogClose());
        return view;
    }
}
