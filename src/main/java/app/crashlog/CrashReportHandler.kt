/*
 * Serves as an uncaught-exception handler that formats the throwable into a text report and
 * records it with Crashlytics when one was configured. It then opens CrashLoggerActivity with the
 * report and exits the process.
 */
package app.crashlog

import android.content.Context
import android.content.Intent
import com.dradenor.zerocrash.CrashLoggerActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.system.exitProcess

internal class CrashReportHandler(config: CrashLoggerConfig) :
    Thread.UncaughtExceptionHandler {
    private val context: Context = config.context
    private val crashlytics: FirebaseCrashlytics? = config.crashlytics

    override fun uncaughtException(t: Thread, e: Throwable) {
        val stackTrace = e.stackTrace.joinToString("\n")

        val report = "Exception: ${e::class.java.name}\n\n" +
                    "Message: ${e.localizedMessage}\n\n" +
                    "StackTrace:\n$stackTrace"

        val userFriendlyMessage = "App Crashed"

        // Log to Firebase Crashlytics if available
        crashlytics?.recordException(e)

        val intent = Intent(context, CrashLoggerActivity::class.java).apply {
            putExtra("title", userFriendlyMessage)
            putExtra("message", report)
        }
        context.startActivity(intent)
        // Ends the process right after starting the activity, so control never returns to the
        // crashed thread.
        exitProcess(0)
    }
}
