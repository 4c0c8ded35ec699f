/*
 * Binds ten view fields of SocialSignupLandingFragment to views found by id in its layout root,
 * and nulls them again on unbind. The constructor fails on the first id that is missing from the
 * layout or bound to a view of another type. unbind may run once; a second call throws.
 */
package com.cytevik.customer.screen.login;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.cytevik.siriusday.R;

public final class SocialSignupLandingFragment_ViewBinding implements Unbinder {
    private SocialSignupLandingFragment target;

    public SocialSignupLandingFragment_ViewBinding(SocialSignupLandingFragment target, View source) {
        this.target = target;
        // The loginParentRl field is filled from the landing_lyt_full id, so renaming that id in
        // the layout, not the field, is what breaks this line.
        target.loginParentRl = Utils.findRequiredViewAsType(source, R.id.landing_lyt_full, "field 'loginParentRl'", RelativeLayout.class);
        // Sign-up uses the same SDK button classes as sign-in, under the g_sign_up_button and
        // fb_signup_button ids.
        target.googleSignupBtn = Utils.findRequiredViewAsType(source, R.id.g_sign_up_button, "field 'googleSignupBtn'", SignInButton.class);
        target.fbSignupBtn = Utils.findRequiredViewAsType(source, R.id.fb_signup_button, "field 'fbSignupBtn'", LoginButton.class);
        target.socialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'socialLayout'", RelativeLayout.class);
        target.buttonSignup = Utils.findRequiredViewAsType(source, R.id.buttonSignup, "field 'buttonSignup'", Button.class);
        target.fbCustomButton = Utils.findRequiredViewAsType(source, R.id.fb_custom_button, "field 'fbCustomButton'", Button.class);
        target.gCustomButton = Utils.findRequiredViewAsType(source, R.id.g_custom_button, "field 'gCustomButton'", Button.class);
        target.signinText = Utils.findRequiredViewAsType(source, R.id.signinText, "field 'signinText'", TextView.class);
        target.frameFBLayout = Utils.findRequiredViewAsType(source, R.id.frameFBLayout, "field 'frameFBLayout'", FrameLayout.class);
        target.frameGoogleLayout = Utils.findRequiredViewAsType(source, R.id.frameGoogleLayout, "field 'frameGoogleLayout'", FrameLayout.class);

    }

    public void unbind() {
        SocialSignupLandingFragment target = this.target;
        // A null target here means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Every field set in the constructor is cleared here, so the fragment holds no views
            // after unbind.
            target.loginParentRl = null;
            target.googleSignupBtn = null;
            target.fbSignupBtn = null;
            target.socialLayout = null;
            target.buttonSignup = null;
            target.fbCustomButton = null;
            target.gCustomButton = null;
            target.signinText = null;
            target.frameFBLayout = null;
            target.frameGoogleLayout = null;

        }
    }
}
