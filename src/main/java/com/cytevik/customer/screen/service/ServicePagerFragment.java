/*
 * Shows the center's services as a tabbed catalog and keeps their check marks in step with the
 * shared cart in AppSessionStore. A tap on an unchecked service only asks for its variant listing.
 * When the listing arrives, the host hears of it through onServiceAdded and answers through
 * addService, which stores the details in detailsById and, for a service without variants, adds it
 * to the cart. Variant taps go to the host through onServiceBooked and come back through
 * addVariant, so addService must come first for a variant to find its service. The selected flags
 * on the shared Service and Variant objects drive every page, and notifyPages rebuilds the pages
 * after each change.
 */
package com.cytevik.customer.screen.service;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.common.ServiceSelectionListener;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.Category;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.ServiceCatDetails;
import com.cytevik.customer.models.appointment.Variant;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.screen.therapist.TherapistFragment;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.CommonUtils;
import com.cytevik.siriusday.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalog: a tab and a page of services for each category of the guest's center, the
 * variants of a picked service listed under it, the center, the cart count (which opens the cart)
 * and Done. Picks go to the host, which checks them and calls back addService or addVariant; the
 * host's removals come back through removeService, removeVariant and removeBookedService.
 */
public class ServicePagerFragment extends BaseFragment {

    /**
     * The host implements this; a tap on the cart count calls onAddServiceRequested.
     */
    public interface ServicePagerListener {
        void onAddServiceRequested();
    }

    /**
     * ButterKnife binds these views in onCreateView and unbinds them in onDestroyView, so they are
     * usable only in between.
     */
    @BindView(R.id.service_selection_tablayout)
    TabLayout serviceSelectionTablayout;
    @BindView(R.id.service_selection_viewpager)
    ViewPager serviceSelectionViewpager;
    @BindView(R.id.card_item_btn)
    TextView cardItemBtn;
    @BindView(R.id.opencart)
    RelativeLayout opencart;
    @BindView(R.id.done_btn_lyt)
    LinearLayout doneBtnLyt;
    @BindView(R.id.single_center_rl_lyt)
    RelativeLayout rlSingleCenter;
    @BindView(R.id.single_center_name)
    TextView tvSingleCenterName;
    @BindView(R.id.single_center_address)
    TextView tvSingleCenterAddress;
    @BindView(R.id.icon_cart_done)
    TextView iconCartDone;
    @BindView(R.id.doneBtnTxt)
    TextView doneBtnTxt;

    private Unbinder unbinder;
    /**
     * All four listeners are the host activity itself, cast in onAttach.
     */
    private ServiceSelectionListener selectionListener;
    private OnServiceBookedListener bookedListener;
    private ServicePagerListener pagerListener;
    private LoadingCallback loadingCallback;
    /**
     * These view models are scoped to the fragment, not its view, so they and their last results
     * outlive a view rebuild.
     */
    private ServiceListViewModel listViewModel;
    private ServiceCatalogViewModel catalogViewModel;
    private ServiceVariantViewModel variantViewModel;
    /**
     * Read again on each onCreateView; it scopes every load and picks which center is displayed.
     */
    private String centerId;
    /**
     * One tab per entry, in order, replaced whenever a category response arrives.
     */
    private final List<Category> categories = new ArrayList<>();
    /**
     * All services of the center across categories; each page filters them by category name, and
     * each object's selected flag is its check mark.
     */
    private final List<Service> services = new ArrayList<>();
    /** Details (from the variant listing) of each picked service, by service id. */
    private final Map<String, ServiceCatDetails> detailsById = new HashMap<>();
    /**
     * Adapters of the pages that currently exist: added in instantiateItem, dropped in destroyItem
     * and cleared in onDestroyView.
     */
    private final List<ServiceListAdapter> pages = new ArrayList<>();
    /**
     * The service whose variant listing is awaited; a second tap before the answer replaces it, so
     * only the latest tap reaches the host.
     */
    private Service pendingService;

