package app.time

import java.time.format.DateTimeFormatter
import java.util.Locale

/** Makes the date-time formatters the app writes timestamps with (ISO-8601 style, milliseconds). */
object FormatterFactory {
    fun create(locale: Locale): DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
}
