package httpcall

import http.NetworkCallback

/** One request of a service interface; [b] sends it and reports to the callback. */
interface ApiCall<T> {
    /** The address the request goes to, query included. */
    val url: String

    fun b(callback: NetworkCallback<T>)
}
