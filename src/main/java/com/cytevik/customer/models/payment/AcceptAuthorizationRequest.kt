/*
 * Holds the request body for accepting an authorization, which Gson writes as JSON under each
 * property's snake_case key.
 */
package com.cytevik.customer.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, and default Gson settings leave null fields out of
 * the JSON.
 */
data class AcceptAuthorizationRequest(
        @SerializedName("is_group_invoice")
        var isGroupInvoice: Boolean? = null,
        @SerializedName("token_fk")
        var tokenFk: String? = null,
        @SerializedName("transaction_id")
        var transactionId: String? = null,
        @SerializedName("cash_register_id")
        var cashRegisterId: String? = null,
        @SerializedName("payment_info")
        var paymentInfo:PaymentInfo? = null
)
