/*
 * Holds a guest's optional choices, namely accepting the terms and enabling self check-in or self
 * pay, which Gson writes under snake_case JSON keys.
 */
package com.cytevik.customer.models

import com.google.gson.annotations.SerializedName

data class GuestUpdateConfigurationDetailsRequest(
    @SerializedName("accepted_tnc")
    var acceptedTandC: Boolean? = null,
    @SerializedName("enable_self_check_in")
    var enableSelfCheckIn: Boolean? = null,
    @SerializedName("enable_self_pay")
    var enableSelfPay: Boolean? = null
)
