/*
 * Lists the memberships and packages that allow a given class session to be booked, and creates an
 * invoice for the one the guest picks. onCreateView wires the bound view model's LiveData and
 * requests the options for the class and session ids in the arguments. showOptions fills two
 * single-choice lists, one for memberships and one for packages; a pick stores that option's id
 * and clears the other id. The continue button calls buy, which asks the view model for an
 * invoice. showCheckout then replaces this fragment with checkout, or shows the refusal message.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytevik.customer.databinding.MembershipBindingBase;
import com.cytevik.customer.fitnessmodule.catalog.ClassMembershipPackageInfo;
import com.cytevik.customer.fitnessmodule.catalog.Membership2;
import com.cytevik.customer.fitnessmodule.catalog.PackageItem;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.screen.checkout.CheckoutFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

/**
 * The memberships and packages that allow booking a class, with their prices, bound through
 * fragment_class_membership_selection: a tap picks one, continue creates its invoice through
 * ClassMembershipViewModel and hands it on to checkout.
 */
public class MembershipFragment extends Fragment {

    /**
     * Together with viewModel, set from outside (MembershipFragmentBinder assigns both directly);
     * injection in onAttach must fill them before onCreateView uses the view model.
     */
    AppSessionStore sessionStore;
    ClassMembershipViewModel viewModel;

    private MembershipBindingBase binding;
    /**
     * At most one of membershipId and packageId is set, because each pick clears the other; buy
     * reads them in that order.
     */
    private String membershipId;
    private String packageId;

    public static MembershipFragment newInstance(int classId, int sessionId) {
        MembershipFragment fragment = new MembershipFragment();
        Bundle args = new Bundle();
        // The argument keys are the activity's extra names, so onCreateView reads them back with
        // the same constants.
        args.putInt(ClassMembershipSelectionActivity.EXTRA_CLASS_ID, classId);
        args.putInt(ClassMembershipSelectionActivity.EXTRA_SESSION_ID, sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the view model exists by the time onCreateView
        // binds it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_membership_selection, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.classList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.workshopList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The layout's btnContinue is bound as classSubtitle.
        binding.classSubtitle.setOnClickListener(v -> buy());
        viewModel.getMembershipData().observe(getViewLifecycleOwner(), this::showOptions);
        viewModel.getCheckoutResponse().observe(getViewLifecycleOwner(), this::showCheckout);
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.fitness_something_wrong, Toast.LENGTH_LONG).show();
            }
        });
        // Requests the options again on every view creation; the observers above receive the
        // result.
        viewModel.loadClassMemberships(requireArguments().getInt(ClassMembershipSelectionActivity.EXTRA_CLASS_ID),
                requireArguments().getInt(ClassMembershipSelectionActivity.EXTRA_SESSION_ID));
        return binding.getRoot();
    }

    private void showOptions(ClassMembershipPackageInfo info) {
        List<String> memberships = new ArrayList<>();
        for (Membership2 membership : info.getMemberships()) {
            // A price is added to the label only when the option's show-price flag is set;
            // otherwise only the display name is shown.
            memberships.add(membership.getShowPrice() ? getString(R.string.fitness_option_price, membership.getDisplayName(),
                    AppUtils.formatAmount(membership.getPriceDetails().getFinalPrice())) : membership.getDisplayName());
        }
        List<String> packages = new ArrayList<>();
        for (PackageItem item : info.getPackages()) {
            packages.add(item.isShowPrice() ? getString(R.string.fitness_option_price, item.getDisplayName(),
                    AppUtils.formatAmount(item.getPriceDetails().getFinalPrice())) : item.getDisplayName());
        }
        binding.classList.setAdapter(new MembershipOptionAdapter(memberships, position -> {
            // The position maps back to the same index in info's list, because the labels were
            // built from that list in the same order.
            membershipId = info.getMemberships().get(position).getId();
            packageId = null;
        }));
        binding.workshopList.setAdapter(new MembershipOptionAdapter(packages, position -> {
            packageId = info.getPackages().get(position).getId();
            membershipId = null;
        }));
    }

    private void buy() {
        // Nothing happens until an option is picked. After a membership and then a package are
        // tapped, only the package id is left, so a package invoice is created.
        if (membershipId != null) {
            viewModel.createInvoiceForMembership(membershipId);
        } else if (packageId != null) {
            viewModel.createInvoiceForPackages(packageId);
        }
    }

    /** The invoice goes on to checkout; a refusal is shown. */
    private void showCheckout(CheckoutResponseModel checkout) {
        if (checkout == null) {
            return;
        }
        // Cleared first, so the checkout transaction is not repeated when the observer reattaches
        // after Back.
        viewModel.getCheckoutResponse().setValue(null);
        // Checkout goes on the back stack, so Back returns to the options. An error without a
        // message shows nothing.
        if (checkout.getError() == null && checkout.getInvoice() != null) {
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, CheckoutFragment.newInstance(checkout.getInvoice().getId(), checkout.getInvoice().getCenterId()))
                    .addToBackStack(null)
                    .commit();
        } else if (checkout.getError() != null && checkout.getError().getMessage() != null) {
            Toast.makeText(requireContext(), checkout.getError().getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
