/*
 * Shows the booking start screen. It loads the service categories of the guest's base center into
 * a list and, for a logged-in guest, past bookings into a pager that is made visible only when
 * some arrive. Both loads start in onCreateView, run on the io scheduler and deliver on the main
 * thread. They are held in one CompositeSubscription that is cleared in onDestroyView, so no
 * result reaches a destroyed view. The category response is kept in a field and in
 * AppSessionStore, and a category tap sends it with the tapped position to the catalog screen.
 */
package com.cytevik.customer.screen.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.Category;
import com.cytevik.customer.models.appointment.QuickBookAppointmentsResponseV2;
import com.cytevik.customer.screen.home.adapter.CatalogServiceAdapter;
import com.cytevik.customer.screen.home.adapter.QuickBookPagerAdapter;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.siriusday.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Booking start: the service categories of the guest's center, a tap opening the catalog at that
 * category, and above them the guest's past bookings to book again.
 */
public class HomeFragment extends BaseFragment implements CatalogServiceAdapter.OnCategoryClickListener {

    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * What a screen hosting the home's fragments offers them.
     */
    public interface HomeHost {
        /**
         * Implemented by HomeActivity; onAttach casts the host to it, so any other host throws
         * ClassCastException.
         */
        interface ToolbarListener {
            void setTitle(String title);
        }
    }

    private HomeHost.ToolbarListener toolbarListener;
    private RecyclerView categoriesRv;
    private ViewPager quickBookPager;
    /**
     * Null until the categories arrive; a tap cannot come earlier because the adapter is only set
     * in the same callback, after this field.
     */
    private CatalogServiceCategoryResponse categoryResponse;
    /**
     * One container for both loads so they are cancelled together; clear, unlike unsubscribe,
     * leaves it usable when the view is created again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        // Empty arguments, since the fragment reads nothing from them.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the host does not implement ToolbarListener.
        toolbarListener = (HomeHost.ToolbarListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        categoriesRv = view.findViewById(R.id.home_categories_rv);
        quickBookPager = view.findViewById(R.id.home_quickbook_pager);
        categoriesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The title is set on every view creation, including a return from the back stack.
        toolbarListener.setTitle(getString(R.string.home_book_title));
        String centerId = AppSessionStore.getInstance().getGuestBaseCenterId();
        loadCategories(centerId);
        // Only a signed-in guest has bookings to repeat.
        if (EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false)) {
            loadQuickBook(centerId);
        }
        return view;
    }

    private void loadCategories(String centerId) {
        subscriptions.add(ApiClient.getMainApi().getServiceCategories(centerId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CatalogServiceCategoryResponse>() {
                    @Override
                    protected void handleSuccess(CatalogServiceCategoryResponse response) {
                        // Assigned before the adapter is set, so onCategoryClick always finds it;
                        // the session store also keeps the full response and its category list.
                        categoryResponse = response;
                        AppSessionStore.getInstance().setCatalogServiceCategory(response);
                        AppSessionStore.getInstance().setCategories(response.getCategories());
                        categoriesRv.setAdapter(new CatalogServiceAdapter(getContext(), response.getCategories(), HomeFragment.this));
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // Errors are only logged: the list stays empty and the guest sees no
                        // message.
                        Log.e(TAG, "categories failure: " + e.getLocalizedMessage());
                    }
                }));
    }

    private void loadQuickBook(String centerId) {
        subscriptions.add(ApiClient.getMainApi().getQuickBookAppointments(centerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<QuickBookAppointmentsResponseV2>() {
                    @Override
                    protected void handleSuccess(QuickBookAppointmentsResponseV2 response) {
                        // A null or empty list leaves the pager as the layout has it, so no empty
                        // carousel appears.
                        if (response.getQbAppointments() != null && !response.getQbAppointments().isEmpty()) {
                            // The child fragment manager is used because the pages are fragments
                            // nested in this one.
                            quickBookPager.setAdapter(new QuickBookPagerAdapter(getChildFragmentManager(), response.getQbAppointments()));
                            quickBookPager.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "quick book failure: " + e.getLocalizedMessage());
                    }
                }));
    }

    /**
     * Opens the catalog (ServiceSelectionActivity, started by class name) at the tapped category.
     */
    @Override
    public void onCategoryClick(Category category, int position) {
        // Started by class name, since SERVICE_SELECTION is a string; the whole category response
        // and the tapped index go along so the catalog opens at that category.
        Intent intent = new Intent().setClassName(requireContext(), HomeActivity.SERVICE_SELECTION);
        intent.putExtra("service_cat_data", categoryResponse);
        intent.putExtra("service_cat_pager_position", position);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so pending callbacks can no longer touch categoriesRv or
        // quickBookPager once the view is gone.
        subscriptions.clear();
        super.onDestroyView();
    }
}
