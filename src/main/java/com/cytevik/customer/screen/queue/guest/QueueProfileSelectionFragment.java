/*
 * Lets a guest who has just verified a code pick their own profile among those found for the phone
 * extra. It then asks for that profile's token with the code and verification id from the
 * arguments. The token reply signs the profile in: its id and the signed-in flag go to encrypted
 * preferences, and it becomes the session guest. The screen then finishes when the activity was
 * opened to pick a studio, or otherwise moves on to choosing the party.
 */
package com.cytevik.customer.screen.queue.guest;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.queue.guest.SearchGuestsResponse;
import com.cytevik.customer.models.queue.token.GetUserTokenRequest;
import com.cytevik.customer.models.queue.token.GetUserTokenResponse;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import java.util.ArrayList;

/**
 * After the code check: the guest picks their profile among those of the number, and the code
 * and verification id buy that profile's token. Then the party is chosen.
 */
public class QueueProfileSelectionFragment extends BaseFragment implements GuestSearchContract.GuestSearchView {

    @BindView(R.id.rv_guest_profile)
    RecyclerView rvGuestProfile;
    @BindView(R.id.btn_guest_selection_done)
    Button btnDone;

    private GuestSearchContract.GuestSearchPresenter presenter;
    private LoadingCallback host;
    private QueueProfileAdapter adapter;
    /**
     * The profile the token was asked for, read again when the reply arrives.
     */
    private GuestEmployee profile;

    public static QueueProfileSelectionFragment newInstance(String otp, String verificationId) {
        Bundle args = new Bundle();
        args.putString("otp", otp);
        args.putString("verification_id", verificationId);
        QueueProfileSelectionFragment fragment = new QueueProfileSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (LoadingCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.queue_fragment_profile_selection, container, false);
        ButterKnife.bind(this, view);
        rvGuestProfile.setLayoutManager(new LinearLayoutManager(getActivity()));
        new GuestSearchPresenterImpl(this);
        // The phone comes from the activity's intent, not from this fragment's arguments.
        presenter.searchGuests(requireActivity().getIntent().getStringExtra("phone"));
        return view;
    }

    public void onClick(View view) {
        // Before the list loads, or with nothing ticked, a prompt is shown and no token is
        // requested.
        if (adapter == null || adapter.getSelected().isEmpty()) {
            AppUtils.showMessage(rvGuestProfile, getString(R.string.select_your_profile));
            return;
        }
        // The adapter is in single mode, so at most one profile is selected, and it is the first.
        profile = adapter.getSelected().get(0);
        GetUserTokenRequest request = new GetUserTokenRequest();
        request.setOtp(getArguments().getString("otp"));
        request.setVerificationId(getArguments().getString("verification_id"));
        request.setUserId(profile.getId());
        presenter.requestUserToken(request);
    }

    @Override
    public void setPresenter(GuestSearchContract.GuestSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean showLoading) {
        host.showProgress(showLoading);
    }

    @Override
    public void onGuestsFound(SearchGuestsResponse guestsResponse) {
        // False keeps the adapter in single mode; a null guest list shows as empty.
        adapter = new QueueProfileAdapter(guestsResponse.getGuests() != null ? guestsResponse.getGuests() : new ArrayList<>(), false);
        rvGuestProfile.setAdapter(adapter);
    }

    @Override
    public void onUserTokenReceived(GetUserTokenResponse response) {
        // On an error nothing is stored, and the guest stays on this list.
        if (response.getError() != null) {
            showError(response.getError().getMessage());
            return;
        }
        // user_id is what the confirmation screen falls back on when the session has no guest.
        EncryptedPrefs.getInstance().putEncryptedString("user_id", profile.getId());
        EncryptedPrefs.getInstance().putEncryptedBoolean("is_loggedin", true);
        AppSessionStore.peekInstance().setGuestEmployee(profile);
        // Signed in to pick a studio first (QueueLoginFragment): back to the queue's map.
        if (requireActivity().getIntent().getBooleanExtra("pick_studio", false)) {
            requireActivity().finish();
            return;
        }
        // Replaced without the back stack, so back does not return to the profile list. Passing
        // true lets the next list tick several guests.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.queue_container, QueueGuestProfileSelectionFragment.newInstance(true),
                        QueueGuestProfileSelectionFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void showError(String errorMessage) {
        AppUtils.showMessage(rvGuestProfile, TextUtils.isEmpty(errorMessage) ? getString(R.string.something_wrong) : errorMessage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
    }
}
