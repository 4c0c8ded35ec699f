/*
 * Holds the screen state for picking a membership or a package for a class session, and turns that
 * pick into a checkout result. Each public action sets loading to true and runs a coroutine in
 * viewModelScope. Loading is cleared when the work ends; a caught exception also sets error to
 * true. Loaded lists reach observers through membershipData, and invoice results through
 * checkoutResponse. Every request and filter uses the centerId taken from FitnessUserContext when
 * the view model is created.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytevik.customer.fitnessmodule.catalog.ClassMembershipPackageInfo
import com.cytevik.customer.fitnessmodule.catalog.Membership2
import com.cytevik.customer.fitnessmodule.catalog.PackageItem
import com.cytevik.customer.fitnessmodule.repository.ApiRepository
import com.cytevik.customer.fitnessmodule.ui.base.FitnessBaseViewModel
import com.cytevik.customer.fitnessmodule.utils.ClassScheduleUtils
import com.cytevik.customer.fitnessmodule.utils.CmaLogger
import com.cytevik.customer.fitnessmodule.utils.FitnessUserContext
import com.cytevik.customer.models.appointment.CheckoutResponseModel
import com.cytevik.customer.models.appointment.Error
import com.cytevik.customer.utils.EncryptedPrefs
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClassMembershipViewModel(private val mApiRepository: ApiRepository) : FitnessBaseViewModel(mApiRepository) {

    val membershipData = MutableLiveData<ClassMembershipPackageInfo>()
    val checkoutResponse = MutableLiveData<CheckoutResponseModel>()
    private val loading = MutableLiveData<Boolean>()

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    private val error = MutableLiveData<Boolean>()
    fun getError(): MutableLiveData<Boolean> {
        return error
    }

    private var pendingInvoice = MutableLiveData<String>()

    /**
     * Read once at construction and never reassigned here, so a later center change in
     * FitnessUserContext is not seen by this instance.
     */
    var centerId = FitnessUserContext.getCenterId()
        private set

    /**
     * Gets only throwables that escape the try blocks below, because those blocks already catch
     * every Exception; it just logs them at debug level.
     */
    class ClassMembershipExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CmaLogger.logDebug(exception.toString() + " happened in " + context)
        }
    }

    private val exceptionHandler = ClassMembershipExceptionHandler(CoroutineExceptionHandler.Key)

    fun loadClassMemberships(fitnessClassId: Int, sessionId: Int) {
        loading.value = true
        viewModelScope.launch(exceptionHandler) {
            try {
                val membershipList = ArrayList<Membership2>()
                val packagesList = ArrayList<PackageItem>()

                // The two requests run one after the other on the IO dispatcher, so the packages
                // call starts only after the memberships call returns.
                val membershipResponse = withContext(Dispatchers.IO) {
                    mApiRepository.getClassMemberships(fitnessClassId, sessionId)
                }
                val packagesResponse = withContext(Dispatchers.IO) {
                    mApiRepository.getClassPackages(fitnessClassId, sessionId)
                }
                // Keeps only bookable entries at the current center. For example, with centerId 5,
                // bookable items at centers 5 and 7 leave only the center 5 item. A null response
                // or list leaves the list empty rather than failing.
                membershipResponse?.memberships?.let {
                    membershipList.addAll(it.filter { membership -> membership.centerId == centerId && membership.canBook })
                }
                packagesResponse?.packages?.let { packages ->
                    packagesList.addAll(packages.filter { packageItem -> packageItem.centerId == centerId && packageItem.isCanBook })
                }
                // Loading is cleared before the data is published, so observers see loading end
                // first.
                loading.value = false
                membershipData.value = ClassMembershipPackageInfo(membershipList, packagesList)
            } catch (@Suppress("UNUSED_PARAMETER") e: Exception) {
                loading.value = false
                error.value = true
            }
        }
    }

    fun createInvoiceForMembership(membershipId: String?) {
        loading.value = true
        viewModelScope.launch(exceptionHandler) {
            try {
                // Falls back to an empty user id when none is stored.
                val userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "")
                val createInvoiceResponse =
                    mApiRepository.createMembershipInvoice(centerId, userId, membershipId ?: "")

                val invoiceId = createInvoiceResponse?.invoiceId
                // With no invoice id, the UI gets a checkout model that carries only an error
                // built from the server's message and code. Both are null when the whole response
                // is null.
                if (invoiceId == null) {
                    val checkoutResponseModel = CheckoutResponseModel()
                    val error = Error().apply {
                        message = createInvoiceResponse?.message
                        statusCode = createInvoiceResponse?.code
                    }
                    checkoutResponseModel.error = error
                    checkoutResponse.value = checkoutResponseModel
                } else {
                    // Only a created invoice leads to a second call, whose details
                    // ClassScheduleUtils turns into the checkout model.
                    val fetchInvoiceDetails = mApiRepository.getInvoiceDetails(invoiceId)
                    checkoutResponse.value = ClassScheduleUtils.buildCheckoutResponse(fetchInvoiceDetails)
                }


                loading.value = false
            } catch (@Suppress("UNUSED_PARAMETER") e: Exception) {
                loading.value = false
                error.value = true
            }
        }
    }

    fun createInvoiceForPackages(packageId: String) {
        loading.value = true
        viewModelScope.launch(exceptionHandler) {
            try {
                val userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "")
                // For packages, the repository returns the checkout model directly, with no
                // separate invoice lookup.
                val checkoutResponseModel =
                    mApiRepository.createPackagesInvoice(centerId, userId, packageId)
                checkoutResponse.value = checkoutResponseModel
                loading.value = false
            } catch (@Suppress("UNUSED_PARAMETER") e: Exception) {
                loading.value = false
                error.value = true
            }
        }
    }
}
