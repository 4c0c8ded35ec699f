/*
 * Gson reads the reply to a configuration update into a success flag and an optional error object,
 * both left null when the keys are absent.
 */
package com.cytevik.customer.models

import com.google.gson.annotations.SerializedName

data class GuestUpdateConfigurationDetailsResponse(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("Error")
    val error: com.cytevik.customer.models.appointment.Error? = null
)
