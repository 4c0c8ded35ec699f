/*
 * Loads, edits and saves the guest's auto-pay settings. onCreateView creates the presenter and
 * asks for the stored config; showAutoPayConfig fills the switch and tip, then asks for payment
 * accounts, and the resulting list marks the saved card. Tapping done runs save, and a successful
 * save is copied into AppSessionStore before an authorization request, whose result is kept in
 * authorizations. The tip is held as a ratio, set from a circle or from the custom percentage
 * field, and Back first closes the custom field.
 */
package com.cytevik.customer.screen.autopay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.CircleviewtipsOnlyPercent;
import com.cytevik.customer.models.payment.AuthorizationResponseModel;
import com.cytevik.customer.models.payment.AutoPayConfigRequest;
import com.cytevik.customer.models.payment.AutoPayConfigResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.models.payment.GetUserPaymentAccountsResponse;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.screen.help.SavedCardAdapter;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-pay configuration: the switch, the preferred card and the default tip (one of the tip
 * circles or a custom percentage), saved through AutoPayPresenter.
 */
public class AutoPayConfigurationFragment extends BaseFragment implements AutoPayContract.AutoPayContractView,
        SavedCardAdapter.OnSavedCardSelectedListener, View.OnClickListener {
    /**
     * Percents shown on the three tip circles, matched by index with tipViews; a circle's ratio is
     * its value over 100.
     */
    private static final int[] TIP_PERCENTS = {15, 18, 20};

    @BindView(R.id.rl_enable_pay)
    RelativeLayout rlEnablePay;
    @BindView(R.id.enable_autopay_txt)
    TextView enableAutoPayTxt;
    @BindView(R.id.tv_lable_select_payment)
    TextView tvLableSelectPayment;
    @BindView(R.id.rv_credit_card)
    RecyclerView rvCreditCard;
    @BindView(R.id.cv_cc_holder)
    CardView cvCcHolder;
    @BindView(R.id.add_payment_btn)
    TextView addPaymentBtn;
    @BindView(R.id.customtipview_one)
    CircleviewtipsOnlyPercent customtipviewOne;
    @BindView(R.id.customtipview_two)
    CircleviewtipsOnlyPercent customtipviewTwo;
    @BindView(R.id.customtipview_three)
    CircleviewtipsOnlyPercent customtipviewThree;
    @BindView(R.id.selcted_tips_circle)
    LinearLayout selctedTipsCircle;
    @BindView(R.id.tv_tips_custome_lable)
    TextView tvTipsCustomeLable;
    @BindView(R.id.et_custom_tip_amt)
    EditText etCustomTipAmt;
    @BindView(R.id.tv_tips_percent_lable)
    TextView tvTipsPercentLable;
    @BindView(R.id.cv_tips_percent)
    CardView cvTipsPercent;
    @BindView(R.id.rl_autopayconfig_full)
    RelativeLayout rlAutopayconfigFull;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_autopay_done_btn)
    TextView tvAutopayDoneBtn;
    @BindView(R.id.switch_autopay)
    Switch switchAutopay;
    @BindView(R.id.tv_tipping_lable)
    TextView tvTipLable;
    @BindView(R.id.done)
    RelativeLayout rlDone;

    private AutoPayContract.AutoPayContractPresenter presenter;
    private AutoPayCallback callback;
    private CircleviewtipsOnlyPercent[] tipViews;
    private final List<PaymentAccount> accounts = new ArrayList<>();
    /**
     * Null when no card is chosen or when the saved card is not among the accounts; save refuses
     * to turn auto-pay on while it is null.
     */
    private String selectedAccountId;
    /**
     * A ratio, not a percent: 18 percent is 0.18. It stays null until a tip is chosen or loaded,
     * and is sent as it stands.
     */
    private Double tipRatio;
    private String guestId;
    private AuthorizationResponseModel authorizations;

    public static AutoPayConfigurationFragment newInstance() {
        Bundle args = new Bundle();

        AutoPayConfigurationFragment fragment = new AutoPayConfigurationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AutoPayCallback, or this cast throws.
        callback = (AutoPayCallback) context;
        callback.updateTitle(null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_autopay_configuration, container, false);
        ButterKnife.bind(this, view);
        // presenter is assigned only in setPresenter, so the lines below rely on this constructor
        // having called it.
        new AutoPayPresenter(this);

        tipViews = new CircleviewtipsOnlyPercent[]{customtipviewOne, customtipviewTwo, customtipviewThree};
        for (int i = 0; i < tipViews.length; i++) {
            // Each circle shows its own percent from TIP_PERCENTS through the autopay_tip_percent
            // format.
            tipViews[i].getTxtpercent().setText(getString(R.string.autopay_tip_percent, TIP_PERCENTS[i]));
            tipViews[i].setOnClickListener(this);
        }
        tvTipsCustomeLable.setOnClickListener(this);
        tvAutopayDoneBtn.setOnClickListener(this);
        rvCreditCard.setLayoutManager(new LinearLayoutManager(getContext()));

        // Uses the session's guest employee when there is one, otherwise the user id from
        // encrypted prefs, which falls back to an empty string.
        if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
            guestId = AppSessionStore.peekInstance().getGuestEmployee().getId();
        } else {
            guestId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        }
        AutoPayGetResponse autoPay = AppSessionStore.peekInstance().getAutoPay();
        // Reached from the terms when auto-pay is not on yet.
        presenter.fetchAutoPayConfig(guestId, autoPay == null || !autoPay.getIsAutopayEnabled());
        return view;
    }

    @Override
    public void setPresenter(AutoPayContract.AutoPayContractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAutoPayConfig(AutoPayGetResponse result, boolean fromTerms) {
        switchAutopay.setChecked(result.getIsAutopayEnabled() || fromTerms);
        selectedAccountId = result.getPreferedPaymentAccount();
        if (result.getDefaultTipRatio() != null) {
            // Sets tipRatio and lights the matching circle, if any.
            selectTip(result.getDefaultTipRatio());
        }
        // Accounts load only after the config, so selectedAccountId is already known when the list
        // is built.
        presenter.fetchPaymentAccounts(guestId, AppSessionStore.peekInstance().getGuestBaseCenterId(), "autopay", 8);
    }

    @Override
    public void showPaymentAccounts(GetUserPaymentAccountsResponse result) {
        accounts.clear();
        if (result.getPaymentAccounts() != null) {
            accounts.addAll(result.getPaymentAccounts());
        }
        int selected = -1;
        for (int i = 0; i < accounts.size(); i++) {
            // If the same id appears more than once, the last match is selected.
            if (accounts.get(i).getId().equals(selectedAccountId)) {
                selected = i;
            }
        }
        SavedCardAdapter adapter = new SavedCardAdapter(accounts, true, this, getContext());
        rvCreditCard.setAdapter(adapter);
        if (selected >= 0) {
            adapter.selectCard(selected);
        } else {
            // A saved card missing from the list is dropped, so the guest must choose again before
            // enabling auto-pay.
            selectedAccountId = null;
        }
    }

    @Override
    public void showSaveResult(AutoPayConfigResponse result) {
        if (result.getSuccess() != null && result.getSuccess()) {
            AutoPayGetResponse autoPay = new AutoPayGetResponse();
            // The session copy is built from what was on screen and sent, not from the response.
            autoPay.setIsAutopayEnabled(switchAutopay.isChecked());
            autoPay.setPreferedPaymentAccount(selectedAccountId);
            autoPay.setDefaultTipRatio(tipRatio);
            AppSessionStore.peekInstance().setAutoPay(autoPay);
            Toast.makeText(getContext(), R.string.autopay_saved, Toast.LENGTH_SHORT).show();
            // Authorization is requested only after a successful save; its result lands in
            // showAuthorization.
            presenter.authorizeAutoPay(guestId);
        } else {
            showError();
        }
    }

    @Override
    public void showAuthorization(AuthorizationResponseModel result) {
        authorizations = result;
    }

    @Override
    public void showLoading(boolean show) {
        // The check covers a loading report that arrives before the views are bound.
        if (progressbar != null) {
            progressbar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showError() {
        Toast.makeText(getContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCardSelected(PaymentAccount payAcc) {
        selectedAccountId = payAcc.getId();
    }

    @Override
    public void onAddCardClicked() {
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tipViews.length; i++) {
            if (v == tipViews[i]) {
                // Dividing by 100.0 keeps the fraction, so 15 becomes 0.15 rather than 0.
                selectTip(TIP_PERCENTS[i] / 100.0);
            }
        }
        if (v == tvTipsCustomeLable) {
            // Custom entry swaps the circles for the percent field; save reads the field only
            // while it is showing.
            cvTipsPercent.setVisibility(View.VISIBLE);
            selctedTipsCircle.setVisibility(View.GONE);
        } else if (v == tvAutopayDoneBtn) {
            save();
        }
    }

    private void selectTip(double ratio) {
        tipRatio = ratio;
        for (int i = 0; i < tipViews.length; i++) {
            // Compared with a small tolerance because ratios are doubles: a loaded 0.18 selects
            // the second circle, while 0.17 selects none.
            tipViews[i].setSelected(Math.abs(TIP_PERCENTS[i] / 100.0 - ratio) < 0.0001);
        }
    }

    private void save() {
        // A custom percent overrides the circle choice only while the field is showing and not
        // empty, so "12.5" gives 0.125; text that does not parse shows the error and saves
        // nothing.
        if (cvTipsPercent.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etCustomTipAmt.getText())) {
            try {
                tipRatio = Double.parseDouble(etCustomTipAmt.getText().toString()) / 100.0;
            } catch (NumberFormatException e) {
                showError();
                return;
            }
        }
        // With auto-pay off, a save without a card is allowed and sends a null account.
        if (switchAutopay.isChecked() && selectedAccountId == null) {
            Toast.makeText(getContext(), R.string.autopay_select_card, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.saveAutoPayConfig(guestId, new AutoPayConfigRequest(selectedAccountId, tipRatio, switchAutopay.isChecked()));
    }

    /**
     * Back first closes the custom tip entry.
     */
    public boolean canHandleBack() {
        // Also false before the views are bound.
        return cvTipsPercent != null && cvTipsPercent.getVisibility() == View.VISIBLE;
    }

    public void handleBack() {
        // Reverses the view change made in onClick; the custom text and tipRatio are kept.
        cvTipsPercent.setVisibility(View.GONE);
        selctedTipsCircle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }
}
