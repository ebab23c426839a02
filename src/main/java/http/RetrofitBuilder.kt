package http

import retrofit2.Retrofit

/** Collects a service client's base address and body converters; [build] makes the client. */
class RetrofitBuilder {
    var baseUrl: String? = null
        private set
    val converterFactories: MutableList<Any> = ArrayList()

    fun baseUrl(url: String): RetrofitBuilder {
        baseUrl = url
        return this
    }

    fun build(): Retrofit = Retrofit.Builder().baseUrl(baseUrl ?: error("baseUrl not set")).build()
}
