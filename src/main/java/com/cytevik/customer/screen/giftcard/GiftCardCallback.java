/*
 * Two callbacks: toggle a progress indicator and show a text message.
 */
package com.cytevik.customer.screen.giftcard;

public interface GiftCardCallback {

    void showProgress(boolean shouldShow);

    void showMessage(String message);
}
