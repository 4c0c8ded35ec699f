/*
 * Gson model for a basic-pricing reply: a capitalized "Success" flag and an Error, both null when
 * absent.
 */
package com.cytevik.customer.models.payment

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.appointment.Error

data class ProcessBasicPricingResponse(
    @SerializedName("Success")
    val success: Boolean? = null,
    @SerializedName("Error")
    val error: Error? = null
)
