/*
 * Wraps an existing CallBase response so that it reports a different HttpClientCall and channel.
 * Attributes, request, response, status, version and coroutine context all still come from the
 * wrapped delegate.
 */
package gardania

import clientcall.HttpClientCall
import http.HttpMessage
import io.ktor.utils.io.n_2
import io.ktor.utils.io.q_2
import response.CallBase
import url.Attributes
import url.HttpProtocolVersion
import url.HttpStatusCode
import kotlin.coroutines.CoroutineContext

class CallDelegate(
    val call: HttpClientCall,
    channel: n_2,
    val delegate: CallBase,
) : CallBase() {

    val channel: q_2 = channel

    /**
     * Taken from the delegate, so work on this wrapper runs in the wrapped response's context.
     */
    override val coroutineContext: CoroutineContext = delegate.coroutineContext

    override fun call(): HttpClientCall {
        return call
    }

    /**
     * Returns the channel given to the constructor, never the delegate's own.
     */
    override fun channel(): q_2 {
        return channel
    }

    override fun attributes(): Attributes {
        return delegate.attributes()
    }

    override fun request(): HttpMessage {
        return delegate.request()
    }

    override fun response(): HttpMessage {
        return delegate.response()
    }

    override fun status(): HttpStatusCode {
        return delegate.status()
    }

    override fun version(): HttpProtocolVersion {
        return delegate.version()
    }

}
