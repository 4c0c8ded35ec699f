/*
 * Holds the Gson-read reply to accepting an authorization: success, Error, invoice and transaction
 * identifiers, tokenFk, and flags for receipt printing and signature.
 */
package com.cytevik.customer.models.payment

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.appointment.Error

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON stay null; the "print_reciept" and "Error" keys must match the JSON exactly.
 */
data class AcceptAuthorizationResponse(

		@field:SerializedName("payment_info")
	val paymentInfo: PaymentInfo? = null,

		@field:SerializedName("invoice_transaction_id")
	val invoiceTransactionId: String? = null,

		@field:SerializedName("print_reciept")
	val printReciept: Boolean? = null,

		@field:SerializedName("invoice_no")
	val invoiceNo: String? = null,

		@field:SerializedName("transaction_id")
	val transactionId: String? = null,

		@field:SerializedName("require_signature")
	val requireSignature: Boolean? = null,

		@field:SerializedName("token_fk")
	val tokenFk: String? = null,

		@field:SerializedName("success")
	val success: Boolean? = null,

		@field:SerializedName("Error")
	val error: Error? = null
)
