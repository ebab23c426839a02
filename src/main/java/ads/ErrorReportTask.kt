package ads

import app.ads5.AnalyticsEventTracker
import io.tormera.sdk.ShowError
import kotlinx.coroutines.CoroutineScope

/**
 * Background report of a show error through [tracker] (the ad screen closes without its
 * communication, so no ad is attached). [continuation] and [kind] are the launch form's leftovers.
 */
class ErrorReportTask(
    private val tracker: AnalyticsEventTracker,
    private val error: ShowError,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.saveEvent(common.ContextInfo.errorEvent(error))
    }
}
