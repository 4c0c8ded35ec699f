/*
 * Holds the Gson-parsed reply to starting an authorization: a success flag, payment amounts, a
 * token reference and an error, each null when its key is absent.
 */
package com.cytevik.customer.models.payment

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.appointment.Error

data class IntializeAuthorizationResponse(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("payment_info")
    val paymentInfo: PaymentInfo? = null,
    @SerializedName("token_fk") val tokenFk: String? = null,
    @SerializedName("Error")
    val error: Error? = null,
)
