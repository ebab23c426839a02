package app.ads5

import io.tormera.sdk.open.ads.BrowserActivity
import kotlinx.coroutines.CoroutineScope

/** Case 0 cancels or starts the task held in [state]; any other case sets [state] to true when [enabled]. */
class AdRewardToggleLambda(
  val enabled: kotlin.Boolean,
  val state: androidx.compose.runtime.MutableState<kotlin.Any?>,
  val switchId: kotlin.Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    when (switchId) {
      // Case 0 expects state to hold a DebouncedTask; any other value there throws
      // ClassCastException.
      0 ->
        if (enabled) (state.value as app.ads5.DebouncedTask).cancelTimer()
        else (state.value as app.ads5.DebouncedTask).startTimer()
      else ->
        if (enabled) {
          // Reads BrowserActivity.k before state is set to true.
          BrowserActivity.Companion
          state.value = true
        }
    }
  }
}
