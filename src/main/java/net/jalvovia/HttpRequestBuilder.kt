package net.jalvovia

import com.moloco.sdk.internal.publisher.t_2
import content.EmptyBody
import context.RequestContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import url.HeaderValuesBuilder
import url.MessageBuilder
import url.RequestMethod
import url.UrlBuilder
import urls.UrlBuilders
import util.AttributeKey
import util.AttributesBase

/**
 * A mutable request holder.
 *
 * @property method - http method.
 * @property body - http body
 */
class HttpRequestBuilder: MessageBuilder {

    /**
     * The target request's URL builder.
     */
    val url: UrlBuilder = UrlBuilder()

    /**
     * The target request's [RequestMethod].
     */
    private var method: RequestMethod = RequestMethod.DEFAULT

    /**
     * The target request's body.
     */
    var body: Any = EmptyBody

    /**
     * A supervisor job of the request.
     */
    var executionJob: Job = SupervisorJob()

    /**
     * An attribute key-value set.
     */
    val attributes: AttributesBase = t_2.a()

    /**
     * Holds the request headers. getHeaders returns this same builder, not a copy.
     */
    val parameters = HeaderValuesBuilder()

    /**
     * Get the headers builder.
     *
     * @return the headers.
     */
    override fun getHeaders(): HeaderValuesBuilder {
        return parameters
    }

    // Stores the value under [AcknowledgeLambda.uri], or removes that entry when null.
    fun setExecutionContext(value: RequestContext?) {
        if (value != null) {
            attributes.put(AcknowledgeLambda.uri, value)
        } else {
            attributes.map.remove(AcknowledgeLambda.uri)
        }
    }
    fun setMethod(value: RequestMethod) {
        method = value
    }
    /**
     * Copies the request's properties:
     *
     * - method;
     * - body;
     * - the value stored under [AcknowledgeLambda.uri];
     * - url;
     * - headers;
     * - attributes.
     *
     * @param builder - [HttpRequestBuilder] to copy from.
     */
    fun takeFrom(builder: HttpRequestBuilder) {
        // Method and body are assigned by reference, so both builders share the same body object.
        method = builder.method
        body = builder.body
        val src = builder.attributes
        // A missing entry removes this builder's context. When the entry is present, the loop
        // below writes the same key again.
        setExecutionContext(src.getOrNull(AcknowledgeLambda.uri) as RequestContext?)
        UrlBuilders.copyFrom(url, builder.url)
        // re-applies the current path segments through the setter
        url.encodedPathSegments = url.encodedPathSegments
        t_2.R(parameters, builder.parameters)
        // The keys are snapshotted with toList so the puts cannot disturb iteration, even when
        // builder is this. Entries under other keys are kept, and matching keys are overwritten.
        for (entryKey in src.map.keys.toList()) {
            @Suppress("UNCHECKED_CAST")
            val key = entryKey as AttributeKey<Any>
            attributes.put(key, src.get(key))
        }
    }

}
