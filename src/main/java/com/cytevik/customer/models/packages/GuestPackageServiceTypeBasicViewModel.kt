/*
 * Gives a service type's id, name, duration, segment flag and ItemType category as Gson reads
 * them. Duration is a bare Int, and no unit is stated here.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.enums2.ItemType

data class GuestPackageServiceTypeBasicViewModel(

    @SerializedName("service_category_type")
    val serviceCategoryType: ItemType? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("has_segments")
    val hasSegments: Boolean? = null
)
