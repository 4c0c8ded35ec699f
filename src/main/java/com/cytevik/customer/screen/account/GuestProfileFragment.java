/*
 * Profile edit screen driven by a presenter through GuestContract. onCreateView creates the
 * presenter and asks it to load the guest. The presenter answers through showGuestDetails,
 * showLoading and showGuestUpdate. save() copies the edited fields into a fresh GuestEmployee
 * carrying the loaded guest's id and passes it to the presenter. A successful update triggers a
 * reload, and onDestroyView stops the presenter.
 */
package com.cytevik.customer.screen.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.appointment.GuestUpdateReq;
import com.cytevik.customer.models.appointment.GuestUpdateResponse;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

/**
 * The guest's profile: shows their name and email and saves the changes. After a save the profile
 * is loaded again, so the screen shows what the server kept.
 */
public class GuestProfileFragment extends BaseFragment implements GuestContract.GuestDetailsView {

    private GuestContract.GuestDetailsPresenter presenter;
    private EditText firstNameEt, lastNameEt, emailEt;
    private ProgressBar progressbar;
    /**
     * The last guest loaded. It is null until the first details reply, and save() does nothing
     * while it is null.
     */
    private GuestEmployee guest;

    public static GuestProfileFragment newInstance() {
        GuestProfileFragment fragment = new GuestProfileFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_profile, container, false);
        firstNameEt = view.findViewById(R.id.profile_first_name_et);
        lastNameEt = view.findViewById(R.id.profile_last_name_et);
        emailEt = view.findViewById(R.id.profile_email_et);
        progressbar = view.findViewById(R.id.profile_progressbar);
        view.findViewById(R.id.profile_save_btn).setOnClickListener(v -> save());

        // The presenter is created fresh each time the view is created, so it matches the view
        // that stop() will later end.
        presenter = new GuestDetailsPresenterImpl(this);
        presenter.loadGuestDetails();
        return view;
    }

    private void save() {
        // Saving before the details have loaded would send no guest id, so the tap is ignored.
        if (guest == null) {
            return;
        }
        // Only id, first name, last name and email are sent. The values are trimmed, so a name
        // typed as " Ann " is saved as "Ann".
        GuestEmployee changes = new GuestEmployee();
        changes.setId(guest.getId());
        changes.setGuestFName(firstNameEt.getText().toString().trim());
        changes.setGuestLName(lastNameEt.getText().toString().trim());
        changes.setEmail(emailEt.getText().toString().trim());
        GuestUpdateReq request = new GuestUpdateReq();
        // The update is scoped to the guest's base center taken from the session store.
        request.setCenterId(AppSessionStore.getInstance().getGuestBaseCenterId());
        request.setGuest(changes);
        presenter.updateGuestDetails(request);
    }

    @Override
    public void setPresenter(GuestContract.GuestDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showGuestDetails(GuestDetailsResponse guestDetailsResponse) {
        // The guest is stored even when the view is gone, so a later save still has an id. Only
        // the field updates need a live view.
        guest = guestDetailsResponse.getGuest();
        if (guest != null && getView() != null) {
            firstNameEt.setText(guest.getGuestFName());
            lastNameEt.setText(guest.getGuestLName());
            emailEt.setText(guest.getEmail());
        }
    }

    @Override
    public void showLoading(boolean isloading) {
        // Loading callbacks can arrive after the view is destroyed, so the progress bar is touched
        // only while a view exists.
        if (getView() != null) {
            progressbar.setVisibility(isloading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showGuestUpdate(GuestUpdateResponse guestUpdateResponse) {
        if (getView() == null) {
            return;
        }
        // Boolean.TRUE.equals treats a null success flag as failure.
        if (Boolean.TRUE.equals(guestUpdateResponse.getSuccess())) {
            AppUtils.showToast(getContext(), getString(R.string.profile_saved));
            // Reloading replaces the fields with what the server returned, rather than what was
            // typed.
            presenter.loadGuestDetails();
        } else {
            AppUtils.showToast(getContext(), getString(R.string.profile_not_saved));
        }
    }

    @Override
    public void onDestroyView() {
        // Stopped before the view is torn down, so pending replies stop reaching the view.
        presenter.stop();
        super.onDestroyView();
    }
}
