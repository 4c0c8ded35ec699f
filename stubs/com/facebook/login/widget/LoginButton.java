/* Stand-in for the Facebook SDK (sign-in is a service that can't be had here): a plain class with only the members this app calls; no network. */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;

/** A button that signs in with the account given (FacebookSdk.setAccount), making it the current
 *  access token; without one its sign-in fails with a message: the service can't be reached here. */
public class LoginButton extends AppCompatButton {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Answers at once, without the SDK's login screen or its log-out state.
        setOnClickListener(v -> {
            AccessToken account = FacebookSdk.getAccount();
            if (callback != null && account == null) {
                callback.onError(new FacebookException("Facebook sign-in is not available"));
            } else if (callback != null) {
                AccessToken.setCurrentAccessToken(account);
                callback.onSuccess(new LoginResult(account));
            }
        });
    }

    public void setFragment(Fragment fragment) {
    }

    /**
     * Ignores the manager, which the SDK routes the result through.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
