/*
 * Registers a new guest from the values a sign-up screen collects and reports the outcome through
 * LiveData. registerGuest first turns the string map and the gender, country and marketing choices
 * into a RegisterGuestRequest, taking center, OTP and guest settings from AppSessionStore. It then
 * raises loading and sends the request on the IO scheduler, with results delivered on the main
 * thread. Success clears loading and publishes the response; failure clears loading, logs to the
 * backend and Timber, and raises the error flag. Pending calls are held in a CompositeDisposable
 * that onCleared empties.
 */
package com.cytevik.customer.screen.login;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.Guest;
import com.cytevik.customer.models.appointment.MobilePhoneModel;
import com.cytevik.customer.models.login.RegisterGuestRequest;
import com.cytevik.customer.models.login.RegisterGuestResponse;
import com.cytevik.customer.models.setting.GuestSetting;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import java.util.HashMap;

public class SignUpViewModel extends BaseViewModel {

  /**
   * Keys the caller must use when filling the map passed to registerGuest; buildRegisterRequest
   * reads every value by these names.
   */
  public static String KEY_EMAIL = "emailId";
  public static String KEY_PASSWORD = "password";
  public static String KEY_PHONE = "phone";
  public static String KEY_DOB = "signUpDob";
  public static String KEY_VERIFICATION_ID = "verificationId";
  public static String KEY_OTP = "otp";
  public static String KEY_CENTER_ID = "centerId";
  public static String KEY_FIRST_NAME = "fName";
  public static String KEY_LAST_NAME = "lName";
  public static String KEY_LOGIN_SOURCE = "LoginSource";
  public static String KEY_SOCIAL_USER_ID = "SocialLoginUserId";
  public static String KEY_SOCIAL_USER_TOKEN = "SocialLoginUserToken";
  public static String KEY_REFERRAL_CODE = "ReferralCode";


