/*
 * Holds a request body with only the is_group_invoice flag, which is dropped when null.
 */
package com.cytevik.customer.models.payment

import com.google.gson.annotations.SerializedName

data class IntializeAuthorizationRequest(
        @SerializedName("is_group_invoice")
        var isGroupInvoice: Boolean? = null
)
