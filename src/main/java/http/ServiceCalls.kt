/*
 * Turns a service interface into a proxy whose annotated methods return a call object carrying the
 * request address. The address is the base address, then the GetEndpoint path, then the QueryParam
 * arguments; OfflineCall holds it and reports back through b.
 */
package http

import android.os.Handler
import android.os.Looper
import httpapi.GetEndpoint
import httpapi.QueryParam
import httpcall.ApiCall
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URLEncoder

/**
 * Makes the calls of a service interface (methods marked [GetEndpoint], parameters [QueryParam]).
 * This build sends nothing over the network: every call answers onFailure with an IOException that
 * names the address it would have asked.
 */
object ServiceCalls {
    fun <T> create(baseUrl: String, service: Class<T>): T {
        // The three Object methods are answered here, so the proxy can be printed, hashed and
        // compared without an endpoint.
        val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { self, method, args ->
            when (method.name) {
                "toString" -> "${service.simpleName} client for $baseUrl"
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args?.get(0)
                else -> {
                    // A method without GetEndpoint fails when it is called, not when create builds
                    // the proxy.
                    val path = method.getAnnotation(GetEndpoint::class.java)?.value
                        ?: throw IllegalArgumentException("${method.name} has no endpoint")
                    // Each QueryParam parameter becomes name=value, URL-encoded, and a null
                    // argument gives an empty value: city "New York" gives city=New+York, and null
                    // gives city=.
                    val query = method.parameterAnnotations.mapIndexedNotNull { i, marks ->
                        marks.filterIsInstance<QueryParam>().firstOrNull()?.let { q ->
                            q.value + "=" + URLEncoder.encode(args?.get(i)?.toString() ?: "", "UTF-8")
                        }
                    }.joinToString("&")
                    // The question mark is added only when at least one parameter carried
                    // QueryParam.
                    OfflineCall<Any?>(baseUrl + path + if (query.isEmpty()) "" else "?$query")
                }
            }
        }
        return service.cast(proxy)
    }

    private class OfflineCall<T>(override val url: String) : ApiCall<T> {
        override fun b(callback: NetworkCallback<T>) {
            val error = IOException("no network access in this build: $url")
            // Posting keeps onFailure on the main thread and runs it only after b has returned.
            Handler(Looper.getMainLooper()).post { callback.onFailure(error) }
        }
    }
}
