/*
 * Methods the auto-pay fragments call on their host activity.
 */
package com.cytevik.customer.screen.autopay;

public interface AutoPayCallback {
    void onTermsAccepted();

    void updateTitle(String header, boolean isTerms);

    void setFinishOnBack(boolean finishOnBack);
}
