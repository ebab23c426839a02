/*
 * Exposes one shared English-locale DateTimeFormatter from FormatterFactory, fixed to the UTC
 * zone.
 */
package app.ads5

import app.time.FormatterFactory
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

object DateFormats {
    val utcFormatter: DateTimeFormatter = FormatterFactory.create(Locale.ENGLISH)
        .withZone(TimeZone.getTimeZone("UTC").toZoneId())
}
