/*
 * Connects SocialLoginFragment's view fields to the views of its inflated layout and later
 * releases them. The constructor looks up each of the 17 fields by resource id in the given root
 * view, checks its type and assigns it to the fragment. unbind drops the fragment reference and
 * sets all 17 fields back to null. A binding can be unbound only once.
 */
package com.cytevik.customer.screen.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cytevik.siriusday.R;

public final class SocialLoginFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the binding as already cleared.
     */
    private SocialLoginFragment target;


    public SocialLoginFragment_ViewBinding(SocialLoginFragment target, View source) {
        this.target = target;

        // Each lookup names its field in the failure message. Utils.findRequiredViewAsType throws
        // if the id is absent from source or the view has a different type, so the layout must
        // contain every one of these ids.
        target.landingTopimage = Utils.findRequiredViewAsType(source, R.id.landing_topimage, "field 'landingTopimage'", ImageView.class);
        target.signinEmailid = Utils.findRequiredViewAsType(source, R.id.signin_emailid, "field 'signinEmailid'", EditText.class);
        target.signinEmailidLable = Utils.findRequiredViewAsType(source, R.id.signin_emailid_lable, "field 'signinEmailidLable'", TextInputLayout.class);
        target.signinAccountPassword = Utils.findRequiredViewAsType(source, R.id.signin_account_password, "field 'signinAccountPassword'", EditText.class);
        target.loginForgotPasswdTxt = Utils.findRequiredViewAsType(source, R.id.login_forgot_passwd_txt, "field 'loginForgotPasswdTxt'", TextView.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
        target.fbCustomButton = Utils.findRequiredViewAsType(source, R.id.fb_custom_button, "field 'fbCustomButton'", Button.class);
        target.gCustomButton = Utils.findRequiredViewAsType(source, R.id.g_custom_button, "field 'gCustomButton'", Button.class);
        target.loginParentRl = Utils.findRequiredViewAsType(source, R.id.login_parent_rl, "field 'loginParentRl'", RelativeLayout.class);
        target.signinLayoutPasswordLable = Utils.findRequiredViewAsType(source, R.id.signin_layout_password_lable, "field 'signinLayoutPasswordLable'", TextInputLayout.class);
        // The Google and Facebook buttons are bound with the SDK classes SignInButton and
        // LoginButton, so the layout must use exactly those view types at these ids.
        target.googleSigninBtn = Utils.findRequiredViewAsType(source, R.id.g_sign_in_button, "field 'googleSigninBtn'", SignInButton.class);
        target.fbSigninBtn = Utils.findRequiredViewAsType(source, R.id.fb_login_button, "field 'fbSigninBtn'", LoginButton.class);
        target.signupText = Utils.findRequiredViewAsType(source, R.id.signupText, "field 'signupText'", TextView.class);
        target.socialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'socialLayout'", RelativeLayout.class);
        target.loginTopText = Utils.findRequiredViewAsType(source, R.id.login_top_text, "field 'loginTopText'", TextView.class);
        target.frameFBLayout = Utils.findRequiredViewAsType(source, R.id.frameFBLayout, "field 'frameFBLayout'", FrameLayout.class);
        target.frameGoogleLayout = Utils.findRequiredViewAsType(source, R.id.frameGoogleLayout, "field 'frameGoogleLayout'", FrameLayout.class);
    }

    public void unbind() {
        SocialLoginFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Clearing every view field lets the fragment outlive its views without keeping them
            // referenced.
            target.landingTopimage = null;

            target.signinEmailid = null;
            target.signinEmailidLable = null;
            target.signinAccountPassword = null;
            target.loginForgotPasswdTxt = null;
            target.loginBtn = null;
            target.fbCustomButton = null;
            target.gCustomButton = null;
            target.loginParentRl = null;
            target.signinLayoutPasswordLable = null;
            target.googleSigninBtn = null;
            target.fbSigninBtn = null;
            target.signupText = null;
            target.socialLayout = null;
            target.loginTopText = null;
            target.frameFBLayout = null;
            target.frameGoogleLayout = null;
        }
    }
}
