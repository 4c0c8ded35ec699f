/*
 * Connects a QueueSignupFragment to its layout. The constructor looks up six input and container
 * views by id into the fragment's fields, and routes clicks on the signup and close views to the
 * fragment's onClick. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once.
 */
package com.cytevik.customer.screen.queue.login;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class QueueSignupFragment_ViewBinding implements Unbinder {
  private QueueSignupFragment target;

  /**
   * Kept so that unbind can detach the click listener from the signup view.
   */
  private View signupView;

  private View signupCloseView;

  public QueueSignupFragment_ViewBinding(final QueueSignupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.edMobileNumber = Utils.findRequiredViewAsType(source, R.id.signup_mobile_number, "field 'edMobileNumber'", EditText.class);
    target.edFirstName = Utils.findRequiredViewAsType(source, R.id.signup_first_name, "field 'edFirstName'", EditText.class);
    target.edLastName = Utils.findRequiredViewAsType(source, R.id.signup_last_name, "field 'edLastName'", EditText.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.queue_spinnerGender, "field 'spinnerGender'", Spinner.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.queue_signup_email, "field 'edEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_signup, "method 'onClick'");
    signupView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick once.
    // Both views call the same onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signup_close, "method 'onClick'");
    signupCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QueueSignupFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMobileNumber = null;
    target.edFirstName = null;
    target.edLastName = null;
    target.parent = null;
    target.spinnerGender = null;
    target.edEmail = null;

    signupView.setOnClickListener(null);
    signupView = null;
    signupCloseView.setOnClickListener(null);
    signupCloseView = null;
  }
}
