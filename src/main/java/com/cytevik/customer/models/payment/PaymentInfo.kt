/*
 * Maps the payment-amounts object nested under "payment_info" in IntializeAuthorizationResponse
 * onto nullable fields.
 */
package com.cytevik.customer.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin emits a no-argument constructor for Gson to use,
 * and any missing key simply stays null.
 */
data class PaymentInfo(
    @SerializedName("TransactionAmount")
    var transactionAmount: Double? = null,
    @SerializedName("AuthorizedAmount")
    var authorizedAmount: Double? = null,
    @SerializedName("TipAmount")
    var tipAmount: Double? = null,
    @SerializedName("CashBackAmount")
    var cashBackAmount: Double? = null,
    @SerializedName("SSGAmount")
    var sSGAmount: Double? = null,
    @SerializedName("SSGBalance")
    var sSGBalance: Double? = null,
    @SerializedName("SSGAuthorizedBy")
    var sSGAuthorizedBy: String? = null,
    @SerializedName("EnvironmentFee")
    var environmentFee: Double? = null,
    @SerializedName("UseInvoiceValues")
    var useInvoiceValues: Boolean? = null
)
