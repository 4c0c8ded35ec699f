/*
 * Keeps the switches in step with the server. Self check-in and self pay are read and written
 * through GuestApi. Auto-pay is saved through AutoPayViewModel2, and every save triggers a reload
 * that sets both the switch and the session copy. Every change the code makes to a switch goes
 * through setChecked, which mutes the listener, so onCheckedChanged sees only the guest's own
 * taps. The bottom sheet's answers come back in onFeatureDisableChoice and
 * onOptionalFeatureEnableChoice, keyed by the feature's title text. Every load shares one progress
 * bar.
 */
package com.cytevik.customer.screen.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.GuestUpdateConfigurationDetailsRequest;
import com.cytevik.customer.models.GuestUpdateConfigurationDetailsResponse;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.payment.AutoPayConfigRequest;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.GuestApi;
import com.cytevik.siriusday.R;

/**
 * The guest's Cytevik Go features (self check-in, self pay, auto-pay) with their walkthrough and the saved cards. A
 * feature is turned off only after CytevikGoAlertBottomSheet confirms it; turning auto-pay or self
 * pay on offers the other one through the same sheet.
 */
public class CytevikGoConfigurationFragment extends BaseFragment implements LoadingView,
        CompoundButton.OnCheckedChangeListener, GuestApi.GuestDetailsListener,
        GuestApi.GuestZgoConfigurationUpdateListener, SavedCardAdapter.OnSavedCardSelectedListener {

    /** The walkthrough's pages, one per feature (self check-in, self pay, auto-pay): images shipped in the assets. */
    private static final String[] WALKTHROUGH_IMAGES = {"file:///android_asset/walkthrough_self_checkin.png",
            "file:///android_asset/walkthrough_self_pay.png", "file:///android_asset/walkthrough_auto_pay.png"};

    private Switch selfCheckinSwitch;
    private Switch selfPaySwitch;
    private Switch autoPaySwitch;
    private RecyclerView savedCardsRv;
    private ProgressBar progressBar;
    private AutoPayViewModel2 autoPayViewModel;
    private SavedCardsViewModel savedCardsViewModel;
    private CardReaderViewModel cardReaderViewModel;
    /**
     * Taken from the session's guest employee when there is one, otherwise from the stored user
     * id; every auto-pay call uses it.
     */
    private String guestId;
    /**
     * The card tapped in the saved-card list; when set, enable prefers it over the guest's saved
     * auto-pay card.
     */
    private String selectedAccountId;

    public static CytevikGoConfigurationFragment newInstance() {
        return new CytevikGoConfigurationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cytevik_go_configuration, container, false);
        selfCheckinSwitch = view.findViewById(R.id.z_go_self_checkin_switch);
        selfPaySwitch = view.findViewById(R.id.z_go_self_pay_switch);
        autoPaySwitch = view.findViewById(R.id.z_go_auto_pay_switch);
        savedCardsRv = view.findViewById(R.id.z_go_saved_cards_rv);
        progressBar = view.findViewById(R.id.z_go_progressbar);
        savedCardsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ((ViewPager) view.findViewById(R.id.z_go_walkthrough_pager)).setAdapter(new WalkthroughPagerAdapter(getContext(), WALKTHROUGH_IMAGES));

        if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
            guestId = AppSessionStore.peekInstance().getGuestEmployee().getId();
        } else {
            guestId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }

        autoPayViewModel = new ViewModelProvider(this).get(AutoPayViewModel2.class);
        savedCardsViewModel = new ViewModelProvider(this).get(SavedCardsViewModel.class);
        cardReaderViewModel = new ViewModelProvider(this).get(CardReaderViewModel.class);
        // Both view models and the GuestApi calls write to the same progress bar, so whichever
        // reports last decides whether it shows.
        autoPayViewModel.getLoading().observe(getViewLifecycleOwner(), this::setLoading);
        savedCardsViewModel.getSavingLiveData().observe(getViewLifecycleOwner(), this::setLoading);
        // Each auto-pay load is copied into the session, where enable later reads the preferred
        // card and the tip.
        autoPayViewModel.getAutoPayGet().observe(getViewLifecycleOwner(), autoPay -> {
            AppSessionStore.peekInstance().setAutoPay(autoPay);
            setChecked(autoPaySwitch, autoPay.getIsAutopayEnabled());
        });
        // A finished save does not set the switch itself; it reloads the auto-pay state, and that
        // load's observer sets the switch.
        autoPayViewModel.getAutoPayConfig().observe(getViewLifecycleOwner(), saved -> autoPayViewModel.loadAutoPayGet(guestId));
        autoPayViewModel.getError().observe(getViewLifecycleOwner(), this::showErrorIf);
        savedCardsViewModel.getPaymentAccountsLiveData().observe(getViewLifecycleOwner(), accounts ->
                savedCardsRv.setAdapter(new SavedCardAdapter(accounts.getPaymentAccounts(), true, this, getContext())));

        // Listeners are attached here, and the loaded states set later go through setChecked, so
        // loading never looks like a tap.
        selfCheckinSwitch.setOnCheckedChangeListener(this);
        selfPaySwitch.setOnCheckedChangeListener(this);
        autoPaySwitch.setOnCheckedChangeListener(this);

        // Loading stays visible until the guest details arrive. Those details set the self
        // check-in and self-pay switches, while the auto-pay switch comes from its own load.
        setLoading(true);
        GuestApi.instance.getGuestDetails(this);
        autoPayViewModel.loadAutoPayGet(guestId);
        savedCardsViewModel.fetchPaymentAccounts();
        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The feature is the switch's title text; the sheet is shown with it as its tag and
        // reports it back in the choice callbacks.
        String feature = featureOf(button);
        if (!checked) {
            // Turned back on until the guest confirms.
            setChecked((Switch) button, true);
            CytevikGoAlertBottomSheet.Factory.newInstance(feature, false).show(getChildFragmentManager(), feature);
        } else if (button == selfCheckinSwitch) {
            updateConfiguration(true, null);
        } else if (enable(feature) && (!selfPaySwitch.isChecked() || !autoPaySwitch.isChecked())) {
            CytevikGoAlertBottomSheet.Factory.newInstance(feature, true).show(getChildFragmentManager(), feature);
        }
    }

    /**
     * Answer of the sheet to enabling auto-pay (offers self pay) or self pay (offers auto-pay).
     */
    public void onOptionalFeatureEnableChoice(String featureName, Boolean enable) {
        // enable is a Boolean unboxed here, so it must not be null. Example: after auto-pay is
        // turned on and the guest accepts, self pay is checked and saved; declining changes
        // nothing.
        if (enable) {
            String other = featureName.equals(getString(R.string.z_go_auto_pay_title)) ? getString(R.string.z_go_self_pay_title) : getString(R.string.z_go_auto_pay_title);
            setChecked(featureSwitch(other), true);
            // For auto-pay, enable unchecks the switch again when no card is known.
            enable(other);
        }
    }

    /**
     * Answer of the sheet to turning a feature off.
     */
    public void onFeatureDisableChoice(String featureName, Boolean disable) {
        // disable must not be null. Declining leaves the switch on, as onCheckedChanged put it
        // back.
        if (!disable) {
            return;
        }
        setChecked(featureSwitch(featureName), false);
        if (featureName.equals(getString(R.string.z_go_auto_pay_title))) {
            // Turning auto-pay off sends no card and no tip, and the reload after the save sets
            // the switch from the server's answer.
            autoPayViewModel.saveAutoPayConfig(guestId, new AutoPayConfigRequest(null, null, false), false);
        } else if (featureName.equals(getString(R.string.z_go_self_pay_title))) {
            updateConfiguration(null, false);
        } else {
            // Any title other than auto-pay or self pay is treated as self check-in.
            updateConfiguration(false, null);
        }
    }

    /**
     * Turns the feature on; auto-pay, as on the Auto-Pay screen, only with a card (the one chosen
     * here, else the guest's auto-pay card): without one it stays off and the guest is asked to choose.
     */
    private boolean enable(String feature) {
        if (feature.equals(getString(R.string.z_go_auto_pay_title))) {
            AutoPayGetResponse autoPay = AppSessionStore.peekInstance().getAutoPay();
            // Example: with no card chosen here but a session auto-pay that has a preferred
            // account, that account is used; with neither, the switch goes off and a toast asks
            // for a card.
            String account = selectedAccountId != null ? selectedAccountId : autoPay != null ? autoPay.getPreferedPaymentAccount() : null;
            if (account == null) {
                setChecked(autoPaySwitch, false);
                Toast.makeText(getContext(), R.string.autopay_select_card, Toast.LENGTH_SHORT).show();
                return false;
            }
            // The tip ratio from the last auto-pay load is kept, or null when no load has arrived
            // yet.
            Double tip = autoPay != null ? autoPay.getDefaultTipRatio() : null;
            autoPayViewModel.saveAutoPayConfig(guestId, new AutoPayConfigRequest(account, tip, true), true);
        } else {
            // Only self pay reaches this branch, because self check-in is never passed to enable.
            updateConfiguration(null, true);
        }
        return true;
    }

    private void updateConfiguration(Boolean selfCheckIn, Boolean selfPay) {
        setLoading(true);
        // Each call sets one of selfCheckIn and selfPay and leaves the other null. The answer
        // arrives in onSuccess(GuestUpdateConfigurationDetailsResponse) or in onError.
        GuestApi.instance.updateGuestConfiguration(new GuestUpdateConfigurationDetailsRequest(true, selfCheckIn, selfPay), this);
    }

    /**
     * featureOf and featureSwitch map switches to title strings and back; any unmatched value
     * falls through to auto-pay.
     */
    private String featureOf(CompoundButton button) {
        if (button == selfCheckinSwitch) return getString(R.string.z_go_self_checkin_title);
        if (button == selfPaySwitch) return getString(R.string.z_go_self_pay_title);
        return getString(R.string.z_go_auto_pay_title);
    }

    private Switch featureSwitch(String feature) {
        if (feature.equals(getString(R.string.z_go_self_checkin_title))) return selfCheckinSwitch;
        if (feature.equals(getString(R.string.z_go_self_pay_title))) return selfPaySwitch;
        return autoPaySwitch;
    }

    private void setChecked(Switch view, boolean checked) {
        // Removing the listener keeps this change from re-entering onCheckedChanged, which would
        // open a sheet or send a save.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(this);
    }

    private void showErrorIf(Boolean error) {
        // A null value counts as no error.
        if (error != null && error) {
            Toast.makeText(getContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(GuestDetailsResponse response) {
        setLoading(false);
        GuestEmployee guest = response.getGuest();
        // A null flag counts as off.
        setChecked(selfCheckinSwitch, Boolean.TRUE.equals(guest.getSelfCheckinEnabled()));
        setChecked(selfPaySwitch, Boolean.TRUE.equals(guest.getSelfPayEnabled()));
    }

    @Override
    public void onSuccess(GuestUpdateConfigurationDetailsResponse response) {
        // A failed or unreported update shows an error but still reloads the details, which puts
        // the switches back to the server's state; loading ends when that reload answers.
        if (response.getSuccess() == null || !response.getSuccess()) {
            showErrorIf(true);
        }
        GuestApi.instance.getGuestDetails(this);
    }

    @Override
    public void onError(Throwable e) {
        // Ends loading after a failed details load or a failed update.
        setLoading(false);
        showErrorIf(true);
    }

    @Override
    public void onCardSelected(PaymentAccount payAcc) {
        selectedAccountId = payAcc.getId();
    }

    @Override
    public void onAddCardClicked() {
        // Adding a card goes through CardReaderViewModel, while the list shown here comes from
        // SavedCardsViewModel.
        cardReaderViewModel.saveCard();
    }

    @Override
    public void onHide() {
        // onHide only hides the progress bar.
        setLoading(false);
    }

    @Override
    public void setLoading(boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
