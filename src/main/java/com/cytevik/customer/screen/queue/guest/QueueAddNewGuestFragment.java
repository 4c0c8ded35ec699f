/*
 * Collects a new guest's first and last name and submits them as an add-guest request. Phone,
 * email and country id are taken from the guest employee stored in the session. onAttach casts the
 * host to LoadingCallback and QueueHomeView, so the host activity must implement both.
 * onViewCreated builds the presenter and reads the session data. A tap on the add icon validates
 * the names, builds the request and passes it to the presenter, and onGuestAdded then opens
 * profile selection or shows the server's error.
 */
package com.cytevik.customer.screen.queue.guest;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.common.LoadingCallback;
import com.cytevik.customer.models.appointment.Guest;
import com.cytevik.customer.models.appointment.MobilePhoneModel;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.queue.guest.AddGuestRequest;
import com.cytevik.customer.models.queue.guest.AddGuestResponse;
import com.cytevik.customer.screen.queue.home.QueueHomeView;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

public class QueueAddNewGuestFragment extends BaseFragment implements AddGuestContract.AddGuestView {

  /**
   * The Ic add guest image view.
   */
  @BindView(R.id.iv_add_new_guest)
  ImageView icAddGuest;

  /**
   * The Ed guest one.
   */
  @BindView(R.id.add_guest_one)
  EditText edGuestOne;
  /**
   * The Ed guest two.
   */
  @BindView(R.id.add_guest_two)

  EditText edGuestTwo;
  /**
   * The Parent.
   */
  @BindView(R.id.parent)
  ConstraintLayout parent;

  /**
   * Created in onViewCreated rather than received through setPresenter, which does nothing in this
   * class.
   */
  private AddGuestContract.AddGuestPresenter presenter;
  private LoadingCallback host;
  private QueueHomeView queueHost;

  private String guestPhone;
  private String guestEmail;
  private String countryId;

