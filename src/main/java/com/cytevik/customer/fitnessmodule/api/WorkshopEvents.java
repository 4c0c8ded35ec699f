/*
 * Holds one shared instance and a listener interface that receives a payment card settings
 * response when a registration changes.
 */
package com.cytevik.customer.fitnessmodule.api;

import com.cytevik.customer.fitnessmodule.payment.PaymentCardSettingsResponse;

public final class WorkshopEvents {
    public static final WorkshopEvents instance = new WorkshopEvents();

    private WorkshopEvents() {}

    public interface RegistrationListener {
        void onRegistrationChanged(PaymentCardSettingsResponse paymentCardSettingsResponse);
    }
}
