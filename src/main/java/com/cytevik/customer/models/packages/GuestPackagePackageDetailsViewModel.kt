/*
 * Holds a code, name, id, numeric type and OTP flag as Gson reads them from JSON keys; any absent
 * key leaves null.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName

data class GuestPackagePackageDetailsViewModel(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("is_OTP_required")
    val isOTPRequired: Boolean? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
)
