/*
 * Holds the state a fitness home screen binds to: a slider image list, the selected page, a
 * refresh flag, a height ratio and the signed-in guest's details. The constructor sets the
 * starting ratio, creates the subscription container and builds the two listeners the view
 * attaches. fetchGuestDetails runs the guest request on an io thread and delivers the result on
 * the main thread, where it is saved to AppSessionStore and published through guestDetails.
 * cancelRequests unsubscribes every request added to the shared CompositeSubscription.
 */
package com.cytevik.customer.fitnessmodule.ui.fitnesshome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.api.CustomerApi;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;

import kotlin.jvm.internal.Intrinsics;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;

public final class FitnessHomeViewModel extends BaseViewModel {

    /**
     * Returned by reference from getSliderImages, so callers fill this same list rather than a
     * copy.
     */
    private ArrayList<Object> sliderImages = new ArrayList<>();
    private ObservableBoolean refreshing = new ObservableBoolean();
    private MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    private ImageSliderAdapter sliderAdapter;

    private final MutableLiveData<CenterResponseModel> centerLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final ViewPager.OnPageChangeListener pageChangeListener;

    private ObservableFloat heightRatio = new ObservableFloat();

    private MutableLiveData<GuestDetailsResponse> guestDetails = new MutableLiveData<>();

    private CompositeSubscription subscriptions;

    public final ArrayList<Object> getSliderImages() {
        return sliderImages;
    }

    public final ObservableBoolean getRefreshing() {
        return refreshing;
    }

    public final MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    public final void setSliderAdapter(ImageSliderAdapter sliderAdapter) {
        this.sliderAdapter = sliderAdapter;
    }

    public final ImageSliderAdapter getSliderAdapter() {
        return sliderAdapter;
    }

    public final ObservableFloat getHeightRatio() {
        return heightRatio;
    }

    public final MutableLiveData<GuestDetailsResponse> getGuestDetails() {
        return guestDetails;
    }

    public final SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public final ViewPager.OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    @Override
    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * Error state is reported through the emptyState live data; no other field backs it.
     */
    @Override
    public MutableLiveData<Boolean> getErrorState() {
        return emptyState;
    }

    /**
     * Requests the signed-in guest's details only when a center is selected; with an empty or null
     * center id no request is made and guestDetails keeps its last value.
     */
    public final void fetchGuestDetails() {
        if (!TextUtils.isEmpty(AppSessionStore.getInstance().getSelectedCenterId())) {
            CustomerApi api = ApiClient.getMainApi();
            // The user id comes from encrypted preferences with an empty-string default, so a
            // missing id still sends a request.
            Subscription subscription = api.getGuestDetails(EncryptedPrefs.getInstance().getEncryptedString("user_id", ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Subscriber<? super GuestDetailsResponse>) new ApiSubscriber<GuestDetailsResponse>() {
                        @Override
                        protected void handleSuccess(GuestDetailsResponse response) {
                            Intrinsics.checkParameterIsNotNull(response, "response");
                            // The guest is stored in the session store before guestDetails is set,
                            // so observers reacting to the new value can already read it there.
                            AppSessionStore.getInstance().setGuestEmployee(response.getGuest());
                            getGuestDetails().setValue(response);
                        }

                        @Override
                        protected void handleError(Throwable error) {
                            Intrinsics.checkParameterIsNotNull(error, "error");
                        }
                    });
            // Adding the request to the composite lets cancelRequests stop it while in flight;
            // once cancelled, the composite is not replaced, so anything added afterwards is
            // unsubscribed immediately.
            CompositeSubscription subscriptions = this.subscriptions;
            if (subscriptions != null) {
                subscriptions.add(subscription);
            }
        }
    }

    public final void openFitnessHome(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intent intent = new Intent(v.getContext(), FitnessHomeActivity.class);
        // The extra marks the launch as coming from "class_fragment" for FitnessHomeActivity to
        // read.
        intent.putExtra(FitnessHomeActivity.EXTRA_FROM, "class_fragment");
        v.getContext().startActivity(intent);
    }

    public final void cancelRequests() {
        CompositeSubscription subscriptions = this.subscriptions;
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    public FitnessHomeViewModel() {
        // Gives the ratio a starting value of 0.45 so bound views have one before anything else
        // sets it.
        heightRatio.set(0.45F);
        subscriptions = new CompositeSubscription();
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // The flag is only cleared; nothing is reloaded here.
                FitnessHomeViewModel.this.getRefreshing().set(false);
            }
        };
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager calls this on the main thread, so setValue is used directly rather
                // than postValue.
                FitnessHomeViewModel.this.getCurrentPage().setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }
}
