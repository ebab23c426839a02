package logging

import android.util.Log

/**
 * Builds the SDK's log lines by joining their parts in order (nulls read "null"), the way the
 * compiler's string templates do. The many names are the callers' names for the same join.
 */
object LogFormatter {
    @JvmStatic
    fun concat(vararg parts: Any?): String = join(*parts)

    @JvmStatic
    fun format(vararg parts: Any?): String = join(*parts)

    @JvmStatic
    fun join(vararg parts: Any?): String {
        val sb = StringBuilder()
        for (part in parts) sb.append(part)
        return sb.toString()
    }

    @JvmStatic fun concat3(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun callback(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun config(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun formatOne(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun formatPair(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun formatTriple(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun formatSuffix(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun joinTwo(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun joinThree(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun wrap(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun buildKey(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun e(vararg parts: Any?): String = join(*parts)
    @JvmStatic fun f(vararg parts: Any?): String = join(*parts)

    /** Ends a generated toString(): appends the last value and the closing character. */
    @JvmStatic
    fun finish(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendBoolean(sb: StringBuilder, value: Boolean, end: Char): String = finish(sb, value, end)

    /** Writes prefix + value to the debug log under the given tag. */
    @JvmStatic
    fun log(prefix: String, value: Any?, tag: String) {
        Log.d(tag, prefix + value)
    }

    @JvmStatic fun debugLog(prefix: String, value: Any?, tag: String) = log(prefix, value, tag)
    @JvmStatic fun logWithPrefix(prefix: String, value: Any?, tag: String) = log(prefix, value, tag)
}
