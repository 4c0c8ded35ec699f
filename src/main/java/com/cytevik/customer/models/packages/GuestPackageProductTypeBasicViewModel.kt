/*
 * Carries a product type's id, name and category as a SearchFilter constant, read by Gson from
 * snake_case JSON keys.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.enums2.SearchFilter

data class GuestPackageProductTypeBasicViewModel(

    @SerializedName("product_category_type")
    val productCategoryType: SearchFilter? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: String? = null
)
