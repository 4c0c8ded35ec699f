/*
 * Identifies a guest package's invoice by id, number and receipt number, and keeps its status as a
 * raw Int.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName

data class GuestPackageInvoiceDetailsViewModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("receipt_no")
    val receiptNo: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("no")
    val no: String? = null
)
