/*
 * Yes-or-no checks on invoice and payment-flow data, each answering false when any input along its
 * path is null.
 */
package com.cytevik.customer.fitnessmodule.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.cytevik.customer.fitnessmodule.catalog.Invoice2;
import com.cytevik.customer.fitnessmodule.catalog.InvoiceItem;
import com.cytevik.customer.fitnessmodule.catalog.InvoiceItemPrice;
import com.cytevik.customer.fitnessmodule.catalog.InvoiceResponse2;
import com.cytevik.customer.fitnessmodule.payment.PaymentFlowIntentData;

import kotlin.collections.CollectionsKt;

public final class ResponseChecks {
    public static final ResponseChecks INSTANCE;

    /**
     * True when at least one invoice item has type 11 and a final price above zero. An item
     * without a price counts as 0.0 and is left out. Unlike the other checks, this one is static.
     */
    public static boolean hasDiscountedItems(InvoiceResponse2 invoiceResponse2) {
        Invoice2 invoice;
        ArrayList<InvoiceItem> items;
        int size;
        if (invoiceResponse2 != null && (invoice = invoiceResponse2.getInvoice()) != null && (items = invoice.getInvoiceItems()) != null) {
            Collection matching = (Collection)new ArrayList();
            // items of type 11 that carry a positive amount
            for (InvoiceItem item : items) {
                Integer itemType = item.getType();
                boolean matches;
                if (itemType != null && itemType.intValue() == 11) {
                    InvoiceItemPrice price = item.getPrice();
                    matches = (price != null ? price.getFinalPrice() : 0.0) > 0;
                } else {
                    matches = false;
                }
                if (matches) {
                    matching.add(item);
                }
            }
            size = ((List)matching).size();
        } else {
            size = 0;
        }
        return size > 0;
    }

    /**
     * Returns the recurring-payment flag, with a null flow or a null flag giving false.
     */
    public final boolean isEnabled(PaymentFlowIntentData paymentFlow) {
        if (paymentFlow != null) {
            Boolean recurringPayment = paymentFlow.isRecurringPayment();
            if (recurringPayment != null) {
                return recurringPayment;
            }
        }
        return false;
    }

    /**
     * True only for payment flow types 0 and 1. A null flow yields a null that the list never
     * contains, so the result is false.
     */
    public final boolean hasValidStatus(PaymentFlowIntentData paymentFlow) {
        return CollectionsKt.contains((Iterable)CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1)}),
                paymentFlow != null ? Integer.valueOf(paymentFlow.getPaymentFlowType()) : null);
    }

    private ResponseChecks() {
    }

    static {
        ResponseChecks instance = new ResponseChecks();
        INSTANCE = instance;
    }
}