  private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
  private MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
  private MutableLiveData<RegisterGuestResponse> registerResultLiveData = new MutableLiveData<>();
  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  void registerGuest(HashMap<String,String> data,  int gender, int countryId,boolean isEmailMarketing,boolean isSmsMarketing) {
    // The request is built before loading is raised, so an exception while building, such as a
    // non-numeric login source, leaves loading unchanged and sends nothing.
    RegisterGuestRequest request = buildRegisterRequest(data, gender, countryId,isEmailMarketing,isSmsMarketing);
    loadingLiveData.setValue(true);
    io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().registerGuest(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(new ApiObserver<RegisterGuestResponse>() {
          @Override
          protected void handleSuccess(RegisterGuestResponse response) {
            loadingLiveData.setValue(false);
            registerResultLiveData.setValue(response);
          }

          @Override
          protected void handleError(Throwable e) {
            loadingLiveData.setValue(false);
            BackendLogsManager backendLogsManager = BackendLogsManager.getOrCreateInstance();
            String message = String.format("Api Failure, Api : %1$s, Error : %2$s", "Sign Up Api", e.getLocalizedMessage());
            backendLogsManager.logFeatureError(message, "Sign Up");
            timber.log.Timber.e(e, "failure: " + e.getLocalizedMessage());
            errorLiveData.setValue(true);
          }
        });
    disposables.add(disposable);
  }

  private RegisterGuestRequest buildRegisterRequest(HashMap<String,String> data, int gender, int countryId,boolean isEmailMarketing,boolean isSmsMarketing) {
    RegisterGuestRequest model = new RegisterGuestRequest();
    // LoginSource must be present and numeric, because Integer.parseInt throws
    // NumberFormatException for null or for text such as abc.
    model.setLoginSource(Integer.parseInt(data.get(KEY_LOGIN_SOURCE)));
    model.setSocialLoginUserId(data.get(KEY_SOCIAL_USER_ID));
    model.setSocialLoginUserToken(data.get(KEY_SOCIAL_USER_TOKEN));
    String centerId;
    // A center id already in the session wins; the map's centerId is used only when there is no
    // session center or that center has no id.
    if (AppSessionStore.peekInstance().getCenter() != null && AppSessionStore.peekInstance().getCenter().getId() != null) {
      centerId = AppSessionStore.peekInstance().getCenter().getId();
    } else {
      centerId = data.get(KEY_CENTER_ID);
    }
    model.setCenterId(centerId);
    // When the session's JSON data does not skip OTP, the verification id and code from the map
    // are sent. When it does, both are left unset and the request asks the server to ignore the
    // OTP and guest settings instead.
    if (!AppSessionStore.peekInstance().getJsonData().getSkipOTP()) {
      model.setVerificationId(data.get(KEY_VERIFICATION_ID));
      model.setoTP(data.get(KEY_OTP));
    } else {
      model.setIgnoreGuestSetting(true);
      model.setIgnoreOtp(true);
    }
    Guest guest = new Guest();
    guest.setEmail(data.get(KEY_EMAIL));
    guest.setFirstName(data.get(KEY_FIRST_NAME));
    guest.setLastName(data.get(KEY_LAST_NAME));
    guest.setPassword(data.get(KEY_PASSWORD));
    // The email doubles as the user name.
    guest.setUserName( data.get(KEY_EMAIL));
    guest.setGender(gender);
    guest.setReferralCode(data.get(KEY_REFERRAL_CODE));
    MobilePhoneModel mobilePhoneModel = new MobilePhoneModel();
    mobilePhoneModel.setDisplayNumber(data.get(KEY_PHONE));
    mobilePhoneModel.setNumber(data.get(KEY_PHONE));
    mobilePhoneModel.setCountryId(countryId);
    guest.setMobilePhoneModel(mobilePhoneModel);
    // Date of birth is sent only when the org settings explicitly forbid minors from creating a
    // profile, that is, a non-null false. The map value is expected in the form MMM d, yyyy, for
    // example Mar 5, 1990, and is reformatted to yyyy-MM-dd HH:mm:ss.
    if (AppSessionStore.peekInstance().getOrgCatalogSettings() != null &&
        AppSessionStore.peekInstance().getOrgCatalogSettings().getGuest() != null &&
        AppSessionStore.peekInstance().getOrgCatalogSettings().getGuest().getAllowMinorToCreateProfile() != null &&
        !AppSessionStore.peekInstance().getOrgCatalogSettings().getGuest().getAllowMinorToCreateProfile()) {
      guest.setDateOfBirth(DateTimeUtils.convertDateFormat(data.get(KEY_DOB), "MMM d, yyyy","yyyy-MM-dd HH:mm:ss"));
    }


    guest.setReceiveMarketingEmail(isEmailMarketing);
    guest.setReceiveMarketingSms(isSmsMarketing);
    GuestSetting guestSetting=null;
    if(AppSessionStore.peekInstance().getOrgCatalogSettings() !=null){
      guestSetting=AppSessionStore.peekInstance().getOrgCatalogSettings().getGuest();
    }
    // Transactional SMS is set from the org's setting only when that setting exists; otherwise the
    // guest's field is not touched.
    if( guestSetting!=null&&guestSetting.getSendTransactionalSmsToNewGuest()!=null){
      guest.setReceiveTransactionalSms(AppSessionStore.peekInstance().getOrgCatalogSettings().getGuest().getSendTransactionalSmsToNewGuest());
    }
    model.setGuest(guest);
    return model;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Clears only a composite that is not already disposed, then drops the reference.
    if (disposables != null && !disposables.isDisposed()) {
      disposables.clear();
      disposables = null;
    }
  }

  public MutableLiveData<RegisterGuestResponse> getRegisterResult() {
    return registerResultLiveData;
  }

  @Override
  protected MutableLiveData<Boolean> getErrorState() {
    return errorLiveData;
  }

  @Override
  protected MutableLiveData<Boolean> getLoadingState() {
    return loadingLiveData;
  }
}
