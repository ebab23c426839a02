package network

import androidx.appcompat.app.n0_2
import java.net.URL

/** A request without a body: the URL [url] with [headers]. */
class SimpleRequest(url: URL?, headers: Map<String, String>) : n0_2(url, headers)
