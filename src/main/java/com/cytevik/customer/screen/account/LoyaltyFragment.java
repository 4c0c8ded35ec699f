/*
 * Shows the guest's loyalty balance, tier, enrolment date and a note on what to spend to keep the
 * current tier. onCreateView binds the layout, logs an analytics event and creates a
 * LoyaltyPresenterImpl with itself as the view. It then sets the spend and tier rows from
 * organisation settings and asks the presenter to load the summary, which comes back through
 * showLoading and showLoyaltySummary. setPresenter is left empty, so the field assigned in
 * onCreateView is the only presenter reference kept here.
 */
package com.cytevik.customer.screen.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.LoyaltyProgSummaryResponse;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.HashMap;

public class LoyaltyFragment extends BaseFragment implements LoyaltyContract.LoyaltyView {

    /**
     * Assigned in onCreateView, so each new view hierarchy gets a fresh presenter.
     */
    private LoyaltyContract.LoyaltyPresenter presenter;

    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.balance_amount_txt)
    TextView balanceAmountTxt;
    @BindView(R.id.tiername_txt)
    TextView tiernameTxt;
    @BindView(R.id.enrolldate_txt)
    TextView enrolldateTxt;
    @BindView(R.id.spendingsince_txt)
    TextView spendingsinceTxt;
    @BindView(R.id.note_txt)
    TextView noteTxt;

    @BindView(R.id.currTier_lyt)
    LinearLayout currTierLyt;
    @BindView(R.id.enrdate_lyt)
    LinearLayout enrdateLyt;
    @BindView(R.id.spendsince_lyt)
    LinearLayout spendsinceLyt;
    @BindView(R.id.spend_lyt)
    LinearLayout spendLyt;

    @BindView(R.id.account_full_rl)
    ConstraintLayout accountFullRl;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.balLyt)
    RelativeLayout balLyt;

    /**
     * The system needs a public no-argument constructor to re-create the fragment. Callers build
     * instances through newInstance.
     */
    public LoyaltyFragment() {
    }

    public static LoyaltyFragment newInstance() {
        // The arguments bundle is set but stays empty, so nothing is passed in.
        Bundle args = new Bundle();
        LoyaltyFragment fragment = new LoyaltyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_loyalty, container, false);

        // Binding must happen before updateSpendVisibility and the load request, because both
        // touch the bound views.
        ButterKnife.bind(this, v);
        setHasOptionsMenu(true);
        HashMap<String, String> props = new HashMap<>();
        AnalyticsTracker.trackEvent(AnalyticsEvents.GuestProfileEvents.viewLoyalty, props);

        presenter = new LoyaltyPresenterImpl(this);

        // Runs before any summary arrives, so the spend and tier rows depend only on organisation
        // settings and never on the response.
        updateSpendVisibility();

        presenter.loadLoyaltySummary();

        return v;
    }

    /**
     * Shows the spend and current-tier rows only when the org settings, their loyalty-points block
     * and the enrolment flag are all non-null and the flag is true. A null anywhere in that chain
     * hides both rows.
     */
    private void updateSpendVisibility() {
        //spend as visible
        if (AppSessionStore.peekInstance().getOrgSettings() != null && AppSessionStore.peekInstance().getOrgSettings().getLoyaltyPoints() != null &&
                AppSessionStore.peekInstance().getOrgSettings().getLoyaltyPoints().getSupportEnrollmentForLoyaltypoints() != null
                && AppSessionStore.peekInstance().getOrgSettings().getLoyaltyPoints().getSupportEnrollmentForLoyaltypoints()) {
            spendLyt.setVisibility(View.VISIBLE);
            currTierLyt.setVisibility(View.VISIBLE);
        } else {
            spendLyt.setVisibility(View.GONE);
            currTierLyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(LoyaltyContract.LoyaltyPresenter presenter) {

    }

    @Override
    public void showLoyaltySummary(LoyaltyProgSummaryResponse loyaltyProgSummaryResponse) {
        // A null response leaves every view as it was. Otherwise, each value below starts empty
        // and is filled only if the summary model supplies it.
        if (loyaltyProgSummaryResponse != null) {
            String tierName = "";
            String balance = "";
            String balanceAmount = "";
            String enrollDate = "";
            String downgradeDate = "";
            String amount = "";

            if (loyaltyProgSummaryResponse.getLoyaltySummaryModel().getTierName() != null) {
                tierName = loyaltyProgSummaryResponse.getLoyaltySummaryModel().getTierName();
            }

            if (loyaltyProgSummaryResponse.getLoyaltySummaryModel().getBalance() != null) {
                // The balance is truncated to an int and then widened to float, so the fraction is
                // dropped but a ".0" remains. For example, 123.7 becomes "123.0".
                balance = String.valueOf((float) loyaltyProgSummaryResponse.getLoyaltySummaryModel().getBalance().intValue());
            }
            if (loyaltyProgSummaryResponse.getLoyaltySummaryModel().getBalanceAmount() != null) {
                balanceAmount = AppUtils.formatAmount(loyaltyProgSummaryResponse.getLoyaltySummaryModel().getBalanceAmount());
            }


            if (loyaltyProgSummaryResponse.getLoyaltySummaryModel().getDowngradeDate() != null) {
                String enrdate = loyaltyProgSummaryResponse.getLoyaltySummaryModel().getDowngradeDate();
                // Parses the downgrade date with the first pattern and reformats it as day, short
                // month name and year using the second.
                downgradeDate = DateTimeUtils.convertDateFormat(enrdate, "yyyy-M-d'T'HH:mm:ss", "d MMM, yyyy");
            }

            if (loyaltyProgSummaryResponse.getLoyaltySummaryModel().getStartDate() != null) {
                String enrdate = loyaltyProgSummaryResponse.getLoyaltySummaryModel().getStartDate();
                enrollDate = DateTimeUtils.convertDateFormat(enrdate, "yyyy-M-d'T'HH:mm:ss", "d MMM, yyyy");
            } else {
                // A single space is stored here. The trimmed check below treats it as empty and
                // hides the enrolment row, while the spend-since text still begins with it.
                enrollDate = " ";
            }
            if (loyaltyProgSummaryResponse.getLoyaltySummaryModel().getPointsToSpendToStayInSameTierByDowngradeDate() != null) {
                // Points are truncated to a whole number before AppUtils formats them.
                amount = AppUtils.formatAmount((float) loyaltyProgSummaryResponse.getLoyaltySummaryModel().getPointsToSpendToStayInSameTierByDowngradeDate().intValue());
            }


            balLyt.setVisibility(View.VISIBLE);
            balanceTxt.setText(balance);

            // The monetary balance stays hidden whenever the app hides amounts, even if the
            // response held one. Otherwise it shows only when the formatted value is non-empty.
            if (AppUtils.isAmountHidden()) {
                balanceAmountTxt.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(balanceAmount)) {
                    balanceAmountTxt.setText(String.format(getString(R.string.loyalty_balance_amount), balanceAmount));
                    balanceAmountTxt.setVisibility(View.VISIBLE);
                } else {
                    balanceAmountTxt.setVisibility(View.GONE);
                }
            }

            tiernameTxt.setText(tierName);

            if (!TextUtils.isEmpty(enrollDate.trim())) {
                enrdateLyt.setVisibility(View.VISIBLE);
                enrolldateTxt.setText(enrollDate);
            } else {
                enrdateLyt.setVisibility(View.GONE);
            }

            String note1 = getString(R.string.spend_to_stay_in_tier);
            // Passes the amount first and the downgrade date second to the note's format string.
            // Either one is an empty string when the response lacked it.
            String note = String.format(note1, amount, downgradeDate);
            noteTxt.setText(note);

            // Joins the enrolment date and the points balance, for example a formatted date
            // followed by " : 123.0".
            String spendsincedate = enrollDate + " : " + balance;
            spendingsinceTxt.setText(spendsincedate);

        }
    }

    @Override
    public void showLoading(boolean isloading) {
        progressbar.setVisibility(isloading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
