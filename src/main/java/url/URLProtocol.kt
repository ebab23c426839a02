/*
 * Describes a URL scheme by its name and default port; the companion keeps HTTP and a lookup map
 * keyed by name.
 */
package url

public data class URLProtocol(public val name: String, public val defaultPort: Int) {

    /**
     * Any upper-case character makes construction throw IllegalArgumentException.
     */
    init {
        require(name.all { it.lowercaseChar() == it }) { "All characters should be lower case" }
    }

    public companion object {
        public val HTTP: URLProtocol = URLProtocol("http", 80)

        /**
         * associateBy keeps the last entry when names repeat.
         */
        public val protocolsByName: Map<String, URLProtocol> = listOf(
            HTTP,
            URLProtocol("https", 443),
            URLProtocol("", 80),
            URLProtocol("", 443),
            URLProtocol("socks", 1080)
        ).associateBy(URLProtocol::name)
    }
}
