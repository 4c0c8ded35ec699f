/*
 * Carries the package's kind, id and name, read from the object under the summary's package key.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.enums2.OfferKind

data class GuestPackageWithPackageType(
    @SerializedName("type")
    val type: OfferKind? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null
)
