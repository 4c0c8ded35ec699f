package com.cytevik.customer.screen.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

import java.util.List;

/**
 * The cart: the booked services, each with a delete button, a close button and "add another
 * service". The host (a ServiceDeleteListener) removes the items; the list is the host's own (the
 * session's booked services, which a recreated dialog takes again), so the dialog only redraws it
 * after a removal.
 */
public class ServiceDialogFragment extends DialogFragment implements ServiceDialogAdapter.ServiceDeleteListener {

    @BindView(R.id.service_close)
    ImageView serviceClose;
    @BindView(R.id.sevice_rv)
    RecyclerView seviceRv;
    @BindView(R.id.service_add)
    TextView serviceAdd;
    @BindView(R.id.dialog_title)
    TextView diallogTitle;
    @BindView(R.id.header_lyt)
    RelativeLayout headerLyt;

    ServiceDialogAdapter.ServiceDeleteListener serviceDeleteListener;
    private List<ServiceBookedModel> bookedServices = AppSessionStore.getInstance().getBookedServices();
    private ServiceDialogAdapter adapter;

    public static ServiceDialogFragment newInstance(List<ServiceBookedModel> bookedServices) {
        ServiceDialogFragment fragment = new ServiceDialogFragment();
        fragment.bookedServices = bookedServices;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        serviceDeleteListener = (ServiceDialogAdapter.ServiceDeleteListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_service_cart, container, false);
        ButterKnife.bind(this, view);
        adapter = new ServiceDialogAdapter(bookedServices, this, getContext());
        seviceRv.setLayoutManager(new LinearLayoutManager(getContext()));
        seviceRv.setAdapter(adapter);
        serviceClose.setOnClickListener(new ServiceDialogCloseClickListener(this));
        serviceAdd.setOnClickListener(new ServiceDialogAddServiceClickListener(this));
        return view;
    }

    /**
     * Redraws the list after the host removed items; an emptied cart closes the dialog.
     */
    public void notifyLastServiceRemoved() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        if (bookedServices.isEmpty()) {
            dismiss();
        }
    }

    @Override
    public void onCloseRequested() {
        serviceDeleteListener.onCloseRequested();
    }

    @Override
    public void onLastServiceRemoved() {
        serviceDeleteListener.onLastServiceRemoved();
    }

    @Override
    public void onServiceDeleted(ServiceBookedModel model) {
        serviceDeleteListener.onServiceDeleted(model);
        notifyLastServiceRemoved();
    }
}
