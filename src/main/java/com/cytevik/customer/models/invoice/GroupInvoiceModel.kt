/*
 * A group invoice that nests a list of Invoice objects. Its JSON keys mix casing (Id and Invoices
 * versus name, host_id and payment_made_by), so each SerializedName must match exactly.
 */
package com.cytevik.customer.models.invoice

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.appointment.Invoice

data class GroupInvoiceModel(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("host_id")
    val hostId: String? = null,
    @SerializedName("payment_made_by")
    val paymentMadeBy: String? = null,
    @SerializedName("Invoices")
    val invoices: List<Invoice>? = null
)
