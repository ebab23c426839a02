package app.ads5

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/** The ISO-8601 form DateUtils.kt writes and reads on API 26+: the same UTC pattern as below 26. */
val ISO8601DateTimeFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).withZone(ZoneOffset.UTC)

/** Call form of the Date extensions in DateUtils.kt. */
object DateUtils {
    @JvmStatic
    fun formatIso8601(date: Date): String = date.formatIso8601()

    @JvmStatic
    fun parseIso8601(text: String): Date = text.parseIso8601()
}
