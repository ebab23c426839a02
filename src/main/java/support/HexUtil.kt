package support

/** Hex digits and the shared buffer a SHA-256 digest is written into as hex (64 chars). */
object HexUtil {
    @JvmField
    val HEX_CHARS: CharArray = "0123456789abcdef".toCharArray()

    @JvmField
    val DIGEST_CHARS: CharArray = CharArray(64)
}
