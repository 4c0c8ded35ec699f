/*
 * Connects the confirmation fragment's fields to views found under a given root view, and routes
 * taps on three of those views to the fragment's onClick. The constructor looks up each view by
 * resource id and stores it in the fragment, keeping its own references to the three clickable
 * views. unbind reverses all of this and may be called only once. Between the two calls the
 * fragment's view fields are set; after unbind they are null, so the fragment must not touch them.
 */
package com.cytevik.customer.screen.confirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

import pl.droidsonroids.gif.GifImageView;

public class ConfirmAppointmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ConfirmAppointmentFragment target;

  /**
   * Kept so unbind can remove this view's click listener; the two view fields below serve the same
   * purpose.
   */
  private View btnHomeView;

  private View addToCalendarView;

  private View directionView;

  public ConfirmAppointmentFragment_ViewBinding(final ConfirmAppointmentFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error. The layout must therefore contain every
    // one of these ids with a matching view type.
    target.lytCenterName = Utils.findRequiredViewAsType(source, R.id.lyt_center_name, "field 'lytCenterName'", TextView.class);
    target.lytCenterAddress = Utils.findRequiredViewAsType(source, R.id.lyt_center_address, "field 'lytCenterAddress'", TextView.class);
    target.lytCenterDate = Utils.findRequiredViewAsType(source, R.id.lyt_center_date, "field 'lytCenterDate'", TextView.class);
    target.appointmentsAt = Utils.findRequiredViewAsType(source, R.id.appointments_at, "field 'appointmentsAt'", TextView.class);
    target.confirmServiceRecyclerview = Utils.findRequiredViewAsType(source, R.id.confirm_service_recyclerview, "field 'confirmServiceRecyclerview'", RecyclerView.class);
    target.confirmServicePayTxt = Utils.findRequiredViewAsType(source, R.id.confirm_service_pay_txt, "field 'confirmServicePayTxt'", TextView.class);
    target.confirmServicePayPriceTxt = Utils.findRequiredViewAsType(source, R.id.confirm_service_pay_price_txt, "field 'confirmServicePayPriceTxt'", TextView.class);
    target.checkMark = Utils.findRequiredViewAsType(source, R.id.confirmation_check_mark, "field 'checkMark'", GifImageView.class);
    target.itemUpcomingserviceFormImage = Utils.findRequiredViewAsType(source, R.id.item_upcomingservice_form_image, "field 'itemUpcomingserviceFormImage'", ImageView.class);
    target.itemUpcomingserviceProceedArrow = Utils.findRequiredViewAsType(source, R.id.item_upcomingservice_proceed_arrow, "field 'itemUpcomingserviceProceedArrow'", ImageView.class);
    target.itemUpcomingserviceFormText = Utils.findRequiredViewAsType(source, R.id.item_upcomingservice_form_text, "field 'itemUpcomingserviceFormText'", TextView.class);
    target.itemUpcomingserviceFormFull = Utils.findRequiredViewAsType(source, R.id.item_upcomingservice_form_full, "field 'itemUpcomingserviceFormFull'", RelativeLayout.class);
    target.selfCheckinView = Utils.findRequiredViewAsType(source, R.id.selfCheckinView, "field 'selfCheckinView'", CardView.class);
    target.selfPayView = Utils.findRequiredViewAsType(source, R.id.selfPayView, "field 'selfPayView'", CardView.class);
    target.selfCheckinTxt = Utils.findRequiredViewAsType(source, R.id.selfCheckinText, "field 'selfCheckinTxt'", TextView.class);
    target.selfPayTxt = Utils.findRequiredViewAsType(source, R.id.selfPayText, "field 'selfPayTxt'", TextView.class);

    target.confirmationSuccessfulTxt = Utils.findRequiredViewAsType(source, R.id.confirmation_successful, "field 'confirmationSuccessfulTxt'", TextView.class);
    target.depositLayout = Utils.findRequiredViewAsType(source, R.id.depositLayout, "field 'depositLayout'", RelativeLayout.class);
    target.textDepositPaidNow = Utils.findRequiredViewAsType(source, R.id.text_deposit_paid_now, "field 'textDepositPaidNow'", TextView.class);
    target.textDepositNowAmount = Utils.findRequiredViewAsType(source, R.id.text_deposit_now_amount, "field 'textDepositNowAmount'", TextView.class);
    target.textDepositPaidCenter = Utils.findRequiredViewAsType(source, R.id.text_deposit_paid_center, "field 'textDepositPaidCenter'", TextView.class);
    target.textDepositCenterAmount = Utils.findRequiredViewAsType(source, R.id.text_deposit_center_amount, "field 'textDepositCenterAmount'", TextView.class);

    // The three clickable views all call the same onClick, so the fragment must tell them apart by
    // the view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onClick'");
    btnHomeView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the current
    // one has been handled, so a quick double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addtoCal_rl, "method 'onClick'");
    addToCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_direction_iv, "method 'onClick'");
    directionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmAppointmentFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of the layout being torn down,
    // so those views can be collected.
    target.lytCenterName = null;
    target.lytCenterAddress = null;
    target.lytCenterDate = null;
    target.appointmentsAt = null;
    target.confirmServiceRecyclerview = null;
    target.confirmServicePayTxt = null;
    target.confirmServicePayPriceTxt = null;
    target.checkMark = null;
    target.itemUpcomingserviceFormImage = null;
    target.itemUpcomingserviceProceedArrow = null;
    target.itemUpcomingserviceFormText = null;
    target.itemUpcomingserviceFormFull = null;
    target.selfCheckinView = null;
    target.selfPayView = null;
    target.selfCheckinTxt = null;
    target.selfPayTxt = null;

    target.confirmationSuccessfulTxt = null;
    target.depositLayout = null;
    target.textDepositPaidNow = null;
    target.textDepositNowAmount = null;
    target.textDepositPaidCenter = null;
    target.textDepositCenterAmount = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which refer back to the fragment.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    addToCalendarView.setOnClickListener(null);
    addToCalendarView = null;
    directionView.setOnClickListener(null);
    directionView = null;
  }
}