    /**
     * position picks the tab shown first, and a null categoryResponse falls back to the session
     * store's catalog.
     */
    public static ServicePagerFragment newInstance(CatalogServiceCategoryResponse categoryResponse, int position, boolean isSecondTimeSerCall) {
        ServicePagerFragment fragment = new ServicePagerFragment();
        Bundle args = new Bundle();
        args.putParcelable("service_cat_data", categoryResponse);
        args.putInt("service_cat_pager_position", position);
        args.putBoolean("is_second_time_ser_call", isSecondTimeSerCall);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each cast throws ClassCastException unless the host implements all four interfaces.
        selectionListener = (ServiceSelectionListener) context;
        bookedListener = (OnServiceBookedListener) context;
        pagerListener = (ServicePagerListener) context;
        loadingCallback = (LoadingCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_pager, container, false);
        unbinder = ButterKnife.bind(this, view);
        centerId = AppSessionStore.getInstance().getGuestBaseCenterId();
        CatalogServiceCategoryResponse categoryResponse = getArguments().getParcelable("service_cat_data");
        if (categoryResponse == null) {
            categoryResponse = AppSessionStore.getInstance().getCatalogServiceCategory();
        }
        // With no response or no categories the list stays empty and the pager shows no tabs.
        if (categoryResponse != null && categoryResponse.getCategories() != null) {
            categories.clear();
            categories.addAll(categoryResponse.getCategories());
        }
        serviceSelectionViewpager.setAdapter(new CategoryPagerAdapter());
        // The adapter is set before the tabs are linked, so the tabs are built from its page
        // titles.
        serviceSelectionTablayout.setupWithViewPager(serviceSelectionViewpager);
        serviceSelectionViewpager.setCurrentItem(getArguments().getInt("service_cat_pager_position", 0));
        opencart.setOnClickListener(v -> pagerListener.onAddServiceRequested());
        doneBtnLyt.setOnClickListener(v -> onDoneClicked());

        // Observers are bound to the view lifecycle, so they are removed in onDestroyView and
        // attached again on the next onCreateView.
        listViewModel = new ViewModelProvider(this).get(ServiceListViewModel.class);
        catalogViewModel = new ViewModelProvider(this).get(ServiceCatalogViewModel.class);
        variantViewModel = new ViewModelProvider(this).get(ServiceVariantViewModel.class);
        listViewModel.getLoadingState().observe(getViewLifecycleOwner(), loading -> loadingCallback.showProgress(loading));
        catalogViewModel.getLoadingState().observe(getViewLifecycleOwner(), loading -> loadingCallback.showProgress(loading));
        listViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), error -> AppUtils.showToast(getContext(), getString(R.string.something_wrong)));
        catalogViewModel.getErrorState().observe(getViewLifecycleOwner(), failed -> AppUtils.showToast(getContext(), getString(R.string.something_wrong)));
        // The new categories replace the old, and because getItemPosition always returns
        // POSITION_NONE every page is rebuilt.
        listViewModel.getCategoryLiveData().observe(getViewLifecycleOwner(), response -> {
            categories.clear();
            categories.addAll(response.getCategories());
            serviceSelectionViewpager.getAdapter().notifyDataSetChanged();
        });
        listViewModel.getCatalogServiceLiveData().observe(getViewLifecycleOwner(), response -> {
            services.clear();
            services.addAll(response.getServices());
            // New service objects arrive unchecked, so the check marks are rebuilt from the cart
            // before the count is shown.
            clearSelections();
            updateCartView();
        });
        catalogViewModel.getVariantResponse().observe(getViewLifecycleOwner(), response -> {
            // LiveData hands its last value to a new observer after a view rebuild, and
            // pendingService is null by then, so an old listing is not added a second time.
            if (pendingService != null && response.getService() != null) {
                Service service = pendingService;
                pendingService = null;
                selectionListener.onServiceAdded(service, response.getService());
            }
        });
        variantViewModel.getCenterResponse().observe(getViewLifecycleOwner(), response -> {
            for (CenterNew center : response.getCenters()) {
                // The center card stays hidden unless one returned center has the guest's center
                // id.
                if (center.getId().equals(centerId)) {
                    tvSingleCenterName.setText(center.getName());
                    tvSingleCenterAddress.setText(CommonUtils.buildCenterAddress(center, false));
                    rlSingleCenter.setVisibility(View.VISIBLE);
                }
            }
        });
        variantViewModel.loadCenters(true, null, null, null, null, null, null, 1, 100, centerId);
        // Sets the count and Done from the cart as it stands before any load finishes.
        updateCartView();
        return view;
    }

    /**
     * Reloads the center's categories and services. The view model's slots are filled as its
     * calls send them: the first category slot and the services' second slot go out as
     * request.centerId, the empty slot as the pre/post-requisite service filter.
     */
    public void refreshData() {
        // Both results come back through the category and service observers in onCreateView.
        listViewModel.fetchServiceCategory(centerId, "", false);
        listViewModel.fetchCatalogServices("", centerId, "", false);
    }

    /**
     * The host was told about back with one screen on the stack: the catalog closes.
     */
    public void notifyBackPressed(boolean backPressed) {
        if (backPressed) {
            getActivity().finish();
        }
    }

    /**
     * A checked service: its booked entry is added, or, when it has variants, they are listed
     * under it to pick from.
     */
    public void addService(ServiceCatDetails details, Service service) {
        // The listed object is preferred so that the check mark shows on its row; a service not in
        // the list is marked but appears on no page.
        Service shown = findService(service.getId());
        if (shown == null) {
            shown = service;
        }
        shown.setSelected(true);
        detailsById.put(shown.getId(), details);
        // A null hasVariant counts as false, so the service goes straight to the cart; with
        // variants only the check mark and the variant rows change until a variant is picked.
        if (!Boolean.TRUE.equals(details.getHasVariant())) {
            ServiceBookedModel booked = new ServiceBookedModel();
            booked.setService(shown);
            booked.setServiceCatDetails(details);
            AppSessionStore.getInstance().getBookedServices().add(booked);
        }
        notifyPages();
    }

    /**
     * A checked variant of a listed service: booked with its service.
     */
    public void addVariant(ServiceCatDetails details, Variant variant) {
        variant.setSelected(true);
        ServiceBookedModel booked = new ServiceBookedModel();
        // The service is found by identity of its stored details, so details must be the very
        // instance given to addService; with no match the booked entry has no service.
        for (Map.Entry<String, ServiceCatDetails> entry : detailsById.entrySet()) {
            if (entry.getValue() == details) {
                booked.setService(findService(entry.getKey()));
            }
        }
        booked.setVariant(variant);
        booked.setServiceCatDetails(details);
        booked.setServiceVariantCatDetails(details);
        AppSessionStore.getInstance().getBookedServices().add(booked);
        notifyPages();
    }

    /**
     * Removes the entry from the shared cart, then rebuilds every check mark from what the cart
     * still holds.
     */
    public void removeBookedService(ServiceBookedModel bookedModel) {
        AppSessionStore.getInstance().getBookedServices().remove(bookedModel);
        clearSelections();
    }

    /**
     * Closes the variant list of a service that is no longer in the cart.
     */
    public void removeService(Service service) {
        // The entry is kept while the service is still checked, so the cart's check marks must be
        // rebuilt before this call for the variant rows to close.
        if (service != null && service.getId() != null && findService(service.getId()) != null
                && !findService(service.getId()).isSelected()) {
            detailsById.remove(service.getId());
        }
        notifyPages();
    }

    public void removeVariant(Variant variant) {
        // Only the check mark changes here; the cart is left to the host.
        variant.setSelected(false);
        notifyPages();
    }

    /**
     * Marks as checked exactly what the cart holds.
     */
    public void clearSelections() {
        // First every mark is cleared, then each cart entry marks its service by id and its
        // variant by id in every stored listing, so a variant id shared by two services marks
        // both.
        for (Service service : services) {
            service.setSelected(false);
        }
        for (ServiceCatDetails details : detailsById.values()) {
            for (Variant variant : variants(details)) {
                variant.setSelected(false);
            }
        }
        for (ServiceBookedModel booked : AppSessionStore.getInstance().getBookedServices()) {
            Service service = booked.getService() != null ? findService(booked.getService().getId()) : null;
            if (service != null) {
                service.setSelected(true);
            }
            if (booked.getVariant() != null && booked.getVariant().getId() != null) {
                for (ServiceCatDetails details : detailsById.values()) {
                    for (Variant variant : variants(details)) {
                        if (booked.getVariant().getId().equals(variant.getId())) {
                            variant.setSelected(true);
                        }
                    }
                }
            }
        }
        notifyPages();
    }

    public void updateCartView() {
        // For example, three booked entries show a count of 3 and Done; zero hides Done.
        int count = AppSessionStore.getInstance().getBookedServices().size();
        cardItemBtn.setText(getString(R.string.catalog_cart_count, count));
        doneBtnLyt.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        notifyPages();
    }

    /**
     * The cart is chosen: booking goes on with the therapists, in the catalog's container.
     */
    private void onDoneClicked() {
        // The therapist screen replaces the catalog in its parent container, and the back stack
        // entry lets back return here.
        getParentFragmentManager().beginTransaction().replace(((View) getView().getParent()).getId(), TherapistFragment.newInstance(), "therapist_fragment").addToBackStack(null).commit();
    }

    private void onServiceClicked(Service service) {
        // A checked service asks the host to remove it, passing its stored details or null; an
        // unchecked one changes nothing until addService arrives.
        if (service.isSelected()) {
            selectionListener.onServiceRemoved(service, detailsById.get(service.getId()));
        } else {
            // The service's details (prerequisites, variants) come with its variant listing.
            pendingService = service;
            catalogViewModel.loadVariants(service.getId(), centerId);
        }
    }

    private void onVariantClicked(Service service, Variant variant) {
        // A tap on a checked variant does nothing; an unchecked one asks the host to book it with
        // its service and that service's details.
        if (!variant.isSelected()) {
            ServiceBookedModel booked = new ServiceBookedModel();
            booked.setService(service);
            booked.setServiceVariantCatDetails(detailsById.get(service.getId()));
            bookedListener.onServiceBooked(variant, booked);
        }
    }

    /**
     * A linear scan by id; a service with a null id never matches.
     */
    private Service findService(String id) {
        for (Service service : services) {
            if (service.getId() != null && service.getId().equals(id)) {
                return service;
            }
        }
        return null;
    }

    /**
     * A missing variant list reads as a new empty one, so callers can loop without null checks.
     */
    private static List<Variant> variants(ServiceCatDetails details) {
        return details.getVariants() != null ? details.getVariants() : new ArrayList<>();
    }

    private void notifyPages() {
        for (ServiceListAdapter page : pages) {
            page.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapters belong to the pager that is being destroyed, so they must not be refreshed
        // afterwards.
        pages.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * One page of services for each category, in the order of the tabs.
     */
    private class CategoryPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getName();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page gets a fresh list and adapter, and the tag lets destroyItem find that
            // adapter again.
            RecyclerView page = new RecyclerView(container.getContext());
            page.setLayoutManager(new LinearLayoutManager(container.getContext()));
            ServiceListAdapter adapter = new ServiceListAdapter(categories.get(position).getName());
            page.setAdapter(adapter);
            page.setTag(adapter);
            pages.add(adapter);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            pages.remove(((View) object).getTag());
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so changed
            // categories always show.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * The services of one category, each followed by its variants once it is picked.
     */
    private class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.RowHolder> {
        private final String categoryName;
        private final List<Object> rows = new ArrayList<>();

        ServiceListAdapter(String categoryName) {
            this.categoryName = categoryName;
            refresh();
        }

        /**
         * Rows mix Service and Variant: with A checked and its details holding v1 and v2, followed
         * by B, the rows read A, v1, v2, B; a null category name gives an empty page.
         */
        void refresh() {
            rows.clear();
            for (Service service : services) {
                if (categoryName != null && categoryName.equals(service.getCategoryName())) {
                    rows.add(service);
                    if (service.isSelected() && detailsById.containsKey(service.getId())) {
                        rows.addAll(variants(detailsById.get(service.getId())));
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_service, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof Service) {
                Service service = (Service) row;
                // A missing display name falls back to the name and a missing price to zero;
                // service rows get no extra indent.
                holder.bind(service.getDisplayName() != null ? service.getDisplayName() : service.getName(), service.isSelected(),
                        service.getDuration(), service.getPrice() != null ? service.getPrice().getFinal() : 0d, 0);
                holder.itemView.setOnClickListener(v -> onServiceClicked(service));
            } else {
                Variant variant = (Variant) row;
                // Variant rows always follow their service, so the nearest service row above is
                // the owner: in A, v1, v2, B, position 2 gives A.
                Service service = parentOf(position);
                holder.bind(variant.getName(), variant.isSelected(), variant.getDuration(),
                        variant.getPrice() != null ? variant.getPrice().getFinal() : 0d, 32);
                holder.itemView.setOnClickListener(v -> onVariantClicked(service, variant));
            }
        }

        private Service parentOf(int position) {
            for (int i = position; i >= 0; i--) {
                if (rows.get(i) instanceof Service) {
                    return (Service) rows.get(i);
                }
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class RowHolder extends RecyclerView.ViewHolder {
            final CheckBox check;
            final TextView info;

            RowHolder(View itemView) {
                super(itemView);
                check = itemView.findViewById(R.id.catalog_item_check);
                info = itemView.findViewById(R.id.catalog_item_info);
            }

            void bind(String name, boolean selected, Integer duration, double price, int indentDp) {
                check.setText(name);
                check.setChecked(selected);
                info.setText(itemView.getContext().getString(R.string.catalog_service_info, duration != null ? duration : 0, AppUtils.formatAmount(price)));
                // The left padding is 8dp plus the indent, so services sit at 8dp and variants at
                // 40dp; a null duration shows as 0.
                itemView.setPadding(AppUtils.dpToPx(8 + indentDp), itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());
            }
        }
    }
}
