package url

/** The bytes a URL may carry as they are: [safeChars] always, [unsafeChars] only where reserved characters are kept. */
object UrlSafeChars {
    val safeChars: Set<Byte> =
        (('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('-', '.', '_', '~')).map { it.code.toByte() }.toSet()

    val unsafeChars: Set<Byte> =
        listOf(':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', '+', ',', ';', '=')
            .map { it.code.toByte() }.toSet()
}

/** The byte as %XX with two upper-case hex digits. */
fun Byte.percentEncode(): String = "%" + String.format("%02X", toInt() and 0xFF)
