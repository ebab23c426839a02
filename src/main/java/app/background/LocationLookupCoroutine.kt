/*
 * Requests weather for the coordinates through fragment.adLoader in metric units and runs the call
 * with LazyUtils.fetch. On the main dispatcher, it then passes response.b and the callback to
 * TemperatureTextCoroutine when response.a() is true. Otherwise it runs IdleCoroutine.
 */
package app.background

import app.files.WeatherData
import app.network.LazyUtils
import com.ralvetix.gpscameranewproject.activities.MapFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Requests the weather for the given coordinates and hands the result over on the main thread.
suspend fun locationLookupCoroutine(
    fragment: MapFragment,
    latitude: Double,
    longitude: Double,
    callback: (WeatherData) -> Unit
) {
    val call = fragment.adLoader.getWeather(latitude, longitude, "metric", "YOUR_WEATHER_API_KEY")
    val response = LazyUtils.fetch(call)

    if (response.a()) {
        val weatherData = response.b
        withContext(Dispatchers.Main) {
            TemperatureTextCoroutine(
                onSuccess = callback,
                weatherData,
                fragment,
            )
        }
    } else {
        withContext(Dispatchers.Main) {
            IdleCoroutine()
        }
    }
}
