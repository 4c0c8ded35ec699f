/*
 * Passes a service-variant listing result to its listener. Non-null responses go to onSuccess, and
 * every error, null included, goes to onError.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;

public final class CatalogServiceDetailsCallback extends ApiSubscriber<ServiceVariantListingResponse> {
    final GuestApi.CatalogServiceDetailsListener listener;

    CatalogServiceDetailsCallback(GuestApi.CatalogServiceDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(ServiceVariantListingResponse catalogServiceDetailsResponse) {
        // A null response is dropped without telling the listener.
        if (catalogServiceDetailsResponse != null) {
            listener.onSuccess(catalogServiceDetailsResponse);
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        listener.onError(throwable);
    }
}
