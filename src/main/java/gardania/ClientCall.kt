/*
 * Builds an HttpClientCall that copies an existing call's request and re-wraps its response around
 * a new body channel. Both parts point back at this new call.
 */
package gardania

import clientcall.ClientRequest
import clientcall.HttpClientCall
import io.ktor.utils.io.n_2
import provider.HttpClient

class ClientCall(
    client: HttpClient,
    bodyChannel: n_2,
    call: HttpClientCall
) : HttpClientCall(client) {


    init {
        request = ClientRequest(this, call.request())
        response = CallDelegate(this, bodyChannel, call.response())
    }

}
