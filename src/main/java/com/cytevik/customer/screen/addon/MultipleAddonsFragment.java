/*
 * Shows the add-on names of one booked service as plain TextViews in a vertical LinearLayout built
 * in code, without a layout resource. newInstance puts the service and request code in the
 * arguments, and onCreateView reads the service back from them.
 */
package com.cytevik.customer.screen.addon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.AddOn;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.utils.AppUtils;

/**
 * The add-ons of one booked service (of its variant when it has one), listed under its therapist
 * row. The request code is kept for the host.
 */
public class MultipleAddonsFragment extends BaseFragment {

    private static final String ARG_SERVICE = "booked_service";
    private static final String ARG_REQUEST_CODE = "request_code";

    public static MultipleAddonsFragment newInstance(ServiceBookedModel service, int requestCode) {
        MultipleAddonsFragment fragment = new MultipleAddonsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE, service);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ServiceBookedModel service = getArguments().getParcelable(ARG_SERVICE);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // AppUtils.hasVariant decides whether the add-ons come from the variant's catalogue
        // details or from the service's own. One TextView is added per add-on, in list order.
        for (AddOn addOn : (AppUtils.hasVariant(service) ? service.getServiceVariantCatDetails() : service.getServiceCatDetails()).getAddOns()) {
            TextView name = new TextView(getContext());
            name.setText(addOn.getName());
            list.addView(name);
        }
        return list;
    }
}
