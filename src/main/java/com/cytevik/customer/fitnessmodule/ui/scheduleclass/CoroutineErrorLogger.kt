/*
 * Logs uncaught coroutine exceptions, with the coroutine context they happened in, at debug level
 * through CmaLogger when installed in a context under the given key.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass

import com.cytevik.customer.fitnessmodule.utils.CmaLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorLogger(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CmaLogger.logDebug("$exception happened in $context")
    }
}