  public static QueueAddNewGuestFragment newInstance() {
    return new QueueAddNewGuestFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both casts throw ClassCastException if the hosting activity does not implement
    // LoadingCallback and QueueHomeView.
    this.host = (LoadingCallback) context;
    queueHost = (QueueHomeView) context;

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.queue_fragment_add_guest, container, false);
    // Fields annotated with BindView can only be used after this call, which also attaches the
    // click handler to the add icon.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter is created after the views are bound, because its callbacks into this fragment
    // use the parent view to show messages.
    presenter = new AddGuestPresenterImpl(this);
    loadEmployeeDetails();
  }

  private void loadEmployeeDetails() {
    queueHost.showTitle(getString(R.string.add_new_guest));
    // With no stored guest employee, guestPhone, guestEmail and countryId stay null, and the
    // request is built without them.
    GuestEmployee guestEmpl = AppSessionStore.peekInstance().getGuestEmployee();
    if (guestEmpl != null) {
      // The plain guest phone is used first. The phone model's number is used only when that phone
      // is null, and null results when both are missing.
      guestPhone = guestEmpl.getGuestPhone() != null ? guestEmpl.getGuestPhone()
              : (guestEmpl.getMobilePhoneModel() != null ? guestEmpl.getMobilePhoneModel().getNumber() : null);
      guestEmail = guestEmpl.getEmail();
      try {
        // If the phone model or its country id is missing, the country id falls back to 225.
        countryId = String.valueOf(guestEmpl.getMobilePhoneModel().getCountryId().intValue());
      } catch (Exception e) {
        // fall back to the default country id
        countryId = String.valueOf(225);
        e.printStackTrace();
      }
    }
  }

  /**
   * On click.
   *
   * @param view the view
   */
  @OnClick
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_add_new_guest:
        // Both names are trimmed, so input made only of spaces counts as empty. It is rejected
        // with a message instead of being sent.
        String firstName = edGuestOne.getText().toString().trim();
        String secondName = edGuestTwo.getText().toString().trim();
        if (firstName.equalsIgnoreCase("") || secondName.equalsIgnoreCase("")) {
          AppUtils.showMessage(parent, getString(R.string.add_guest_input_validation_error));
        } else {
          addGuest(firstName, secondName);
        }
        break;
    }
  }

  private void addGuest(String firstName, String secondName) {
    AddGuestRequest request = new AddGuestRequest();
    // Reads the center id from the session. The center must already be selected, or this
    // dereference throws.
    request.setCenterId(AppSessionStore.peekInstance().getCenter().getId());
    // The duplicate-email and validate flags are sent as false, and all four marketing and
    // transactional opt-ins of the new guest are also false.
    request.setAllowDuplicateEmail(false);
    request.setValidate(false);

    Guest guest = new Guest();
    guest.setFirstName(firstName);
    guest.setLastName(secondName);
    guest.setReceiveMarketingSms(false);
    guest.setReceiveTransactionalSms(false);
    guest.setReceiveMarketingEmail(false);
    guest.setReceiveTransactionalEmail(false);

    MobilePhoneModel mobilePhoneModel = new MobilePhoneModel();
    // A phone model is always attached to the guest, even when guestPhone is null.
    mobilePhoneModel.setNumber(guestPhone);
    // countryId stays null when no guest employee is stored, and then no country id is set.
    if (countryId != null) {
      // countryId was stored as a string and is parsed back to an Integer here, for example "225"
      // becomes 225.
      mobilePhoneModel.setCountryId(Integer.valueOf(countryId));
    }
    guest.setMobilePhoneModel(mobilePhoneModel);
    // The email is left unset when it is null or empty.
    if (!TextUtils.isEmpty(guestEmail)) {
      guest.setEmail(guestEmail);
    }
    request.setGuest(guest);
    presenter.addGuest(request);

  }


  @Override
  public void onGuestAdded(AddGuestResponse addGuestResponse) {
    // A response whose error is null counts as success and moves on to profile selection.
    if (addGuestResponse.getError() == null) {
      openProfileSelection();
    } else if (addGuestResponse.getError() != null) {
      showError(addGuestResponse.getError().getMessage());
    }
  }

  private void openProfileSelection() {
    if (getActivity() != null) {
      AppUtils.hideKeyboard(getActivity());
      // When a fragment is already registered under the profile-selection class-name tag, the back
      // stack is popped instead of creating a second copy.
      Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(QueueGuestProfileSelectionFragment.class.getSimpleName());
      if (fragment instanceof QueueGuestProfileSelectionFragment) {
        getActivity()
                .getSupportFragmentManager()
                .popBackStack();
      } else {
        boolean isGuest = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
          // The queue_guest_selection flag defaults to false when the fragment has no arguments or
          // the key is absent.
          isGuest = bundle.getBoolean("queue_guest_selection", false);
        }
        FragmentTransaction transaction = getActivity()
                .getSupportFragmentManager()
                .beginTransaction();

        QueueGuestProfileSelectionFragment guestProfileSelectionFragment =
                QueueGuestProfileSelectionFragment.newInstance(isGuest);
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_right,
                R.anim.slide_to_left);

        // This transaction adds no tag and no back-stack entry. The new fragment cannot be found
        // by the tag lookup above, and Back does not undo this replace.
        transaction.replace(R.id.queue_container,
                guestProfileSelectionFragment
        );

        transaction.commit();
      }
    }
  }

  @Override
  public void setPresenter(AddGuestContract.AddGuestPresenter presenter) {

  }

  @Override
  public void showLoading(boolean isShow) {
    // The loading state is forwarded to the host activity's progress display.
    host.showProgress(isShow);
  }

  public void showError(String string) {
    // Falls back to the generic something-wrong text when the message is null or empty.
    AppUtils.showMessage(parent, TextUtils.isEmpty(string) ?
            getString(R.string.something_wrong) : string);
  }

}
