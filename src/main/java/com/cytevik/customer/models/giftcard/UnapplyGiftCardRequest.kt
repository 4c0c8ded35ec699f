/*
 * Gson writes these nullable fields as InvoiceId and GroupRedemptionId; only invoiceId can be
 * reassigned after construction.
 */
package com.cytevik.customer.models.giftcard

import com.google.gson.annotations.SerializedName

data class UnapplyGiftCardRequest(
    @SerializedName("InvoiceId")
    var invoiceId: String? = null,
    @SerializedName("GroupRedemptionId")
    val groupRedemptionId: String? = null
)
