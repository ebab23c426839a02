package scope

import app.files.WeatherData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The weather service the camera stamp reads the temperature from (OpenWeather's current weather). */
interface AppScope {
    @GET("data/2.5/weather")
    fun fetchWeather(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("units") units: String,
        @Query("appid") apiKey: String,
    ): Call<WeatherData>
}
