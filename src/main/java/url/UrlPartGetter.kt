/*
 * Returns one part of urlBuilder.urlString, chosen by index: 0 fragment, 1 password, 2 path, 3
 * path with query, 4 query, and any other value user. Each call scans the builder's current string
 * again, so the result follows later changes to the builder. Every case that looks for the host or
 * path skips the scheme name plus three characters.
 */
package url

class UrlPartGetter(
    private val urlBuilder: URLBuilder,
    private val index: Int
) : () -> String? {
    override fun invoke(): String? {
        when (index) {
            0 -> return with(
                urlBuilder.urlString.indexOf('#').let { if (it == -1) 0 else it + 1 }
            ) { if (this != 0) urlBuilder.urlString.substring(this) else "" }
            1 -> {
                // A null password yields null, and an empty one yields "" without any scanning.
                urlBuilder.password ?: return null

                return if (urlBuilder.password?.isEmpty() == true) ""
                else {
                    val userStart = urlBuilder.protocol.name.length + 3
                    val userEnd = urlBuilder.urlString.indexOf('@', 0)
                    val passwordStart = urlBuilder.urlString.indexOf(':', userStart) + 1

                    urlBuilder.urlString.substring(passwordStart, userEnd)
                }
            }
            2 -> {
                // An empty parameters collection yields "" before any scanning.
                return if (urlBuilder.parameters.isEmpty()) ""
                else {
                    // For "http" the offset is 7, and the path starts at the next '/'.
                    val startPathOffset = urlBuilder.protocol.name.length + 3
                    val pathBegin: Int = urlBuilder.urlString.indexOf('/', startPathOffset)
                    if (pathBegin == -1) {
                        ""
                    } else {
                        // The path ends before the first '?' or '#', or runs to the end when
                        // neither follows.
                        val encodedParametersEnd = urlBuilder.urlString.indexOfAny(charArrayOf('?', '#'), pathBegin)
                        when {
                            encodedParametersEnd != -1 -> urlBuilder.urlString.substring(pathBegin, encodedParametersEnd)

                            else -> urlBuilder.urlString.substring(pathBegin)
                        }
                    }
                }
            }
            3 -> {
                return with(urlBuilder.urlString.indexOf('/', urlBuilder.protocol.name.length + 3)) {
                    if (this == -1) "" else {
                        val fragmentBegin: Int = urlBuilder.urlString.indexOf('#', this)
                        when {
                            fragmentBegin == -1 -> urlBuilder.urlString.substring(this)

                            else -> urlBuilder.urlString.substring(this, fragmentBegin)
                        }
                    }
                }
            }
            4 -> {
                // The query starts after the first '?' anywhere in the string and stops at the
                // next '#'.
                return with(urlBuilder.urlString.indexOf('?').let { if (it == -1) 0 else it + 1 }) {
                    if (this == 0) "" else {
                        val fragmentBegin: Int = urlBuilder.urlString.indexOf('#', this)
                        when {
                            fragmentBegin == -1 -> urlBuilder.urlString.substring(this)

                            else -> urlBuilder.urlString.substring(this, fragmentBegin)
                        }
                    }
                }
            }
            else -> {
                // A null user yields null, and an empty one yields "".
                urlBuilder.user ?: return null

                return if (urlBuilder.user?.isEmpty() == true) ""
                else {
                    val hostStart = urlBuilder.protocol.name.length + 3
                    val hostEnd: Int = urlBuilder.urlString.indexOfAny(charArrayOf(':', '@'), hostStart)

                    urlBuilder.urlString.substring(hostStart, hostEnd)
                }
            }
        }
    }

}
