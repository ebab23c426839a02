/*
 * Adds a nullable tag to the URL-and-headers type it extends.
 */
package app.ads5

import androidx.appcompat.app.n0_2
import java.net.URL

class TaggedUrlRequest(
    url: URL?,
    headers: Map<String, String>,
    val tag: String?,
) : n0_2(url, headers)
