/*
 * Holds slot-lookup settings that Gson fills from JSON. Each property is mapped to its JSON key by
 * @SerializedName, and each has a default. An optional error object is carried beside the
 * settings.
 */
package com.cytevik.customer.models.setting

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.appointment.Error

data class AvailableSlotSettingsResponse (
    @SerializedName("EnableFutureLookUp") val enableFutureLookUp : Boolean = true,
    @SerializedName("MaxLookUpWeeks") val maxLookUpWeeks : Int =5,
    @SerializedName("AvailableSlotsLookupDelay") val availableSlotsLookupDelay : Long = 500,
    @SerializedName("GuestSelectionLookupWeeks") val guestSelectionLookupWeeks:  Int = 1,
    @SerializedName("error") val error: Error? = null
)
