/*
 * Holds the class-schedule screen's state as LiveData and fills it from ApiRepository calls
 * launched in viewModelScope. initDates copies the organisation and centre ids from
 * FitnessUserContext, and every later repository call passes them along. Each action raises the
 * shared loading flag, runs one coroutine, posts to its own LiveData and clears loading. After a
 * successful booking or cancellation, the single session is fetched again and attached to the
 * posted response, while exceptions become failed response objects.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytevik.customer.fitnessmodule.model.ClassSession
import com.cytevik.customer.fitnessmodule.model.ErrorEx
import com.cytevik.customer.fitnessmodule.model.ScheduleClassResponse
import com.cytevik.customer.fitnessmodule.repository.ApiRepository
import com.cytevik.customer.fitnessmodule.ui.base.FitnessBaseViewModel
import com.cytevik.customer.fitnessmodule.utils.FitnessFeatureFlags
import com.cytevik.customer.fitnessmodule.utils.FitnessUserContext
import com.cytevik.customer.fitnessmodule.utils.ResponseChecks
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ScheduleClassViewModel(mApiRepository: ApiRepository) : FitnessBaseViewModel(mApiRepository) {
    private val repository: ApiRepository

    private var organizationId: String = ""

    var centerId: String = ""


    val initialLoad: MutableLiveData<Boolean> = MutableLiveData()

    val trainingSchedules: MutableLiveData<ScheduleClassResponse> = MutableLiveData()

    val filterData: MutableLiveData<ScheduleClassResponse> = MutableLiveData()

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<Boolean>()

    init {
        repository = mApiRepository

    }

    fun initDates() {
        // organizationId and centerId stay empty strings until this runs, and every repository call
        // below passes them.
        organizationId = FitnessUserContext.getOrganizationId()
        centerId = FitnessUserContext.getCenterId()
    }

    fun loadTrainingSchedules(startDate: String, endDate: String) {
        loading.value = true
        // Only this launch installs exceptionHandler, so an exception that escapes the try block
        // here is passed to CoroutineErrorLogger for logging.
        viewModelScope.launch(exceptionHandler) {

            try {
                val res = async {
                    repository.getTrainingSchedules(centerId, organizationId, startDate, endDate)
                }.await()
                // Every call in this class shares one loading flag, so whichever coroutine
                // finishes first clears it even if another is still running.
                loading.value = false
                // A null response leaves the last published schedule in place, and the error flag
                // is not raised.
                res?.let {
                    trainingSchedules.value = it

                }
            } catch (e: Exception) {
                loading.value = false
                error.value = true
            }

        }
    }

    fun loadFilterData() {
        loading.value = true
        viewModelScope.launch {

            try {
                val res = async {
                    repository.getTodayTrainingSchedules(centerId, organizationId)
                }.await()
                loading.value = false
                res?.let {
                    filterData.value = it

                }
            } catch (e: Exception) {
                loading.value = false
                error.value = true
            }

        }
    }

    val bookingInProgress = MutableLiveData<Boolean>()
    val cancelInProgress = MutableLiveData<Boolean>()
    private val dateError = MutableLiveData<String>()
    val toastMessage = MutableLiveData<String>()
    val cancelMessage = MutableLiveData<String>()
    val bookMessage = MutableLiveData<String>()

    val sessionDetails: MutableLiveData<ClassSession?> = MutableLiveData()
    val bookingResult =
        MutableLiveData<com.cytevik.customer.fitnessmodule.booking2.BookClassSessionResponse?>()
    val cancelResult =
        MutableLiveData<com.cytevik.customer.fitnessmodule.model.CancelClassRegistrationResponse?>()

    /**
     * Kotlin runs init blocks and property initializers top to bottom, so this block has to stay
     * below the LiveData declarations it writes.
     */
    init {
        bookingInProgress.value = false
        cancelInProgress.value = false
        initialLoad.value = true
    }


    fun loadSessionDetails(sessionId: Int?) {
        // A null id returns before loading is set, so the flag is never left raised.
        sessionId ?: return
        loading.value = true
        viewModelScope.launch {
            try {
                val res = repository.getSingleSessionFromTrainingSchedules(
                    centerId,
                    organizationId,
                    sessionId
                )
                // Only the first session is kept, and a null response or an empty list posts null.
                sessionDetails.value = res?.sessions?.firstOrNull()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This sits after the try/catch, so loading is cleared on success and on failure
            // alike.
            loading.value = false
        }

    }

    fun bookSession(sessionId: Int) {
        loading.value = true
        viewModelScope.launch {
            try {
                val b = repository.getBookSessionConfirmation(sessionId)
                // A null or unsuccessful confirmation is posted unchanged, with no follow-up
                // requests.
                if (b == null || !b.isSuccess()) {
                    bookingResult.value = b
                } else {
                    val c =
                        repository.getSingleSessionFromTrainingSchedules(centerId, organizationId, sessionId)
                    // Invoice details are only fetched when paying for classes up front is enabled
                    b.invoiceDetails = if (b.invoiceId != null && FitnessFeatureFlags.isClassesPayNowEnabled()) {
                        repository.getInvoiceDetails(b.invoiceId!!, true)
                    } else {
                        null
                    }
                    // The invoice id is kept only when ResponseChecks.hasDiscountedItems accepts
                    // the fetched invoice details, and is cleared before posting otherwise.
                    if (!ResponseChecks.hasDiscountedItems(b.invoiceDetails)) {
                        b.invoiceId = null
                    }
                    // The session is attached only when the lookup returned at least one session,
                    // and the first one is used.
                    if (!c?.sessions.isNullOrEmpty()) {
                        b.session = c?.sessions?.get(0)
                    }
                    bookingResult.value = b
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception becomes an unsuccessful response carrying ErrorEx(-1, ""), so
                // observers of bookingResult still receive a value.
                bookingResult.value = com.cytevik.customer.fitnessmodule.booking2.BookClassSessionResponse(
                    false,
                    -1,
                    -1,
                    null,
                    ErrorEx(-1, ""),
                    null, null, null
                )
            }
            loading.value = false
        }

    }

    fun cancelSession(bookedSessionId: Int, sessionId: Int) {
        loading.value = true
        viewModelScope.launch {
            try {
                val b = repository.cancelBookedClassSession(bookedSessionId)
                // Cancellation counts as done only when isRegnCancelled is true, and otherwise the
                // response, or null, is posted as it is.
                if (b == null || !b.isRegnCancelled) {
                    cancelResult.value = b
                } else {
                    val t =
                        repository.getSingleSessionFromTrainingSchedules(centerId, organizationId, sessionId)

                    if (!t?.sessions.isNullOrEmpty()) {
                        b.session = t?.sessions?.get(0)
                    }

                    cancelResult.value = b
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures are reported as in bookSession, through an unsuccessful response
                // carrying ErrorEx(-1, "").
                cancelResult.value =
                    com.cytevik.customer.fitnessmodule.model.CancelClassRegistrationResponse(
                        false,
                        ErrorEx(-1, ""),
                        null
                    )
            }
            loading.value = false
        }
    }


    /**
     * It is built with CoroutineExceptionHandler.Key, so a coroutine finds it as the context's
     * exception handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorLogger(CoroutineExceptionHandler.Key)
}
