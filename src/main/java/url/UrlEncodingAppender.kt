/*
 * Encodes bytes one at a time into a shared StringBuilder, so it can be passed wherever a (Byte)
 * -> Unit callback is taken.
 */
package url

class UrlEncodingAppender(private val spaceAsPlus: Boolean, private val out: StringBuilder, private val keepUnsafe: Boolean) : (Byte) -> Unit {
    override fun invoke(byte: Byte) {
        when {
            // A space becomes '+' or %20. Bytes in safeChars, and bytes in unsafeChars only while
            // keepUnsafe is false, pass through as characters. All other bytes are
            // percent-encoded.
            byte == ' '.code.toByte() -> if (spaceAsPlus) out.append('+') else out.append("%20")
            (byte in UrlSafeChars.safeChars) || (!keepUnsafe && byte in UrlSafeChars.unsafeChars) -> out.append(byte.toInt().toChar())
            else -> out.append(byte.percentEncode())
        }
    }

}
