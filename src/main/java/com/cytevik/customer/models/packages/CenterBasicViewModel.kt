/*
 * Gson-mapped center id and name; a missing JSON key leaves null.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName

data class CenterBasicViewModel(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
)
