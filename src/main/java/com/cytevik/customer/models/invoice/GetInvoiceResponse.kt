/*
 * A Gson-mapped response that carries an IsGroupInvoice flag alongside a single Invoice, a
 * GroupInvoiceModel and an Error; every field is nullable, so missing keys stay null.
 */
package com.cytevik.customer.models.invoice

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.appointment.Error
import com.cytevik.customer.models.appointment.Invoice

data class GetInvoiceResponse(
    @SerializedName("IsGroupInvoice") val isGroupInvoice: Boolean? = null,
    @SerializedName("Invoice") val invoice: Invoice? = null,
    @SerializedName("GroupInvoice") val groupInvoice: GroupInvoiceModel? = null,
    @SerializedName("Error") val error: Error? = null
)
