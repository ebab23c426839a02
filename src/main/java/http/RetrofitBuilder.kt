package http

import converter.GsonConverter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Collects a service client's base address and body converters; [build] makes the client. */
class RetrofitBuilder {
    var baseUrl: String? = null
        private set
    val converterFactories: MutableList<Any> = ArrayList()

    fun baseUrl(url: String): RetrofitBuilder {
        baseUrl = url
        return this
    }

    fun build(): Retrofit = Retrofit.Builder().baseUrl(baseUrl ?: error("baseUrl not set")).apply {
        converterFactories.filterIsInstance<GsonConverter>().forEach {
            addConverterFactory(GsonConverterFactory.create(it.gson))
        }
    }.build()
}
