/*
 * Formats a Date as UTC ISO-8601 text and parses it back, using java.time from API 26 and a
 * SimpleDateFormat fallback below that.
 */
package app.ads5

import android.os.Build
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.formatIso8601(): String =
	if (Build.VERSION.SDK_INT >= 26) {
		ISO8601DateTimeFormatter.format(toInstant())
	} else {
		// A new formatter is created per call because SimpleDateFormat is not thread-safe. The
		// output has no fractional seconds.
		val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
		format.timeZone = TimeZone.getTimeZone("UTC")
		format.format(this)
	}

fun String.parseIso8601(): Date =
	if (Build.VERSION.SDK_INT >= 26) {
		Date.from(ZonedDateTime.parse(this, ISO8601DateTimeFormatter).toInstant())
	} else {
		val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
		format.timeZone = TimeZone.getTimeZone("UTC")
		// Only text ending in a literal Z matches; any other text makes parse throw
		// ParseException.
		format.parse(this)!!
	}
