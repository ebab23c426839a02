/*
 * Calls NavHelper.load repeatedly until the shared RetryState reports stopped, and hands each
 * success to onResult. After a failure, the block gets the attempt count and the last error and
 * decides whether to try again. If the loop ends without completion, the last error is stored and
 * the deferred completes exceptionally.
 */
package app.retry

import android.content.Context
import androidx.compose.runtime.MutableState
import navutil.NavHelper

private class AdFailureCoroutine(
    private val context: Context,
    private val settings: Handler2,
    private val baseUrl: String,
    private val apiKey: String,
    private val pathPrefix: String,
    private val path: String,
    private val stateHolder: MutableState<RetryState>,
    private val block: suspend (attempt: Int, error: Throwable) -> Boolean
) {
    suspend fun run() {
        var attempt = 0
        var lastError: Throwable? = null
        while (!stateHolder.value.stopped.value) {
            if (attempt != 0) {
                // Runs only after a failure, so lastError is already set here; returning false
                // ends the loop.
                val shouldRetry = block(attempt, lastError!!)
                if (!shouldRetry) break
            }
            try {
                val result = NavHelper.load(
                    context,
                    settings,
                    NavHelper.normalize(baseUrl),
                    NavHelper.normalize(apiKey),
                    // A non-blank prefix always ends with a dot
                    pathPrefix.takeIf { (it.isNullOrBlank() || it.endsWith(".")) } ?: "$pathPrefix.",
                    path
                )
                stateHolder.value.onResult(result)
            } catch (e: Throwable) {
                attempt++
                lastError = e
            }
        }
        if (!stateHolder.value.completed.value && lastError != null) {
            stateHolder.value.apply {
                synchronized(this) {
                    // Rechecks completed under the lock, so a result that arrived after the first
                    // check is not overwritten by the error.
                    if (completed.value) {
                        return
                    }
                    error.value = lastError
                    deferred.completeExceptionally(lastError)
                }
            }
        }
    }
}
