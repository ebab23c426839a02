package net.jalvovia

import date.Timestamp
import date.Timestamps
import io.ktor.utils.io.q_2
import kotlin.coroutines.CoroutineContext
import url.HeaderValues
import url.HeaderValuesImpl
import url.ProtocolVersion
import url.StatusCode

/**
 * Response data.
 *
 * @property status: response status.
 * @property requestTime: time of the request.
 * @property headers: response headers.
 * @property version: response HTTP protocol version.
 * @property body: response content.
 * @property callContext: response-specific scope.
 */
class HttpResponseData(
    val status: StatusCode,
    requestTime: Timestamp,
    headers: HeaderValuesImpl,

    val version: ProtocolVersion,
    body: q_2,
    val callContext: CoroutineContext,
) {

    /**
     * A map of header key-value pairs.
     */
    val headers: HeaderValues = headers

    /**
     * Time of the request.
     */
    val requestTime: Timestamp = requestTime

    /**
     * Time at which this response data was created.
     */
    val responseTime: Timestamp = Timestamps.create(null)

    /**
     * Actual response body.
     */
    val body: Any = body


    /**
     * Only the status appears in the string. Headers, body and call context are left out, so
     * logging a response never touches its body.
     */
    override fun toString(): String = "HttpResponseData=(statusCode=$status)"
}
