package net.jalvovia

import body.OutgoingBody
import engine.EngineCapabilities
import kotlinx.coroutines.Job
import plugins.PluginCapabilities
import url.HeaderValues
import url.HeaderValuesImpl
import url.RequestMethod
import url.RequestUrl
import util.Attributes
import util.AttributesBase

/**
 * A request data container.
 *
 * @property url: request URL.
 * @property method: request method.
 * @property body: outgoing content to transmit with the call.
 * @property executionContext: [Job] of the request.
 */
class HttpRequestData(
    val url: RequestUrl,
    val method: RequestMethod,
    headers: HeaderValuesImpl,
    val body: OutgoingBody,
    val executionContext: Job,
    attributes: AttributesBase
) {
    /**
     * Request headers.
     */
    val headers: HeaderValues = headers
    /**
     * Attributes of the request.
     */
    val attributes: Attributes = attributes

    /**
     * Keys of the engine capabilities map stored in [attributes].
     */
    val capabilityKeys: Set<*>

    /**
     * capabilityKeys is fixed at construction, so later changes to the attributes are not
     * reflected. A missing capabilities map gives an empty set.
     */
    init {
        val capabilities = attributes.getOrNull(EngineCapabilities.KEY) as Map<*, *>?
        capabilityKeys = capabilities?.keys ?: emptySet<Any?>()
    }

    /**
     * Reads the map on every call. Returns null when either the map or its
     * PluginCapabilities.CAPABILITY entry is absent.
     */
    fun getCapability(): Any? {
        val capability = PluginCapabilities.CAPABILITY
        val capabilities = this.attributes.getOrNull(EngineCapabilities.KEY) as Map<*, *>?
        return capabilities?.get(capability)
    }

    /**
     * Headers, body and attributes are left out of the string.
     */
    override fun toString(): String =
        "HttpRequestData(url=$url, method=$method)"
}
