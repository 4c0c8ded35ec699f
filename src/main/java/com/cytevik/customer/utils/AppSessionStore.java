/*
 * Holds one process-wide, in-memory copy of the customer session: login result, selected and base
 * center, organisation and center settings responses, catalog and booking selections, gift card
 * cart and packages. Screens reach it through getInstance, which creates it lazily, or through
 * peekInstance, which never creates it. Nearly every member is a plain getter/setter that stores
 * and returns the same reference, so collections handed out by getters are live and shared by all
 * callers. Only the guest base center id is also written to EncryptedPrefs and read back from
 * there when the in-memory copy is empty. clearAll returns most state to empty or null values.
 */
package com.cytevik.customer.utils;

import android.location.Location;
import android.text.TextUtils;

import com.cytevik.customer.models.AppUpdateRespose;
import com.cytevik.customer.models.CenterPaymentSettingResponse;
import com.cytevik.customer.models.OrganizationCatalogSettingsResponse;
import com.cytevik.customer.models.OrganizationSettingsViewModel;
import com.cytevik.customer.models.addon.MandatoryAddon;
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore;
import com.cytevik.customer.models.appointment.AppointmentService;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.Category;
import com.cytevik.customer.models.appointment.OpenSlot;
import com.cytevik.customer.models.appointment.OrganisationLableResponse;
import com.cytevik.customer.models.appointment.RequestedTherapist;
import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.ServiceCatDetails;
import com.cytevik.customer.models.appointment.ServiceDetailsMapping;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.appointment.Variant;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.customer.models.customjson.JsonDataModel;
import com.cytevik.customer.models.feedback.FeedbackreviewSettingResponse;
import com.cytevik.customer.models.feedback.OrgFeedbackResponse;
import com.cytevik.customer.models.giftcard.Amount;
import com.cytevik.customer.models.giftcard.GiftCardCartModel;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.login.LoginResponseModel;
import com.cytevik.customer.models.orgcatalog.OrganisationCatalogResModel;
import com.cytevik.customer.models.packages.GuestPackageSummaryViewModel;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.customer.models.payment.CardReaderResponse;
import com.cytevik.customer.models.setting.AvailableSlotSettingsResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;
import com.cytevik.customer.models.setting.InvoiceSettingResponse;
import com.cytevik.customer.models.tcpa.OrganizationTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class AppSessionStore {

    /**
     * Public, static and mutable, so it is shared by every caller rather than held per instance.
     */
    public static String tag;
    /**
     * Null until the first getInstance call; peekInstance exposes it as it stands.
     */
    private static AppSessionStore instance;
    private ServiceCatDetails serviceCatDetails;
    private Service service;
    private RequestedTherapist requestedTherapist;
    /**
     * Starts as an empty CenterNew, but clearAll sets it to null, so getCenter can return null
     * after a reset even though it never does before one.
     */
    private CenterNew center = new CenterNew();
    private boolean enabled;
    private LoginResponseModel loginResponse;
    private String selectedCenterId;
    private String guestBaseCenterId;
    private String guestBaseCenterName;
    /**
     * Has a getter but no setter, so callers fill it through the returned set; clearAll does not
     * empty it.
     */
    private Set<ServiceCatDetails> serviceCatDetailsSet = new HashSet<>();
    private List<Variant> categories = new ArrayList<>();
    /**
     * Lookups depend on ServiceCatDetails' equals and hashCode, so a key changed after insertion
     * may no longer be found.
     */
    private HashMap<ServiceCatDetails, Variant> serviceVariantsMap = new HashMap<>();
    private HashMap<String, RequestedTherapist> serviceTherapistMap = new HashMap<>();
    private List<Category> categoryList = new ArrayList<>();
    private List<AppointmentService> appointmentServices = new ArrayList<>();
    private List<ServiceBookedModel> bookedServices = new ArrayList<>();
    private List<AppointmentGroupWebstore> pendingAppointmentGroups = new ArrayList<>();
    private Location location;
    private String locationName;
    private GuestEmployee guestEmployee;
    private OrganisationLableResponse orgLabels;
    private OrganisationCatalogResModel orgCatalog;
    private AutoPayGetResponse autoPay;
    private GetCenterSettingResponse centerSetting;
    private FeedbackreviewSettingResponse feedbackReviewSetting;
    private CenterPaymentSettingResponse centerPaymentSetting;
    private OrganizationCatalogSettingsResponse orgCatalogSettings;
    private OrganizationSettingsViewModel orgSettings;
    private InvoiceSettingResponse invoiceSetting;
    private CatalogServiceCategoryResponse catalogServiceCategory;
    private CenterResponseModel centerResponse;
    private boolean dataLoaded;
    private boolean pendingUpdate;
    private CardReaderResponse cardReaderResponse;
    private String bookingReference;
    private OrgFeedbackResponse orgFeedback;


    /**
     * Only a getter exists and the map is never replaced, so all callers share this one instance
     * for the life of the process; clearAll leaves it as it is.
     */
    private HashMap<ServiceDetailsMapping, ServiceVariantListingResponse> serviceVariantMap = new HashMap<>();
    private OpenSlot openSlot = null;
    private boolean firstRun = true;

    /**
     * Cleared in place by clearAll rather than replaced, so a reference obtained earlier from
     * getSelectedIds sees the reset.
     */
    private Set<String> selectedIds = new HashSet<>();
    /**
     * Capped at two entries by addRecentSearch and emptied by passing it an empty string.
     */
    private Set<String> recentSearches = new HashSet<>();
    private ArrayList<MandatoryAddon> mandatoryAddons = new ArrayList<>();
    private AppUpdateRespose appUpdate;
    private List<Amount> amounts = new ArrayList<>();
    private List<GiftCardCartModel> giftCardCart = new ArrayList<>();
    private List<AppointmentGroupWebstore> appointmentGroups = new ArrayList<>();
    /**
     * Package-private, so classes in this package can read or replace it without going through the
     * accessors.
     */
    List<GuestPackageSummaryViewModel> guestPackages = new ArrayList<>();
    private OrganizationTemplate orgTemplate;
    /**
     * Starts as an empty model so getJsonData returns non-null until someone sets null; clearAll
     * does not touch it.
     */
    private JsonDataModel jsonData = new JsonDataModel();
    /**
     * Both getters turn null or empty into "", so callers never receive null from them.
     */
    private String tempValue, displayName;
    /**
     * Starts as an empty response, but the setter accepts null, so this guarantee holds only until
     * the first set.
     */
    private AvailableSlotSettingsResponse availableSlotSettings = new AvailableSlotSettingsResponse();

    private AppSessionStore() {
    }

    /**
     * Returns the current instance without creating one, so it yields null if getInstance has not
     * yet run; AppSessionStoreProvider relies on this.
     */
    public static AppSessionStore peekInstance() {
        return instance;
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops a second thread that waited on the lock from building another instance.
     */
    public static AppSessionStore getInstance() {
        if (instance == null) {
            synchronized (AppSessionStore.class) {
                if (instance == null) {
                    instance = new AppSessionStore();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public FeedbackreviewSettingResponse getFeedbackReviewSetting() {
        return feedbackReviewSetting;
    }

    public void setFeedbackReviewSetting(FeedbackreviewSettingResponse feedbackReviewSetting) {
        this.feedbackReviewSetting = feedbackReviewSetting;
    }

    public AutoPayGetResponse getAutoPay() {
        return autoPay;
    }

    public void setAutoPay(AutoPayGetResponse autoPay) {
        this.autoPay = autoPay;
    }

    public OrgFeedbackResponse getOrgFeedback() {
        return orgFeedback;
    }

    public void setOrgFeedback(OrgFeedbackResponse orgFeedback) {
        this.orgFeedback = orgFeedback;
    }

    /**
     * Returns the live map; callers add and remove entries on it directly.
     */
    public HashMap<ServiceDetailsMapping, ServiceVariantListingResponse> getServiceVariantMap() {
        return serviceVariantMap;
    }

    /**
     * Returns categoryList, not the categories field.
     */
    public List<Category> getCategories() {
        return categoryList;
    }

    public void setCategories(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCenterPaymentSetting(CenterPaymentSettingResponse centerPaymentSetting) {
        this.centerPaymentSetting = centerPaymentSetting;
    }

    public OrganizationCatalogSettingsResponse getOrgCatalogSettings() {
        return orgCatalogSettings;
    }

    public void setOrgCatalogSettings(OrganizationCatalogSettingsResponse orgCatalogSettings) {
        this.orgCatalogSettings = orgCatalogSettings;
    }

    public OrganizationSettingsViewModel getOrgSettings() {
        return orgSettings;
    }

    public void setOrgSettings(OrganizationSettingsViewModel orgSettings) {
        this.orgSettings = orgSettings;
    }

    /**
     * Not reset by clearAll, so booked appointment services carry over a reset unless replaced.
     */
    public List<AppointmentService> getAppointmentServices() {
        return appointmentServices;
    }

    public void setAppointmentServices(List<AppointmentService> appointmentServices) {
        this.appointmentServices = appointmentServices;
    }    public LoginResponseModel getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(LoginResponseModel loginResponse) {
        this.loginResponse = loginResponse;
    }

    public GuestEmployee getGuestEmployee() {
        return guestEmployee;
    }

    public void setGuestEmployee(GuestEmployee guestEmployee) {
        this.guestEmployee = guestEmployee;
    }

    /**
     * Live set, so additions by one caller are seen by all callers.
     */
    public Set<ServiceCatDetails> getServiceCatDetailsSet() {
        return serviceCatDetailsSet;
    }

    public HashMap<ServiceCatDetails, Variant> getServiceVariantsMap() {
        return serviceVariantsMap;
    }

    public void setServiceVariantsMap(HashMap<ServiceCatDetails, Variant> serviceVariantsMap) {
        this.serviceVariantsMap = serviceVariantsMap;
    }

    /**
     * May be null after clearAll.
     */
    public CenterNew getCenter() {
        return center;
    }

    public void setCenter(CenterNew center) {
        this.center = center;
    }

    /**
     * Uses the in-memory id first; when it is null or empty, such as after a process restart, it
     * falls back to the value saved under "guest_base_center_id", or null if nothing was saved.
     */
    public String getGuestBaseCenterId() {
        if(TextUtils.isEmpty(this.guestBaseCenterId))
            return EncryptedPrefs.getInstance().getEncryptedString("guest_base_center_id", null);
        else
            return this.guestBaseCenterId;
    }

    /**
     * Writes memory and encrypted storage together so the getter's fallback returns the same id
     * after restart.
     */
    public void setGuestBaseCenterId(String guestBaseCenterId) {
        this.guestBaseCenterId = guestBaseCenterId;
        EncryptedPrefs.getInstance().putEncryptedString("guest_base_center_id", guestBaseCenterId);
    }

    public void setGuestBaseCenterName(String guestBaseCenterName) {
        this.guestBaseCenterName = guestBaseCenterName;
    }

    public String getSelectedCenterId() {
        return selectedCenterId;
    }

    public void setSelectedCenterId(String selectedCenterId) {
        this.selectedCenterId = selectedCenterId;
    }

    public GetCenterSettingResponse getCenterSetting() {
        return centerSetting;
    }

    public void setCenterSetting(GetCenterSettingResponse centerSetting) {
        this.centerSetting = centerSetting;
    }

    public List<ServiceBookedModel> getBookedServices() {
        return bookedServices;
    }

    public void setBookedServices(List<ServiceBookedModel> bookedServices) {
        this.bookedServices = bookedServices;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public OrganisationLableResponse getOrgLabels() {
        return orgLabels;
    }

    public void setOrgLabels(OrganisationLableResponse orgLabels) {
        this.orgLabels = orgLabels;
    }

    public OrganisationCatalogResModel getOrgCatalog() {
        return orgCatalog;
    }

    public void setOrgCatalog(OrganisationCatalogResModel orgCatalog) {
        this.orgCatalog = orgCatalog;
    }

    public InvoiceSettingResponse getInvoiceSetting() {
        return invoiceSetting;
    }

    public void setInvoiceSetting(InvoiceSettingResponse invoiceSetting) {
        this.invoiceSetting = invoiceSetting;
    }

    public CatalogServiceCategoryResponse getCatalogServiceCategory() {
        return catalogServiceCategory;
    }

    public void setCatalogServiceCategory(CatalogServiceCategoryResponse catalogServiceCategory) {
        this.catalogServiceCategory = catalogServiceCategory;
    }

    public CenterResponseModel getCenterResponse() {
        return centerResponse;
    }

    public void setCenterResponse(CenterResponseModel centerResponse) {
        this.centerResponse = centerResponse;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    public boolean isPendingUpdate() {
        return pendingUpdate;
    }

    public void setPendingUpdate(boolean pendingUpdate) {
        this.pendingUpdate = pendingUpdate;
    }

    public RequestedTherapist getRequestedTherapist() {
        return requestedTherapist;
    }

    public void setRequestedTherapist(RequestedTherapist requestedTherapist) {
        this.requestedTherapist = requestedTherapist;
    }

    public OpenSlot getOpenSlot() {
        return openSlot;
    }

    public void setOpenSlot(OpenSlot openSlot) {
        this.openSlot = openSlot;
    }

    public ServiceCatDetails getServiceCatDetails() {
        return serviceCatDetails;
    }

    public void setServiceCatDetails(ServiceCatDetails serviceCatDetails) {
        this.serviceCatDetails = serviceCatDetails;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public CardReaderResponse getCardReaderResponse() {
        return cardReaderResponse;
    }

    public void setCardReaderResponse(CardReaderResponse cardReaderResponse) {
        this.cardReaderResponse = cardReaderResponse;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    /**
     * Live set: adding to or clearing the returned set changes the store's state.
     */
    public Set<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Adds to the existing set; only clearAll removes ids.
     */
    public void addSelectedId(String id) {
        // The set ignores duplicates, so adding an id already present leaves it unchanged.
        this.selectedIds.add(id);
    }

    public Set<String> getRecentSearches() {
        return recentSearches;
    }

    /**
     * Doubles as the reset path: an empty or null term clears all recent searches, and otherwise
     * the term is kept only while fewer than two are stored.
     */
    public void addRecentSearch(String recent) {
        // clearAll relies on this branch by passing "".
        if (TextUtils.isEmpty(recent)) {
            recentSearches.clear();
        } else {
            // A third distinct term is dropped rather than replacing an older one; for example,
            // after adding "a" then "b", adding "c" leaves {a, b}, while adding "a" again changes
            // nothing.
            if (recentSearches.size() < 2)
                this.recentSearches.add(recent);
        }
    }

    public ArrayList<MandatoryAddon> getMandatoryAddons() {
        return mandatoryAddons;
    }

    public void setMandatoryAddons(ArrayList<MandatoryAddon> mandatoryAddons) {
        this.mandatoryAddons = mandatoryAddons;
    }

    public AppUpdateRespose getAppUpdate() {
        return appUpdate;
    }

    public void setAppUpdate(AppUpdateRespose appUpdate) {
        this.appUpdate = appUpdate;
    }

    public List<Amount> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<Amount> amounts) {
        this.amounts = amounts;
    }

    public List<GiftCardCartModel> getGiftCardCart() {
        return giftCardCart;
    }

    public void setGiftCardCart(List<GiftCardCartModel> giftCardModels) {
        this.giftCardCart = giftCardModels;
    }

    public List<AppointmentGroupWebstore> getAppointmentGroups() {
        return appointmentGroups;
    }

    public void setAppointmentGroups(List<AppointmentGroupWebstore> appointmentGroups) {
        this.appointmentGroups = appointmentGroups;
    }

    public List<AppointmentGroupWebstore> getPendingAppointmentGroups() {
        return pendingAppointmentGroups;
    }

    public void setPendingAppointmentGroups(List<AppointmentGroupWebstore> pendingAppointmentGroups) {
        this.pendingAppointmentGroups = pendingAppointmentGroups;
    }

    public List<GuestPackageSummaryViewModel> getGuestPackages() {
        return guestPackages;
    }

    public void setGuestPackages(List<GuestPackageSummaryViewModel> guestPackages) {
        this.guestPackages = guestPackages;
    }

    public OrganizationTemplate getOrgTemplate() {
        return orgTemplate;
    }

    public void setOrgTemplate(OrganizationTemplate orgTemplate) {
        this.orgTemplate = orgTemplate;
    }

    public JsonDataModel getJsonData() {
        return jsonData;
    }

    public void setJsonData(JsonDataModel jsonData) {
        this.jsonData = jsonData;
    }

    public void setTempValue(String value) {
        this.tempValue = value;
    }

    /**
     * Null and empty both become "", so callers can use the result without a null check.
     */
    public String getTempValue() {
        return TextUtils.isEmpty(tempValue) ? "" : tempValue;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return TextUtils.isEmpty(displayName) ? "" : displayName;
    }

    public AvailableSlotSettingsResponse getAvailableSlotSettings() {
        return availableSlotSettings;
    }

    /**
     * Accepts null, which replaces the empty default model.
     */
    public void setAvailableSlotSettings(AvailableSlotSettingsResponse response) {
        this.availableSlotSettings = response;
    }

    /**
     * Resets session state, for example on logout. Some fields become empty models instead of
     * null, so callers of their getters need not null-check after a reset, while others become
     * null. The guest base center id, its name, serviceCatDetailsSet, the
     * service variant listing map, appointmentServices, service, serviceCatDetails, jsonData,
     * availableSlotSettings, displayName and the enabled and pendingUpdate flags are left
     * untouched.
     */
    public void clearAll() {
        // Replacing collections with new objects, rather than clearing them, means references
        // callers fetched before the reset keep the old contents.
        setServiceVariantsMap(new HashMap<>());
        setBookedServices(new ArrayList());
        setAmounts(new ArrayList<>());
        setLocation(null);
        setLocationName(null);
        setGuestEmployee(null);
        setOrgFeedback(new OrgFeedbackResponse());
        setCenterPaymentSetting(new CenterPaymentSettingResponse());
        setOrgCatalogSettings(new OrganizationCatalogSettingsResponse());
        setInvoiceSetting(new InvoiceSettingResponse());
        setOpenSlot(null);
        setDataLoaded(false);
        setRequestedTherapist(new RequestedTherapist());
        // Set to an empty string rather than null, so a null check alone does not detect that the
        // selection was reset.
        setSelectedCenterId("");
        // After this, getCenter returns null instead of the initial empty CenterNew.
        setCenter(null);
        setCategories(new ArrayList<>());
        setFeedbackReviewSetting(null);
        setAutoPay(null);
        setCenterSetting(null);
        setOrgLabels(null);
        setOrgCatalog(null);
        setCatalogServiceCategory(null);
        setCardReaderResponse(null);
        // Reset to an empty string, not null.
        setBookingReference("");
        // Cleared in place, so earlier references to this set see it empty.
        selectedIds.clear();
        // Empties recentSearches through the empty-string branch of addRecentSearch.
        addRecentSearch("");
        setAppUpdate(null);
        setMandatoryAddons(new ArrayList<>());
        setGiftCardCart(new ArrayList());
        setAmounts(new ArrayList());
        setGuestPackages(new ArrayList<>());
        // Drops the login result; getLoginResponse returns null until the next login sets it.
        setLoginResponse(null);
        setOrgTemplate(null);
        // Stored as ""; getTempValue would return "" for null too.
        setTempValue("");
        setAppointmentGroups(new ArrayList<>());
        setPendingAppointmentGroups(new ArrayList<>());

        Timber.e(">>>>>I am inside clearDataALL");
    }
}
