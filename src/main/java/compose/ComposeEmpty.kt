package compose

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import scope.AppScope

/** Builds the app's service clients (building one sends nothing; only a call's execution does). */
object ComposeEmpty {
    /** The weather service, reading JSON with Gson. */
    @JvmStatic
    fun createScope(): AppScope =
        Retrofit.Builder()
            .baseUrl("https://api.openweathermap.org/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AppScope::class.java)
}
