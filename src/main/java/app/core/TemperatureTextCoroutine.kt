/*
 * Builds temperature text for onResult in the unit set by the TEMP_CELCIUS preference, which
 * defaults to Celsius; onResult gets null when weather or its temperature value is null.
 */
package app.core

import app.files.WeatherData
import com.bumptech.glide.AppPreferences

class TemperatureTextCoroutine(
    private val onResult: (String?) -> Unit,
    private val weather: WeatherData?
) {
    fun execute() {
        val checkboxCelcius = if (AppPreferences.getInstance().getBoolean("TEMP_CELCIUS", true)) "C" else "F"

        val temperatureValue = weather?.getTemperature()?.getValue()

        // Fahrenheit uses value * 1.8 + 32, so 20 becomes 68.0°F.
        val tempText = temperatureValue?.let { value ->
            if (checkboxCelcius == "C") {
                "${value}°C"
            } else {
                val ready = AppGlobals.locationReady
                "${value * 1.8 + 32}°F"
            }
        }

        onResult(tempText)
    }
}
