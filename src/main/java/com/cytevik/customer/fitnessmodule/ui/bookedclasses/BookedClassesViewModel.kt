/*
 * Loads the guest's bookings for the selected center, cancels a registration and sends a self
 * check-in, all inside viewModelScope. Each call sets loading to true, then back to false once its
 * coroutine finishes. Failures never reach the caller as exceptions. They become values instead:
 * an empty list, false, or a response marked not cancelled. The fragment reads these through the
 * LiveData fields.
 */
package com.cytevik.customer.fitnessmodule.ui.bookedclasses

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cytevik.customer.fitnessmodule.booking.BookedSession
import com.cytevik.customer.fitnessmodule.model.CancelClassRegistrationResponse
import com.cytevik.customer.fitnessmodule.model.ErrorEx
import com.cytevik.customer.fitnessmodule.repository.ApiRepository
import com.cytevik.customer.fitnessmodule.utils.FitnessUserContext
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * The guest's booked classes at the selected center, upcoming or past, cancelling one and
 * checking in to one.
 * hasPastBookings tells whether the shown tab has any booking; title is the text shown when not.
 */
class BookedClassesViewModel(private val repository: ApiRepository) : ViewModel() {

    val hasPastBookings = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val bookings = MutableLiveData<List<BookedSession>>()
    val loading = MutableLiveData<Boolean>()
    val cancelResult = MutableLiveData<CancelClassRegistrationResponse?>()
    val checkInResult = MutableLiveData<Boolean?>()

    /** Upcoming: from now to a year on; past: the year before now (request times in UTC). */
    fun loadBookings(past: Boolean, emptyText: String) {
        // Nanoseconds are dropped; FORMAT prints seconds only anyway. For example, at 12:00:00 UTC
        // upcoming covers now to one year later, and past covers one year earlier to now.
        val now = LocalDateTime.now(ZoneOffset.UTC).withNano(0)
        val start = if (past) now.minusYears(1) else now
        val end = if (past) now else now.plusYears(1)
        loading.value = true
        viewModelScope.launch {
            val sessions = try {
                // A null response or a null bookedSessions list both become an empty list.
                repository.getUserClassesRegistrations(FitnessUserContext.getUserId(), start.format(FORMAT),
                    end.format(FORMAT), FitnessUserContext.getCenterId(), 1)?.bookedSessions.orEmpty()
            } catch (e: Exception) {
                // Any failure looks the same as having no bookings, so the screen shows emptyText.
                emptyList()
            }
            // The past list is shown in the reverse of the response's order.
            bookings.value = if (past) sessions.reversed() else sessions
            // True whenever the loaded tab has any session, on either tab.
            hasPastBookings.value = sessions.isNotEmpty()
            title.value = emptyText
            loading.value = false
        }
    }

    /** Self check-in: true when the backend signed the guest in (no error in the answer). */
    fun checkIn(session: BookedSession) {
        loading.value = true
        viewModelScope.launch {
            checkInResult.value = try {
                // A null response counts as refused, and so does a response that carries an error.
                repository.classCheckIn(session.classId, session.id)?.let { it.error == null } ?: false
            } catch (e: Exception) {
                false
            }
            loading.value = false
        }
    }

    private companion object {
        /**
         * Seconds precision with no zone suffix. loadBookings always formats UTC times with it.
         */
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * The fragment passes the session's id here.
     */
    fun cancel(registrationId: Int) {
        loading.value = true
        viewModelScope.launch {
            cancelResult.value = try {
                repository.cancelBookedClassSession(registrationId)
            } catch (e: Exception) {
                CancelClassRegistrationResponse(false, ErrorEx(-1, ""), null)
            }
            loading.value = false
        }
    }
}
