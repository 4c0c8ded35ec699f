/*
 * Maps an invoice's id and number keys from JSON; either stays null when absent.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName

data class InvoiceBasicViewModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("no")
    val no: String? = null
)
