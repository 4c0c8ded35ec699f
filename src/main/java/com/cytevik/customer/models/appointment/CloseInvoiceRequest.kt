/*
 * Holds the single invoice id that Gson writes under the "InvoiceId" key.
 */
package com.cytevik.customer.models.appointment

import com.google.gson.annotations.SerializedName

data class CloseInvoiceRequest(
    @SerializedName("InvoiceId")
    var invoiceId: String? = null
)
