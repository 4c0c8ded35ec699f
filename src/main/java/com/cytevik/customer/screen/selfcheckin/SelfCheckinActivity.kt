/*
 * Runs one self check-in from the extras of the launching intent and reports the outcome in a
 * single message. onCreate chooses the path: an appointment group id, when present, wins over the
 * class registration id. Each path runs in MainScope, keeps its network work off the main thread,
 * and ends in show, which hides the spinner. The scope is cancelled in onDestroy, so pending work
 * stops with the screen.
 */
package com.cytevik.customer.screen.selfcheckin

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cytevik.customer.api.ApiClient
import com.cytevik.customer.fitnessmodule.utils.CheckInHelper
import com.cytevik.customer.models.AppointmentStatusRequest
import com.cytevik.customer.utils.DateTimeUtils
import com.cytevik.customer.utils.EncryptedPrefs
import com.cytevik.customer.utils.logs.BackendLogsManager
import com.cytevik.siriusday.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Opened from a check-in notification: checks the guest in to the booked appointment group
 * ("appointment_group_id"), or to the booked class registration ("class_registration_id") when it
 * is within its check-in window, and shows the outcome.
 */
class SelfCheckinActivity : AppCompatActivity() {
    /**
     * Coroutines in this scope resume on the main thread, so show may touch the views directly.
     */
    private val scope = MainScope()
    private lateinit var progress: ProgressBar
    private lateinit var message: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_self_checkin)
        progress = findViewById(R.id.self_checkin_progress)
        message = findViewById(R.id.self_checkin_message)
        val appointmentGroupId = intent.getStringExtra("appointment_group_id")
        // A missing class extra gives -1, which then goes through the same session lookup as any
        // other id.
        if (appointmentGroupId != null) checkInToAppointment(appointmentGroupId)
        else checkInToClass(intent.getIntExtra("class_registration_id", -1))
    }

    private fun checkInToAppointment(appointmentGroupId: String) {
        scope.launch {
            try {
                // toBlocking().first() blocks until the first emission, so it runs on the IO
                // dispatcher; an error from the call is thrown here and lands in the catch below.
                withContext(Dispatchers.IO) {
                    ApiClient.getMainApi().updateAppointmentStatus(appointmentGroupId, AppointmentStatusRequest()).toBlocking().first()
                }
                show(getString(R.string.self_checkin_appointment_done))
            } catch (e: Exception) {
                BackendLogsManager.getOrCreateInstance().logException(e)
                show(getString(R.string.self_checkin_failed))
            }
        }
    }

    private fun checkInToClass(registrationId: Int) {
        scope.launch {
            try {
                val api = ApiClient.getFitnessApi()
                // Sessions are fetched for a span around today, from the start of today moved one
                // day back to its end moved one day on.
                val today = DateTimeUtils.formatDate(Date(), "yyyy-MM-dd")
                val sessions = CheckInHelper.INSTANCE.buildFilteredResponse(api.getAppointmentSessions(
                        EncryptedPrefs.getInstance().getEncryptedString("user_id", ""),
                        DateTimeUtils.addDays(today + "T00:00:00", -1), DateTimeUtils.addDays(today + "T23:59:59", 1),
                        null, 1, "StartDate", true).body())
                // Only a booked session with this id whose selfCheckInEnabled is exactly true
                // qualifies; a null list or a null flag counts as not available.
                val session = sessions.bookedSessions?.firstOrNull { it.id == registrationId && it.selfCheckInEnabled == true }
                if (session == null) {
                    show(getString(R.string.self_checkin_not_available))
                    return@launch
                }
                val response = api.signInToClass(session.classId, session.id)
                // Success needs an HTTP success code and no error in the body, and its message
                // names the class.
                show(if (response.isSuccessful && response.body()?.error == null) getString(R.string.self_checkin_done, session.className)
                     else getString(R.string.self_checkin_failed))
            } catch (e: Exception) {
                BackendLogsManager.getOrCreateInstance().logException(e)
                show(getString(R.string.self_checkin_failed))
            }
        }
    }

    private fun show(text: String) {
        progress.visibility = View.GONE
        message.text = text
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any pending coroutine of this screen once the activity is gone.
        scope.cancel()
    }
}
