/*
 * Requests weather in metric units for x and y through AppGlobals.appScope and suspends until the
 * response arrives. On success it switches to the main dispatcher and passes the body with the
 * listener to TemperatureTextCoroutine; otherwise it runs DefaultMainAction there.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse

suspend fun FetchMetricCoroutine(
    x: Double,
    y: Double,
    locationStateListener: (String?) -> Unit
) {
    val metricCall = AppGlobals.appScope.fetchWeather(x, y, "metric", "YOUR_OPENWEATHER_API_KEY")
    val metricResponse = metricCall.awaitResponse()
    if (metricResponse.isSuccessful()) {
        val weatherData = metricResponse.body()
        withContext(Dispatchers.Main) {
            TemperatureTextCoroutine(locationStateListener, weatherData).execute()
        }
    } else {
        withContext(Dispatchers.Main) {

            DefaultMainAction()

        }
    }
}
