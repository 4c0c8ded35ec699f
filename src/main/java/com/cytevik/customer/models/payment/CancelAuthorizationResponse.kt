/*
 * Holds the Gson-read reply to a cancellation: a success flag, tokenFk, and an Error object under
 * the capitalized "Error" key.
 */
package com.cytevik.customer.models.payment

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.appointment.Error

data class CancelAuthorizationResponse(

		@field:SerializedName("token_fk")
	val tokenFk: String? = null,

		@field:SerializedName("success")
	val success: Boolean? = null,

		@field:SerializedName("Error")
	val error: Error? = null
)
