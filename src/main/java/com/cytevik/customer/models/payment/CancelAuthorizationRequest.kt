/*
 * Holds the request body for cancelling an authorization: tokenFk, transactionId and free-text
 * void comments.
 */
package com.cytevik.customer.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Any field left null is skipped by Gson under default settings.
 */
data class CancelAuthorizationRequest(
        @SerializedName("is_group_invoice")
        var isGroupInvoice: Boolean? = null,
        @SerializedName("token_fk")
        var tokenFk: String? = null,
        @SerializedName("transaction_id")
        var transactionId: String? = null,
        @SerializedName("void_comments")
        var voidComments: String? = null
)
