/*
 * Declares the interfaces that the confirmation screen's view and presenter implement. The
 * presenter fetches an invoice and a center's settings by id, and it reports back through the
 * view's show methods, toggling a loading state around each request.
 */
package com.cytevik.customer.screen.confirm;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.appointment.InvoiceResponse;
import com.cytevik.customer.models.setting.GetCenterSettingResponse;

public interface ConfirmAppointmentContract {
    interface ConfirmAppointmentView extends BaseView<ConfirmAppointmentPresenter> {
        void showInvoice(InvoiceResponse invoice);

        void showCenterSettings(GetCenterSettingResponse response);

        void showLoading(boolean show);

        void showError();
    }

    interface ConfirmAppointmentPresenter extends BasePresenter {
        void fetchInvoice(String invoiceID);

        void fetchCenterSettings(String centerId);
    }
}
