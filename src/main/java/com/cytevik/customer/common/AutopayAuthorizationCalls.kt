/*
 * Runs autopay authorization for a single appointment or an appointment group through one shared
 * instance. The caller passes a selection, a release flag and a callback. A release cancels an
 * existing authorization; otherwise basic pricing is checked and a new authorization may be
 * initialized. Every outcome reaches the stored callback with isCompleted and isSuccess flags,
 * plus a formatted authorized amount after a successful initialization. The selection and callback
 * are fields on the shared instance, so a later start call replaces them for any response still
 * pending.
 */
package com.cytevik.customer.common

import android.util.Log
import com.cytevik.customer.models.appointment.Appointment
import com.cytevik.customer.models.appointment.AppointmentDetails
import com.cytevik.customer.models.appointment.AppointmentGroupWebstore
import com.cytevik.customer.models.enums.AutoPayStatus
import com.cytevik.customer.models.membership.ProcessBasicPricingResponse
import com.cytevik.customer.models.payment.CancelAuthorizationRequest
import com.cytevik.customer.models.payment.CancelAuthorizationResponse
import com.cytevik.customer.models.payment.IntializeAuthorizationRequest
import com.cytevik.customer.models.payment.IntializeAuthorizationResponse
import com.cytevik.customer.utils.AppUtils
import com.cytevik.customer.utils.PaymentAuthApi

class AutopayAuthorizationCalls {

    /**
     * Set only by startAutopayAuthorization with a non-null appointment; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAppointment: Appointment
    /**
     * Set only by startGroupAutopayAuthorization with a non-null group; the same lateinit rule
     * applies.
     */
    lateinit var mAppointmentGroupWebstore: AppointmentGroupWebstore

    private val TAG = AutopayAuthorizationCalls::class.java.simpleName

    /**
     * The async listeners read this field when a response arrives, not when the request was made,
     * so the latest registered callback receives the result.
     */
    lateinit var autopayAuthorizationCallbackListener: AutopayAuthorizationCallback

    companion object {

        private var autopayInstance: AutopayAuthorizationCalls? = null

        /**
         * Creates the instance on first access and returns it afterwards, so state stored by one
         * caller is visible to the next.
         */
        @JvmStatic
        val instance: AutopayAuthorizationCalls
            get() {
                if (autopayInstance == null) {
                    synchronized(this) {
                        autopayInstance = AutopayAuthorizationCalls()
                    }
                }
                return autopayInstance as AutopayAuthorizationCalls
            }
    }


    /**
     * With release true, an authorization is cancelled only when the status equals AUTHSUCCESS.
     * With release false, pricing is checked and an authorization may follow.
     */
    fun startAutopayAuthorization(
        selectedAppointment: Appointment?,
        release: Boolean?,
        callBackForAutopayAuthorization: AutopayAuthorizationCallback
    ) {
        autopayAuthorizationCallbackListener = callBackForAutopayAuthorization
        // A null appointment keeps the previously stored one, so the status and invoice come from
        // that earlier selection.
        selectedAppointment?.let { mAppointment = it }
        // A null release flag makes no call and never invokes the callback.
        release?.let {
            if (it) {
                if (mAppointment.invoiceTransactionStatusForAutoPay == AutoPayStatus.AUTHSUCCESS.value) {
                    releaseAuthorization(mAppointment.invoiceId)
                } else {
                    // isCompleted false tells the caller that no network call was made.
                    autopayAuthorizationCallbackListener.getCallBackForAutopayAuthorizationCalls(false, false)
                }
            } else {
                checkBasicPricing(
                    mAppointment.invoiceId,
                    mAppointment.invoiceTransactionStatusForAutoPay,
                    mAppointment.noOfGuests
                )
            }
        }

    }

    /**
     * Same flow for a group, but the invoice id comes from the first entry of appointmentDetails.
     * That list must be non-empty and its first element must be an AppointmentDetails.
     */
    fun startGroupAutopayAuthorization(
        selectedGroup: AppointmentGroupWebstore?,
        release: Boolean?,
        callBackForAutopayAuthorization: AutopayAuthorizationCallback
    ) {
        autopayAuthorizationCallbackListener = callBackForAutopayAuthorization
        selectedGroup?.let { mAppointmentGroupWebstore = it }
        release?.let {
            if (it) {
                if (mAppointmentGroupWebstore.invTransactionStatusForAutoPay == AutoPayStatus.AUTHSUCCESS.value)
                    releaseAuthorization((mAppointmentGroupWebstore.appointmentDetails[0] as AppointmentDetails).invoiceDetails.id)
                else {
                    autopayAuthorizationCallbackListener.getCallBackForAutopayAuthorizationCalls(false, false)
                }
            } else {
                checkBasicPricing(
                    (mAppointmentGroupWebstore.appointmentDetails[0] as AppointmentDetails).invoiceDetails.id,
                    mAppointmentGroupWebstore.invTransactionStatusForAutoPay,
                    mAppointmentGroupWebstore.noOfGuests
                )
            }
        }

    }

