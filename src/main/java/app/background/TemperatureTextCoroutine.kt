/*
 * Formats the temperature for callback, in Celsius unless TEMP_CELCIUS is false; then 20 becomes
 * 20 × 1.8 + 32 = 68 °F. When data is missing, callback receives null.
 */
package app.background

import app.files.WeatherData
import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.bumptech.glide.AppPreferences

suspend fun TemperatureTextCoroutine(
    callback: (String?) -> Unit,
    WeatherData: WeatherData?,
    fragment: MapFragment,
) {
    val string =
        if (AppPreferences.getInstance().getBoolean("TEMP_CELCIUS", true)) "C" else "F"
    return callback.invoke(
        WeatherData?.temperature?.celsius?.let { temp ->
            when (string) {
                "C" -> "$temp°C"
                else -> "${temp * 1.8 + 32}°F"
            }
        },
    )
}
