package app.headers

/**
 * Header names whose values are sent one entry per value instead of comma-joined: the date
 * headers, whose values contain commas themselves.
 */
object HeaderRules {
    val perValueHeaders: Set<String> =
        setOf("Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since")
}
