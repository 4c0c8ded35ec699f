/*
 * Backs a workshop schedule screen. loadUserContext fills the center and user ids that every later
 * request sends, so it should run first. Each action (paged schedules, filter options, one
 * workshop's details, booking and cancelling) sets the shared loading flag, runs in viewModelScope
 * and writes its result to its own LiveData. Failures either raise apiError or post a response
 * built with error code -1 and an empty message.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleworkshop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytevik.customer.fitnessmodule.model.ErrorNew
import com.cytevik.customer.fitnessmodule.model.FilterData
import com.cytevik.customer.fitnessmodule.workshop.ScheduleWorkshopResponse
import com.cytevik.customer.fitnessmodule.workshop.Workshop
import com.cytevik.customer.fitnessmodule.workshop.WorkshopFilterResponse
import com.cytevik.customer.fitnessmodule.workshop.WorkshopRegistrationResponse
import com.cytevik.customer.fitnessmodule.repository.ApiRepository
import com.cytevik.customer.fitnessmodule.ui.base.FitnessBaseViewModel
import com.cytevik.customer.fitnessmodule.utils.CmaLogger
import com.cytevik.customer.fitnessmodule.utils.FitnessFeatureFlags
import com.cytevik.customer.fitnessmodule.utils.FitnessUserContext
import com.cytevik.customer.fitnessmodule.utils.ResponseChecks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ScheduleWorkshopViewModel(private val apiRepository: ApiRepository) :
    FitnessBaseViewModel(apiRepository) {

    /**
     * Starts empty and is only filled by loadUserContext.
     */
    private var organizationId: String = ""
    var centerId: String = ""
    var userId: String = ""

    val scheduleResponse = MutableLiveData<ScheduleWorkshopResponse>()
    val filterResponse = MutableLiveData<WorkshopFilterResponse>()
    val registrationResponse = MutableLiveData<WorkshopRegistrationResponse>()
    val cancelResponse = MutableLiveData<WorkshopRegistrationResponse>()
    val workshop = MutableLiveData<Workshop>()
    private val loading = MutableLiveData<Boolean>()
    private val apiError = MutableLiveData<Boolean>()
    fun getApiErrorLiveData(): MutableLiveData<Boolean> = apiError
    fun getLoadingLiveData(): MutableLiveData<Boolean> = loading
    val filterVisible = MutableLiveData<Boolean>()
    val bookingVisible = MutableLiveData<Boolean>()
    private val pendingMessage = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()
    var pageNumber: Int = 1

    init {
        filterVisible.value = false //filter view is hidden by default
        bookingVisible.value = false //booking view is hidden by default
    }

    fun loadUserContext() {
        organizationId = FitnessUserContext.getOrganizationId()
        centerId = FitnessUserContext.getCenterId()
        userId = FitnessUserContext.getUserId()
    }

    /**
     * A page of 1 starts fresh by passing no earlier response. Any other page passes the current
     * scheduleResponse value, which the repository receives alongside the new page. When totalPage
     * is null, the check below compares against 0, so a positive page takes the single-fetch
     * branch.
     */
    fun getWorkshopSchedules(page: Int, filterText: String, filterData: FilterData, totalPage: Int?) {
        loading.value = true
        viewModelScope.launch(exceptionHandler) {
            try {
                val response = if (page == 1) null else scheduleResponse.value
                // For a positive page, this branch is only entered when totalPage is non-null and
                // at least page.
                if ((totalPage ?: 0) >= page) {
                    var tmpRes = apiRepository.getWorkshopSchedules(
                        centerId, page, filterText,
                        filterData, response
                    )
                    // Worked example: total 65, page 1, totalPage 3. Pages 2 and 3 are fetched,
                    // then the loop stops because 3 < 3 fails. Each call is handed the previous
                    // tmpRes, and only the final result is published.
                    val total = tmpRes.pageDetail?.total ?: 0
                    // Falls back to the requested page when the response carries no page detail.
                    var tmpPage = tmpRes.pageDetail?.page ?: page
                    // keep loading pages of 20 until the total is covered or the last requested page is reached
                    while (total > tmpPage * 20 && tmpPage < totalPage!!) {
                        tmpRes = apiRepository.getWorkshopSchedules(
                            centerId, ++tmpPage, filterText,
                            filterData, tmpRes
                        )
                    }
                    scheduleResponse.value = tmpRes
                } else {
                    val tmpRes = apiRepository.getWorkshopSchedules(
                        centerId, page, filterText,
                        filterData, response
                    )
                    scheduleResponse.value = tmpRes
                }
                loading.value = false
            } catch (e: Exception) {
                // Loading is cleared on both paths so the progress state cannot stick after an
                // error.
                loading.value = false
                apiError.value = true
            }
        }
    }

    fun getFilterData() {
        loading.value = true
        viewModelScope.launch {
            try {
                // The async call is awaited at once, so this behaves like a single sequential
                // request.
                val filterData = async { apiRepository.getWorkshopFilterOptions(centerId) }
                // Loading is cleared once the request returns, even when the result is null.
                val result = filterData.await()
                loading.value = false
                result?.let {
                    filterResponse.value = it
                }
            } catch (e: Exception) {
                loading.value = false
                apiError.value = true
            }
        }
    }

    /**
     * A null id does nothing at all, and loading is never toggled. On failure the exception is
     * only printed and workshop keeps its old value.
     */
    fun getSingleWorkshopDetails(workshopId: Int?) {
        workshopId?.let {
            getLoadingLiveData().value = true
            viewModelScope.launch {
                try {
                    workshop.value = apiRepository.getSingleWorkshopFromSchedules(
                        centerId, workshopId
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the try/catch, so loading is cleared whether or not the fetch
                // succeeded.
                getLoadingLiveData().value = false
            }
        }
    }

    fun bookWorkshop(workshopId: Int, paymentType: Int?) {
        getLoadingLiveData().value = true
        viewModelScope.launch {
            try {
                val response = apiRepository.bookWorkshop(
                    centerId,
                    workshopId,
                    userId,
                    paymentType
                )

                // A null response, or one without registrations, is posted as it is, possibly
                // null, with no workshop or invoice data attached.
                if (response?.registrations == null) {
                    registrationResponse.value = response
                } else {
                    // Re-fetches the workshop so the posted response carries its updated state
                    // after booking.
                    val wrksp = apiRepository.getSingleWorkshopFromSchedules(centerId, workshopId)
                    // Invoice details are loaded only when pay-now is enabled and at least one
                    // registration exists. Only the first registration is used.
                    val registration =
                        if (response.registrations.isNotEmpty() && FitnessFeatureFlags.isWorkshopsPayNowEnabled())
                            response.registrations.firstOrNull()
                        else
                            null
                    val invoiceId = registration?.invoiceId
                    registration?.let {
                        invoiceId?.let { id ->
                            response.invoiceDetails = apiRepository.getInvoiceDetails(id, true)
                            // The invoice id is copied onto the response only when the invoice has
                            // discounted items. The invoice details themselves are attached either
                            // way.
                            if (ResponseChecks.hasDiscountedItems(response.invoiceDetails)) {
                                response.invoiceId = id
                            }
                        }
                    }
                    response.workshop = wrksp
                    registrationResponse.value = response
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure, observers still receive a response whose error has code -1 and
                // an empty message, instead of nothing.
                registrationResponse.value = WorkshopRegistrationResponse(
                    ErrorNew(-1, ""), null, null, null, null
                )
            }
            getLoadingLiveData().value = false
        }
    }

    fun cancelWorkshop(registrationId: Int, workshopId: Int) {
        getLoadingLiveData().value = true
        viewModelScope.launch {
            try {
                val response = apiRepository.cancelWorkshopRegistration(
                    workshopId,
                    registrationId
                )
                // A response carrying an error is posted unchanged. Otherwise the workshop is
                // re-fetched and attached, and a null response is posted as null.
                if (response?.error != null)
                    cancelResponse.value = response
                else {
                    val wrksp = apiRepository.getSingleWorkshopFromSchedules(centerId, workshopId)
                    response?.workshop = wrksp

                    cancelResponse.value = response
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Same fallback as in bookWorkshop: an error with code -1 and an empty message.
                cancelResponse.value = WorkshopRegistrationResponse(
                    ErrorNew(-1, ""), null, null, null, null
                )
            }

            getLoadingLiveData().value = false
        }
    }

    /**
     * Only getWorkshopSchedules launches with this handler. It is declared after the init block,
     * but it is only read when that method runs, which is after construction.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    /**
     * Passing the CoroutineExceptionHandler key lets coroutines find this element as their
     * exception handler. It only logs the exception together with its context at debug level,
     * without touching loading or apiError.
     */
    class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CmaLogger.logDebug("$exception happened in $context")
        }
    }
}
