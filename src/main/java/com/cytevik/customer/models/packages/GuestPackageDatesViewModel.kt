/*
 * Gson fills these three Date fields from JSON; any absent key leaves its field null.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The end_date_with_grace value is a separate field, not computed here from end.
 */
data class GuestPackageDatesViewModel(

    @SerializedName("end_date_with_grace")
    val endDateWithGrace: Date? = null,

    @SerializedName("start")
    val start: Date? = null,

    @SerializedName("end")
    val end: Date? = null
)
