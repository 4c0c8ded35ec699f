/*
 * Hosts the service pager fragment for picking services and reacts to its callbacks to keep the
 * cart in step with the screen; the cart is the booked-services list held in the session store.
 * Services arrive through onServiceAdded, which may first send a signed-out user to the login
 * screen and then resume the pending choice in onActivityResult. Variants arrive through
 * onServiceBooked. Both are checked asynchronously before the fragment is told to add them.
 * Deletions from the cart dialog go through onServiceDeleted, which checks finishing-service
 * dependencies before removing anything. Most callbacks find the fragment by the tag it was added
 * under in showServiceFragment.
 */
package com.cytevik.customer.screen.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.analytics.AnalyticsScreenName;
import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.common.ServiceSelectionListener;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.ServiceCatDetails;
import com.cytevik.customer.models.appointment.Variant;
import com.cytevik.customer.screen.common.ServiceDialogAdapter;
import com.cytevik.customer.screen.common.ServiceDialogFragment;
import com.cytevik.customer.screen.home.HomeFragment;
import com.cytevik.customer.screen.login.SocialLoginActivity;
import com.cytevik.customer.utils.AnalyticsEvents;
import com.cytevik.customer.utils.AnalyticsTracker;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.customer.utils.ConfirmDialogs;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class ServiceSelectionActivity extends BaseActivity implements LoadingCallback, ServiceSelectionListener,
        ServiceDialogAdapter.ServiceDeleteListener, HomeFragment.HomeHost.ToolbarListener, ServicePagerFragment.ServicePagerListener,
        OnServiceBookedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Tab position for the pager, replaced in onCreate by the intent extra, which defaults to 0.
     */
    int servicePagerPosition=-1;
    FragmentManager fragmentManager;
    /**
     * Begun in onCreate and committed only by showServiceFragment, which runs on a fresh start.
     */
    FragmentTransaction fragmentTransaction;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private CatalogServiceCategoryResponse catalogServiceCategory;
    /**
     * Stays false unless the launching intent sets the extra; onServiceRemoved uses it to block
     * removing the last booked services.
     */
    boolean isSecondTimeSerCall;
    /**
     * Set when the cart dialog is shown or found again after recreation, and null until then.
     */
    private ServiceDialogFragment serviceDialog;

    @Override
    public void onProgressVisibilityChanged(boolean inProgress) {
    }

    /**
     * Retry state drives both the progress indicator and the loading flag, while the progress
     * callback above is ignored.
     */
    @Override
    public void onRetryVisibilityChanged(boolean canRetry) {
        showProgress(canRetry);
        setLoading(canRetry);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_selection);
        ButterKnife.bind(this);
        // The toolbar gets a custom background only when the app ID resource equals one specific
        // value.
        if (getResources().getString(R.string.appId).equalsIgnoreCase("com.cytevik.massageheights")){
            toolbar.setBackground(AppUtils.getToolbarBackground());
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText(getString(R.string.select_a_service_camelcase));
        // Category data and the starting tab come from the launching intent and are passed
        // unchanged to the pager fragment.
        catalogServiceCategory = getIntent().getParcelableExtra("service_cat_data");
        servicePagerPosition = getIntent().getIntExtra("service_cat_pager_position", 0);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (getIntent().getBooleanExtra("is_second_time_ser_call", false)) {
            isSecondTimeSerCall = getIntent().getBooleanExtra("is_second_time_ser_call", false);
        }

        // analytics
        HashMap<String, String> map = new HashMap<>();
        map.put("From", "home");
        AnalyticsTracker.trackEvent(AnalyticsEvents.ServiceCategoryEvents.openCategory, map);

        // On recreation the fragment manager restores the pager fragment itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            showServiceFragment();
        }
        // A cart dialog that was open comes back with the recreated activity.
        serviceDialog = (ServiceDialogFragment) fragmentManager.findFragmentByTag("service_dialog");
    }


    /**
     * Replaces the container with the pager fragment under the tag that every other method uses to
     * look it up, and puts this transaction on the back stack.
     */
    private void showServiceFragment() {
        ServicePagerFragment fragment = ServicePagerFragment.newInstance(catalogServiceCategory, servicePagerPosition, isSecondTimeSerCall);
        fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_right, R.anim.slide_to_left);
        fragmentTransaction.replace(R.id.container, fragment, "service_selection_fragment");
        fragmentTransaction.addToBackStack("home_page");
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With only the pager's own entry on the back stack, popping would leave the container
        // empty. In that case the fragment is told about the back press and handles it itself.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            popOrNotifyFragment();
        }
    }

    private void popOrNotifyFragment() {
        ServicePagerFragment fragment = (ServicePagerFragment) getSupportFragmentManager()
                .findFragmentByTag("service_selection_fragment");
        if (fragment != null) {
            fragment.notifyBackPressed(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button takes the same path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public void onCloseRequested() {
        if (serviceDialog != null) {
            serviceDialog.dismiss();
        }
    }

    @Override
    public void onLastServiceRemoved() {
    }

    /**
     * When finishing services are displayed, looks for another selected cart entry whose finishing
     * service conflicts with the deleted item. The deletion is applied at once if the feature is
     * off, if no such entry exists, or if that entry matches the deleted item. Otherwise the user
     * must confirm first.
     */
    @Override
    public void onServiceDeleted(ServiceBookedModel bookedModel) {


        HashMap<String, String> map = new HashMap<>();
        map.put("From", "servicelist");
        AnalyticsTracker.trackEvent(AnalyticsEvents.CartEvents.cartDeleteItem, map);
        ServiceBookedModel finishServiceModel = null;

        if (AppSessionStore.peekInstance().getJsonData().getDisplayFinishServices()) {
            List<ServiceBookedModel> bookedServiceModels = AppSessionStore.peekInstance().getBookedServices();
            if (bookedServiceModels != null && bookedServiceModels.size() > 0) {

                // Stops at the first entry that has a finishing service, is selected, has an ID
                // different from the deleted service or variant, and reports a finishing conflict.
                for (ServiceBookedModel bookedServiceModel : bookedServiceModels) {

                    Service service = bookedModel.getService();
                    Variant variant = bookedModel.getVariant();


                    // The deleted item's variant is checked before its service, so a model that
                    // holds both is compared by its variant ID.
                    if (bookedModel.getVariant() != null) {
                        if ((bookedServiceModel.getService() != null && bookedServiceModel.getService().getId() != null && bookedServiceModel.getService().getHasFinishingService() && bookedServiceModel.getService().isSelected()
                                && !bookedServiceModel.getService().getId().equalsIgnoreCase(variant.getId()) && AppUtils.isFinishingConflict(bookedServiceModel.getService(), null)) ||
                                (bookedServiceModel.getVariant() != null && bookedServiceModel.getVariant().getId() != null && bookedServiceModel.getVariant().getHasFinishingService() && bookedServiceModel.getVariant().isSelected() &&
                                        !bookedServiceModel.getVariant().getId().equalsIgnoreCase(variant.getId()) && AppUtils.isFinishingConflict(null, bookedServiceModel.getVariant()))) {
                            finishServiceModel = bookedServiceModel;
                            break;
                        }


                    } else if (bookedModel.getService() != null) {

                        if ((bookedServiceModel.getService() != null && bookedServiceModel.getService().getId() != null && bookedServiceModel.getService().getHasFinishingService() && bookedServiceModel.getService().isSelected() &&
                                !bookedServiceModel.getService().getId().equalsIgnoreCase(service.getId()) && AppUtils.isFinishingConflict(bookedServiceModel.getService(), null)) ||
                                (bookedServiceModel.getVariant() != null && bookedServiceModel.getVariant().getId() != null && bookedServiceModel.getVariant().getHasFinishingService() &&
                                        bookedServiceModel.getVariant().isSelected() && !bookedServiceModel.getVariant().getId().equalsIgnoreCase(service.getId()) &&
                                        AppUtils.isFinishingConflict(null, bookedServiceModel.getVariant()))) {
                            finishServiceModel = bookedServiceModel;
                            break;
                        }

                    }

                }
            }

            if (finishServiceModel != null) {

                // Names for the confirmation message: the first is the deleted item and the second
                // is the cart entry found above.
                String fromServiceName = "";
                String toServiceName = "";
                boolean isConflicted = false;
                if (bookedModel.getService() != null) {
                    fromServiceName = bookedModel.getService().getName();
                    isConflicted = AppUtils.isFinishingServiceMatch(finishServiceModel, bookedModel.getService(), null);
                } else if (bookedModel.getVariant() != null) {
                    fromServiceName = bookedModel.getVariant().getName();
                    isConflicted = AppUtils.isFinishingServiceMatch(finishServiceModel, null, bookedModel.getVariant());

                }

                if (finishServiceModel.getService() != null) {
                    toServiceName = finishServiceModel.getService().getName();
                } else if (finishServiceModel.getVariant() != null) {
                    toServiceName = finishServiceModel.getVariant().getName();
                }

                // When the found entry matches the deleted item, the item is removed without a
                // prompt.
                if (isConflicted) {
                    ServicePagerFragment fragment = (ServicePagerFragment) getSupportFragmentManager()
                            .findFragmentByTag("service_selection_fragment");
                    fragment.removeBookedService(bookedModel);
                    // New blank objects are passed, so onServiceRemoved runs its selection reset
                    // and cart refresh without naming a real service.
                    onServiceRemoved(new Service(), new ServiceCatDetails());
                } else {

                    HashMap<String, String> mapDeleteAlert = new HashMap<>();
                    mapDeleteAlert.put("From", "servicelist");
                    AnalyticsTracker.trackEvent(AnalyticsEvents.ServiceCategoryEvents.finishingServicesDeleteAlert, mapDeleteAlert);
                    // On yes, the item leaves the booked list and the fragment's selection, and
                    // the open cart dialog is told; on no, nothing changes.
                    ConfirmDialogs.showConfirmDialog(this, String.format(getString(R.string.finish_delete_service_lable), fromServiceName, toServiceName), getString(R.string.yes), getString(R.string.no), new ConfirmDialogs.ConfirmDialogListener() {
                        @Override
                        public void onClickDialog(boolean isOkClicked) {
                            if (isOkClicked) {

                                ServicePagerFragment fragment = (ServicePagerFragment) getSupportFragmentManager()
                                        .findFragmentByTag("service_selection_fragment");
                                fragment.removeBookedService(bookedModel);

                                if (bookedModel.getService() != null) {
                                    fragment.removeService(bookedModel.getService());
                                } else if (bookedModel.getVariant() != null) {
                                    fragment.removeVariant(bookedModel.getVariant());
                                }
                                onServiceRemoved(new Service(), new ServiceCatDetails());
                                // serviceDialog is assigned in showServiceDialog (or found again
                                // in onCreate), so this path expects the cart dialog to be open.
                                serviceDialog.notifyLastServiceRemoved();
                            }

                        }
                    });
                }

            } else {

                ServicePagerFragment fragment = (ServicePagerFragment) getSupportFragmentManager()
                        .findFragmentByTag("service_selection_fragment");
                fragment.removeBookedService(bookedModel);
                onServiceRemoved(new Service(), new ServiceCatDetails());

            }


        } else {
            ServicePagerFragment fragment = (ServicePagerFragment) getSupportFragmentManager()
                    .findFragmentByTag("service_selection_fragment");
            fragment.removeBookedService(bookedModel);
            onServiceRemoved(new Service(), new ServiceCatDetails());


        }


    }

    @Override
    public void onServiceBooked(Variant variant, ServiceBookedModel bookedModel) {

        // Progress is shown before validation; the parallel group keys are copied from the booked
        // model's details onto the variant so the check sees them.
        showProgress(true);
        if (bookedModel.getServiceVariantCatDetails() != null)
            variant.setParallelGroupFKs(bookedModel.getServiceVariantCatDetails().getParallelGroupFKs());

        // Validation reports back asynchronously. Only a valid variant is added and the cart
        // refreshed, and progress is hidden in both cases.
        AppUtils.validateVariant(bookedModel, variant, new AppUtils.ResultCallback() {
            @Override
            public void onResult(boolean isValid) {
                if (isValid) {

                    ServicePagerFragment fragment = (ServicePagerFragment) getSupportFragmentManager()
                            .findFragmentByTag("service_selection_fragment");
                    if (fragment != null) {

                        fragment.addVariant(bookedModel.getServiceVariantCatDetails(), variant);
                    }
                    fragment.updateCartView();
                    timber.log.Timber.i("onVarientSelect Clickedvarient" + variant.toString());
                    timber.log.Timber.i("onVarientSelectClicked Service bookedmodel" + bookedModel.toString());
                }
                showProgress(false);
            }
        });


    }


    private void showServiceDialog() {
        // analytics
        try {

            HashMap<String, String> map = new HashMap<>();
            map.put("From", "servicelist");
            AnalyticsTracker.trackEvent(AnalyticsEvents.CartEvents.cartView, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog receives the current booked list and is tagged so onCreate can find it again
        // after recreation.
        serviceDialog = ServiceDialogFragment.newInstance(AppSessionStore.peekInstance().getBookedServices());
        serviceDialog.show(getSupportFragmentManager(), "service_dialog");
    }

    @Override
    public void onAddServiceRequested() {
        showServiceDialog();
    }

    /**
     * A service with catalog frequency disabled is validated at once. Otherwise a signed-out user
     * is asked to sign in: yes stores the choice and opens login with request code 118, no removes
     * the service again. A signed-in user goes straight to validation.
     */
    @Override
    public void onServiceAdded(final Service service, final ServiceCatDetails details) {

        if (service != null && !service.isEnableCatalogServiceFrequency()) {
            validateAndSelectService(service, details);
        } else if (!EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false)) {
            ConfirmDialogs.showConfirmDialog(this, getString(R.string.service_frequency_signin_msg), getString(R.string.ok_lable), getString(R.string.cacel), new ConfirmDialogs.ConfirmDialogListener() {
                @Override
                public void onClickDialog(boolean isOkClicked) {
                    if (isOkClicked) {
                        // Kept in the session store so onActivityResult can pick up the choice
                        // after login returns.
                        AppSessionStore.peekInstance().setServiceCatDetails(details);
                        AppSessionStore.peekInstance().setService(service);
                        Intent intent = new Intent(getApplicationContext(), SocialLoginActivity.class);
                        EncryptedPrefs.getInstance().putEncryptedBoolean("independent_login_call", true);
                        startActivityForResult(intent, 118);
                    } else
                        onServiceRemoved(service, details);
                }
            });
        } else
            validateAndSelectService(service, details);
    }


    /**
     * Does nothing unless both service and details are present, so a null taken from the session
     * store after login is skipped.
     */
    private void validateAndSelectService(Service service, ServiceCatDetails details) {
        if (service != null && details != null) {
            showProgress(true);
            AppUtils.validateServiceSelection(details, service, details.getPrerequisites(), new AppUtils.ResultCallback() {
                @Override
                public void onResult(boolean isValid) {
                    if (isValid) {
                        ServicePagerFragment fragment = (ServicePagerFragment) getSupportFragmentManager()
                                .findFragmentByTag("service_selection_fragment");
                        if (fragment != null) {
                            fragment.addService(details, service);
                            // The cart is refreshed here only when the details explicitly say
                            // there are no variants. For a service with variants, onServiceBooked
                            // refreshes the cart once a variant passes validation.
                            if (details != null && details.getHasVariant() != null && !details.getHasVariant())
                                fragment.updateCartView();
                        }
                    }
                    showProgress(false);
                }
            });
        }
    }

    /**
     * Chooses one of three outcomes: a warning, a notice about dependent services, or removal of
     * matching booked entries. After any of them it always resets the fragment's selections and
     * refreshes the cart.
     */
    @Override
    public void onServiceRemoved(final Service service, final ServiceCatDetails details) {
        List<ServiceBookedModel> bookedModels = AppSessionStore.peekInstance().getBookedServices();
        // The finishing-service reset and the parent-name lookup both run before any branch is
        // chosen.
        AppUtils.resetFinishingServices(service, null);
        List<String> finishingServiceList = AppUtils.getParentServiceNames(service, null);
        // Reads as size 1, or size 2 with a service that has no finishing service. For a
        // second-time call with two booked services and such a service, only a warning toast is
        // shown and nothing is removed.
        if (isSecondTimeSerCall && (bookedModels.size() == 1 || bookedModels.size() == 2 && (service != null && !service.getHasFinishingService()))) {
            Toast.makeText(this, getString(R.string.service_remove_warning), Toast.LENGTH_SHORT).show();
        } else if (finishingServiceList != null && finishingServiceList.size() > 0) {
            // If other booked services still depend on this one, a notice lists their names and
            // nothing is removed; the dialog listener does nothing.
            ConfirmDialogs.showConfirmDialogWithLinkColor(this, String.format(getString(R.string.warning_msg_to_remove_parent_service), service.getDisplayName() != null ? service.getDisplayName() : service.getName(), TextUtils.join(",", finishingServiceList)), getString(R.string.ok_lable), false, new ConfirmDialogs.ConfirmDialogListener() {
                @Override
                public void onClickDialog(boolean isOkClicked) {
                }
            });
        } else {
            // Walks from the end so that removing index i does not shift the entries still to be
            // visited. For matches at 0 and 2, index 2 goes first, then index 0. IDs are compared
            // without regard to case.
            for (int i = bookedModels.size() - 1; i >= 0; i--) {
                ServiceBookedModel bookedModel = bookedModels.get(i);
                if (bookedModel.getService() != null && bookedModel.getService().getId() != null && service != null && bookedModel.getService().getId().equalsIgnoreCase(service.getId())) {
                    AppSessionStore.peekInstance().getBookedServices().remove(i);
                    AppUtils.resetCatalogDetails(details);
                }

            }

        }
        // These fragment updates run on every branch, including the ones that removed nothing.
        ServicePagerFragment fragment = (ServicePagerFragment) getSupportFragmentManager()
                .findFragmentByTag("service_selection_fragment");
        fragment.clearSelections();
        fragment.removeService(service);
        timber.log.Timber.d("sizeofcart >>>>>>" + AppSessionStore.peekInstance().getBookedServices().size());
        fragment.updateCartView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 118) {

            // User logged in or registered, continue with the pending service selection.
            Service service = AppSessionStore.peekInstance().getService();
            ServiceCatDetails details = AppSessionStore.peekInstance().getServiceCatDetails();
            validateAndSelectService(service,details);
            // Posts a screen-name event on the event bus after the pending choice has been handed
            // to validation.
            EventBus.getDefault().post(new AnalyticsScreenName());

        } else {

            // Any other result, including a cancelled login or another request code, undoes the
            // pending selection if one was stored.
            if (AppSessionStore.peekInstance().getService() != null && AppSessionStore.peekInstance().getServiceCatDetails() != null) {
                Service service = AppSessionStore.peekInstance().getService();
                ServiceCatDetails details = AppSessionStore.peekInstance().getServiceCatDetails();
                onServiceRemoved(service, details);

            }
        }
        // The pending choice is cleared in every case, so a later result cannot replay it.
        AppSessionStore.peekInstance().setServiceCatDetails(null);
        AppSessionStore.peekInstance().setService(null);

        // For a signed-in user who has a guest employee record, calls loadV1Packages with that
        // employee's ID.
        if (EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false)) {
            if (AppSessionStore.peekInstance().getGuestEmployee() != null) {
                CustomerApiCalls.loadV1Packages(AppSessionStore.peekInstance().getGuestEmployee().getId(), 1, 50);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.getInstance().log(ServiceSelectionActivity.class.getSimpleName(), "In onResume() Is User logged in: " + EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false));
        // Only log whether the header is set, never its value.
        AppLogger.getInstance().log(ServiceSelectionActivity.class.getSimpleName(), "okhttp Authorization: " + (AuthConfig.getAuthorizationHeader() != null ? "set" : "not set"));
        // The pager fragment reloads its data on every resume, after both log lines are written.
        ServicePagerFragment fragment = (ServicePagerFragment) getSupportFragmentManager()
                .findFragmentByTag("service_selection_fragment");
        fragment.refreshData();
    }
}
