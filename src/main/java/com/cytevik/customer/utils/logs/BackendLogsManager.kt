/*
 * Sends app log lines to a remote syslog service over TLS through logback, prefixed with caller,
 * feature, center and guest details. The companion object holds one XML configuration string and
 * one shared instance. configure() fills the placeholders in that string, and
 * getOrCreateInstance() then loads it into logback the first time it runs, so configure() has to
 * be called first. The public log methods build a single message and pass it to the logger. The
 * logger is null unless remote logging is enabled and the build is not a custom brand, and while
 * it is null every log call does nothing.
 */
package com.cytevik.customer.utils.logs

import android.os.Build
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.joran.JoranConfigurator
import ch.qos.logback.core.joran.spi.JoranException
import com.cytevik.customer.utils.AppSessionStore
import com.cytevik.customer.utils.AppVariant
import java.io.ByteArrayInputStream
import kotlin.math.min
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class BackendLogsManager {

    companion object {
        private var instance: BackendLogsManager? = null

        /**
         * Fills the organization and app version placeholders of the logback configuration.
         */
        @JvmStatic
        fun configure(orgName: String, version: String) {
            // Custom-brand builds always log under the fixed name, whatever orgName is passed in.
            val organizationName = if (AppVariant.getInstance().isCustomBrand()) "Glowhaven" else orgName
            // replace() swaps every occurrence. Once the placeholders are gone, later calls leave
            // the string unchanged.
            config = config.replace("{orgName}", organizationName)
            config = config.replace("{appVersion}", version)
        }

        /**
         * Root loggers at INFO and above write to the async appender, which hands events to the
         * TLS syslog appender so network sends do not run on the logging thread.
         */
        private var config =
            "<configuration>\n" +
            "    <appender name='syslog-tls' class='com.papertrailapp.logback.Syslog4jAppender'>\n" +
            "        <layout class='ch.qos.logback.classic.PatternLayout'>\n" +
            "            <pattern>%d{MMM dd HH:mm:ss} {appVersion} {orgName} - %-5level %m%n</pattern>\n" +
            "        </layout>\n" +
            "\n" +
            "        <syslogConfig class='org.productivity.java.syslog4j.impl.net.tcp.ssl.SSLTCPNetSyslogConfig'>\n" +
            "            <host>logs3.papertrailapp.com</host>\n" +
            "            <port>PAPERTRAIL_PORT</port>\n" +
            "            <sendLocalName>false</sendLocalName>\n" +
            "            <sendLocalTimestamp>false</sendLocalTimestamp>\n" +
            "            <maxMessageLength>128000</maxMessageLength>\n" +
            "        </syslogConfig>\n" +
            "    </appender>\n" +
            "\n" +
            "    <appender name='async' class='ch.qos.logback.classic.AsyncAppender'>\n" +
            "        <appender-ref ref='syslog-tls' />\n" +
            "    </appender>\n" +
            "\n" +
            "    <root level='INFO'>\n" +
            "        <appender-ref ref='async' />\n" +
            "    </root>\n" +
            "</configuration>"

        /**
         * Creates the shared instance on first use and configures logback from [config].
         */
        @JvmStatic
        fun getOrCreateInstance(): BackendLogsManager {
            if (instance == null) {
                synchronized(this) {
                    instance = BackendLogsManager()
                }
                // Stopping the context resets it, so appenders from an earlier configuration are
                // not kept next to the ones loaded below.
                val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
                loggerContext.stop()

                //Configuration settings
                val configurator = JoranConfigurator()
                configurator.context = loggerContext
                try {
                    // The configuration is read only here, on first creation, so changes made by
                    // configure() after this point have no effect.
                    configurator.doConfigure(ByteArrayInputStream(config.toByteArray()))
                } catch (e: JoranException) {
                    e.printStackTrace()
                }


                // If this check fails, logger stays null and the instance silently drops all
                // messages.
                if (!AppVariant.getInstance().isRemoteLoggingDisabled() && !AppVariant.getInstance().isCustomBrand()) {
                    instance?.logger = LoggerFactory.getLogger("Papertrail")
                }
            }
            return instance as BackendLogsManager
        }
    }

    private var logger: Logger? = null

    fun info(
        msg: String?,
        featureName: String? = null,
        centerId: String? = null,
        centerName: String? = null
    ) {
        logger?.info(buildMessage(msg ?: "", getCallerInfo(), featureName, centerId, centerName))
    }

    fun warn(
        msg: String,
        featureName: String? = null,
        centerId: String? = null,
        centerName: String? = null
    ) {
        logger?.warn(buildMessage(msg, getCallerInfo(), featureName, centerId, centerName))
    }

    fun logError(message: String?) {
        logger?.error(buildMessage( message ?: "" , getCallerInfo(), null, null, null))
    }

    fun logFeatureError(message: String?, featureName: String) {
        logger?.error(buildMessage( message ?: "" , getCallerInfo(), featureName, null, null))
    }

    fun errorWithContext(message: String?, featureName: String?, centerId: String?, centerName: String?) {
        logger?.error(buildMessage( message ?: "" , getCallerInfo(), featureName, centerId, centerName))
    }

    fun logException(ex: Throwable?) {
        // The throwable goes to logback as is, so this line has no caller, feature or guest
        // prefix.
        logger?.error("Exception : ", ex)
    }

    /**
     * For example, msg "Saved", fileName "Foo:bar():12" and featureName "Cart" give "****
     * FileName: Foo:bar():12, FeatureName: Cart, GuestId: 7, Saved ****". A missing guest prints
     * "GuestId: null".
     */
    private fun buildMessage(
        msg: String,
        fileName: String?,
        featureName: String?,
        centerId: String?,
        centerName: String?
    ): String {
        val logBuilder = StringBuilder()
        logBuilder.append("**** ")
        logBuilder.append("FileName: $fileName")
        logBuilder.append(", ")
        if (featureName != null) {
            logBuilder.append("FeatureName: $featureName")
            logBuilder.append(", ")
        }
        if (centerId != null) {
            logBuilder.append("CenterId: $centerId")
            logBuilder.append(", ")
        }
        if (centerName != null) {
            logBuilder.append("CenterName: $centerName")
            logBuilder.append(", ")
        }
        logBuilder.append("GuestId: " + AppSessionStore.getInstance().guestEmployee?.id)
        logBuilder.append(", ")
        logBuilder.append("$msg ****")
        return logBuilder.toString()
    }

    /**
     * Builds "Class:method():line" for the code that called the public log method.
     */
    private fun getCallerInfo(): String {
        val element =
            Thread.currentThread().stackTrace[4] ?: return ""
        val className = element.className
        var info = className.simpleClassName() + ":" + element.methodName + "()" + ":" + element.lineNumber
        // Below Android N the text is cut to 23 characters, so "CheckoutActivity:onCreate():42"
        // becomes "CheckoutActivity:onCrea".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val maxLogTagLength = 23
            if (info.length > maxLogTagLength)
                info = info.substring(0, min(info.length, maxLogTagLength))
        }
        return info
    }

    private fun String.simpleClassName(): String {
        // With no dot, lastIndexOf gives -1, so the start is 0 and the whole name is returned.
        // "com.a.B" gives "B".
        val lastPeriod = this.lastIndexOf('.') + 1 // Plus 1 to skip the last dot.
        return this.substring(lastPeriod)
    }
}
