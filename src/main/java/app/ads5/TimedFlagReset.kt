/*
 * Clears the view model's loading flag after one second and its error flag after two seconds.
 */
package app.ads5

import kotlinx.coroutines.delay

class TimedFlagReset(private val viewModel: AdPlaybackViewModel) {

    suspend fun resetIsLoading() {
        delay(1000)
        viewModel.isLoading
        viewModel.isLoading.value = false
    }

    suspend fun resetHasError() {
        delay(2000)
        viewModel.hasError.value = false
    }
}