    /**
     * The pricing response and any error are ignored. Both branches authorize only when the status
     * is -2, VOIDED or RELEASED, and report (false, false) for any other status.
     */
    private fun checkBasicPricing(invoiceId: String, status: Int, noOfGuests: Int) {
        PaymentAuthApi.instance.processBasicPricing(invoiceId, object :
            PaymentAuthApi.ProcessBasicPricingListener {
            override fun onSuccess(processBasicPricingResponse: ProcessBasicPricingResponse) {
                if (status == -2
                    || status == AutoPayStatus.VOIDED.value
                    || status == AutoPayStatus.RELEASED.value
                ) {
                    requestAuthorization(invoiceId, noOfGuests)
                } else {
                    autopayAuthorizationCallbackListener.getCallBackForAutopayAuthorizationCalls(false, false)
                }

            }

            override fun onError(e: Throwable?) {
                if (status == -2
                    || status == AutoPayStatus.VOIDED.value
                    || status == AutoPayStatus.RELEASED.value
                ) {
                    requestAuthorization(invoiceId, noOfGuests)
                } else {
                    autopayAuthorizationCallbackListener.getCallBackForAutopayAuthorizationCalls(false, false)
                }
            }
        })
    }

    private fun requestAuthorization(invoiceId: String, numberOfGuests: Int) {
        val initRequestBody = IntializeAuthorizationRequest()

        // Only an invoice with more than one guest is sent as a group invoice.
        initRequestBody.isGroupInvoice = numberOfGuests > 1
        PaymentAuthApi.instance.initializeAuthorization(invoiceId, initRequestBody,
            object : PaymentAuthApi.AutopayAuthorizationListener {
                override fun onSuccess(intializeAuthorization: IntializeAuthorizationResponse) {
                    // An error in the body reports failure even if the success flag is set.
                    if (intializeAuthorization.error != null) {
                        autopayAuthorizationCallbackListener.getCallBackForAutopayAuthorizationCalls(true, false)
                    } else {
                        // Success needs a null error and a true success flag; a null success
                        // counts as false. The message is the authorized amount passed through
                        // AppUtils.formatAmount.
                        autopayAuthorizationCallbackListener.getCallBackForAutopayAuthorizationCalls(true
                            , intializeAuthorization.success ?: false,
                            AppUtils.formatAmount(intializeAuthorization.paymentInfo?.authorizedAmount))
                    }
                    Log.i(TAG, "Autopay Authorization call success")

                }

                override fun onError(e: Throwable?) {
                    autopayAuthorizationCallbackListener.getCallBackForAutopayAuthorizationCalls(true, false)
                    Log.i(TAG, "failure:" + e?.localizedMessage)
                }
            })
    }

    private fun releaseAuthorization(invoiceId: String) {
        // Sent as freshly constructed, with no fields set here.
        val cancelAuthorizationRequest = CancelAuthorizationRequest()
        PaymentAuthApi.instance.cancelAuthorization(
            invoiceId,
            cancelAuthorizationRequest,
            object : PaymentAuthApi.CancelAuthorizationListener {
                override fun onSuccess(cancelAuthorizationResponse: CancelAuthorizationResponse) {
                    // The release counts as successful exactly when the response carries no error.
                    autopayAuthorizationCallbackListener.getCallBackForAutopayAuthorizationCalls(
                        true, cancelAuthorizationResponse.error == null
                    )
                    Log.i(TAG, "Autopay Authorization release call success")
                }

                override fun onError(e: Throwable?) {
                    autopayAuthorizationCallbackListener.getCallBackForAutopayAuthorizationCalls(true, false)
                    Log.i(TAG, "failure :" + e?.localizedMessage)
                }
            })

    }

    interface AutopayAuthorizationCallback {
        /**
         * The message defaults to an empty string, so release and failure paths pass only the two
         * flags.
         */
        fun getCallBackForAutopayAuthorizationCalls(isCompleted: Boolean, isSuccess: Boolean, message: String = "")
    }
}
