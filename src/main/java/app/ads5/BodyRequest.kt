package app.ads5

import androidx.appcompat.app.n0_2
import java.net.URL

/** A request that posts the JSON text [d] to [url] with [headers]. */
class BodyRequest(url: URL?, headers: Map<String, String>, @JvmField val d: String) : n0_2(url, headers)
