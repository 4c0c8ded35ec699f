/*
 * Shows one membership passed in as a Parcelable argument: its name, a cross-center redemption
 * note, credit figures, peak discount and per-category service benefits. On view creation it
 * builds its own presenter and requests the membership balance. onBalanceLoaded stores the
 * response and fills the screen, or leaves the screen when the response is null. Picking a
 * category asks the presenter for services, and onServicesLoaded rebuilds the list with that
 * category selected. The host activity must supply toolbar and loading callbacks, and the
 * presenter is disposed when the view is destroyed.
 */
package com.cytevik.customer.screen.account.membership;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.Membership;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.enums.DiscountType;
import com.cytevik.customer.models.membership.Balance;
import com.cytevik.customer.models.membership.MembershipBalanceResponse;
import com.cytevik.customer.screen.home.HomeFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServiceCreditMembershipDetailsFragment extends BaseFragment implements MembershipServiceCategoryListAdapter.CategorySelectionListener, MembershipDetailsContract.MembershipDetailsView {

  @BindView(R.id.tv_membership_name)
  TextView tvMembershipName;
  @BindView(R.id.tv_membership_discount)
  TextView tvMembershipDiscount;
  @BindView(R.id.tv_membership_available_benefits_label)
  TextView tvAvailableBenefitsLabel;
  @BindView(R.id.tv_membership_available_benefits_number)
  TextView tvAvailableBenefits;
  @BindView(R.id.tv_membership_total_credits_label)
  TextView tvTotalBenefitsLabel;
  @BindView(R.id.tv_membership_total_credits_number)
  TextView tvTotalBenefits;
  @BindView(R.id.ll_available_benefits)
  LinearLayout llAvailableBenefits;
  @BindView(R.id.ll_total_credits)
  LinearLayout llTotalCredits;
  @BindView(R.id.ll_available_credits)
  LinearLayout llAvailableCredits;
  @BindView(R.id.tv_membership_available_credits_label)
  TextView tvAvailableCreditsLabel;
  @BindView(R.id.tv_membership_available_credits_number)
  TextView tvAvailableCredits;
  @BindView(R.id.rv_service_category)
  RecyclerView rvCategory;
  @BindView(R.id.tv_service_header)
  TextView tvServiceHeader;
  @BindView(R.id.ll_credit_header)
  LinearLayout llCreditHeader;
  @BindView(R.id.redemption_center_name)
  TextView redemptionCenterName;
  @BindView(R.id.redemption_lable)
  TextView redemptionLabel;

  /**
   * Read from the arguments in onCreateView. If the arguments lack it, it stays null and no
   * balance is requested.
   */
  Membership membership;
  private MembershipDetailsContract.MembershipDetailsPresenter presenter;
  private HomeFragment.HomeHost.ToolbarListener toolbarListener;
  private LoadingCallback loadingCallback;
  /**
   * Null until the first balance arrives. The discount and sum helpers read its list with no null
   * checks of their own and rely on the check in showMembershipDetails.
   */
  private MembershipBalanceResponse balanceResponse;
  /**
   * -1 means no category is selected; onCategorySelected replaces it with the tapped position.
   */
  private int selectedCategoryIndex = -1;

  /**
   * The key "membership" must match the one read back in onCreateView.
   */
  public static ServiceCreditMembershipDetailsFragment newInstance(Membership item) {
    ServiceCreditMembershipDetailsFragment f = new ServiceCreditMembershipDetailsFragment();
    Bundle args = new Bundle();
    args.putParcelable("membership", item);
    f.setArguments(args);
    return f;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host context must implement both interfaces, or these casts throw ClassCastException at
    // attach time.
    toolbarListener = (HomeFragment.HomeHost.ToolbarListener) context;
    loadingCallback = (LoadingCallback) context;
  }

  @Override
  public void setPresenter(MembershipDetailsContract.MembershipDetailsPresenter presenter) {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.membership_details, container, false);
    ButterKnife.bind(this, view);

    // The presenter is built here rather than handed in through setPresenter, so setPresenter has nothing to
    // do.
    presenter = new MembershipDetailsPresenterImpl(this);

    toolbarListener.setTitle(getString(R.string.membership_details));

    Bundle bundle = getArguments();
    if (bundle != null) {
      membership = bundle.getParcelable("membership");
      if (membership != null) {
        presenter.loadMembership(membership.getId());
      }
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancels pending requests so that no callback reaches the view after it is gone.
    presenter.dispose();
  }

  // Show membership details
  private void showMembershipDetails() {
    if (membership != null) {
      tvMembershipName.setText(membership.getMembershipName());
      // The redemption label and center name are shown only for cross-center memberships with a
      // known sale center; otherwise they keep their layout visibility.
      if(membership.isCrossCenterRedemption() && membership.getSaleCenterName() != null){
        redemptionLabel.setVisibility(View.VISIBLE);
        redemptionCenterName.setVisibility(View.VISIBLE);
        redemptionCenterName.setText(String.format(getContext().getString(R.string.center_name), membership.getSaleCenterName()));
      }
      // Both balance and total credits must be present; non-numeric text would still make
      // Double.parseDouble throw.
      if (membership.getMembershipBalance()!=null && membership.getMembershipTotalCredits()!=null && (Double.parseDouble(membership.getMembershipBalance()) > 0 || Double.parseDouble(membership.getMembershipTotalCredits()) > 0)) {
        // Either value above zero is enough. For example, balance "0" with total "50" still fills
        // both credit figures, formatted by AppUtils.formatAmount.
        showViews(llAvailableCredits);
        tvAvailableCreditsLabel.setText(R.string.available_credits);
        tvAvailableCredits.setText(AppUtils.formatAmount(Double.parseDouble(membership.getMembershipBalance())));
        tvTotalBenefitsLabel.setText(R.string.total_credits);
        tvTotalBenefits.setText(AppUtils.formatAmount(Double.parseDouble(membership.getMembershipTotalCredits())));
      }
      if (balanceResponse != null && balanceResponse.getBalance() != null && balanceResponse.getBalance().size() > 0) {
        showViews(llAvailableBenefits, tvServiceHeader, rvCategory);

        // Discount values come from the first balance entry only.
        showPeakDiscount();

        llAvailableBenefits.setVisibility(View.VISIBLE);
        tvAvailableBenefitsLabel.setText(R.string.available_service_benefits);
        // Prints up to three decimals and drops trailing zeros: 2.5 prints as "2.5", 4.0 as "4"
        // and 1.23456 as "1.235".
        DecimalFormat format = new DecimalFormat("0.###");
        tvAvailableBenefits.setText(String.format(getString(R.string.service_availability), format.format(sumBalances()), format.format(sumQuantities())));
        // An empty service list with index -1 draws the categories with no services and no
        // selection.
        setupCategoryList(new ArrayList<Service>(), -1);
      }
    }
  }


  private void showPeakDiscount(){
    // A credit balance above zero selects the peak discount. A null or non-positive balance
    // selects the post-credit peak discount instead; for example, balance "0" with a post-credit
    // value of 10.0 shows 10. In either case the text appears only when the chosen value is above
    // zero.
    if (membership.getMembershipBalance()!=null && Double.parseDouble(membership.getMembershipBalance()) > 0)
    {
      if (balanceResponse.getBalance().get(0).getPeakDiscount() > 0.0) {
        showViews(tvMembershipDiscount);
        showDiscount(balanceResponse.getBalance().get(0).getPeakDiscount());
      }
    }else{
      if (balanceResponse.getBalance().get(0).getPostCreditPeakDiscount() > 0.0) {
        showViews(tvMembershipDiscount);
        showDiscount(balanceResponse.getBalance().get(0).getPostCreditPeakDiscount());
      }
    }
  }


  private void showDiscount(Double peakDiscount){
    // Percentage discounts print with no decimals in English digits, so 15.0 gives "15". Other
    // types print with AppUtils.getDecimalPlaces() decimals; with 2 places, 5.0 becomes "5.00".
    if (balanceResponse.getBalance().get(0).getDiscountType()== DiscountType.PERCENTAGE.getValue())
      tvMembershipDiscount.setText(String.format(getString(R.string.membership_discount_in_percentage), String.format(Locale.ENGLISH, "%.0f", peakDiscount)));
    else
      tvMembershipDiscount.setText(String.format(getString(R.string.membership_discount_in_flat), String.format(Locale.ENGLISH, "%." + AppUtils.getDecimalPlaces() + "f", peakDiscount)));

  }

  private void setupCategoryList(List<Service> services, int selectedCategoryIndex) {
    // Each call makes a new adapter and layout manager, so the list is redrawn from scratch with
    // the given services and selection.
    MembershipServiceCategoryListAdapter adapter = new MembershipServiceCategoryListAdapter(getActivity(), balanceResponse.getBalance(), services, this, selectedCategoryIndex);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
    rvCategory.setLayoutManager(layoutManager);
    rvCategory.setAdapter(adapter);
  }

  private void showViews(View... views) {
    for (View view : views) {
      view.setVisibility(View.VISIBLE);
    }
  }

  private Double sumQuantities() {
    // An empty list gives 0.0, and quantities 2 and 3 give 5.0.
    Double sum = 0.0;
    for (Balance b : balanceResponse.getBalance()) {
      sum += b.getQuantity();
    }
    return sum;
  }

  private Double sumBalances() {
    // Follows the same pattern over balances; in the benefits text this sum comes before
    // sumQuantities.
    Double sum = 0.0;
    for (Balance b : balanceResponse.getBalance()) {
      sum += b.getBalance();
    }
    return sum;
  }

  @Override
  public void onBalanceLoaded(MembershipBalanceResponse response) {
    // A null response pops the back stack and leaves this screen, but only while the fragment is
    // attached to an activity.
    if (response != null) {
      balanceResponse = response;
      showMembershipDetails();
    } else {
      if (getActivity() != null) {
        getActivity().getSupportFragmentManager().popBackStack();

      }
    }
  }

  @Override
  public void onServicesLoaded(CatalogServiceResponse response) {
    // A null or empty service list leaves the current list untouched.
    if (response != null && response.getServices() != null && response.getServices().size() > 0)
      setupCategoryList(response.getServices(), selectedCategoryIndex);
  }

  @Override
  public void setLoading(boolean isLoading) {
    loadingCallback.showLoading(isLoading);
  }

  @Override
  public void onCategorySelected(String categoryId, int position) {
    // Stored so that the list rebuilt in onServicesLoaded keeps this row selected.
    selectedCategoryIndex = position;
    // The presenter's first argument is the center id: the guest's base center.
    presenter.loadServices(AppSessionStore.getInstance().getGuestBaseCenterId(),categoryId);
  }
}
