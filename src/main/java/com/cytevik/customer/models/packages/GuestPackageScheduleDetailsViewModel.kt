/*
 * Reports a completed-schedule count and the next schedule Date. Either one stays null when the
 * JSON omits it.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GuestPackageScheduleDetailsViewModel(

    @SerializedName("completed_schedules")
    val completedSchedules: Int? = null,

    @SerializedName("next_schedule_date")
    val nextScheduleDate: Date? = null
)
