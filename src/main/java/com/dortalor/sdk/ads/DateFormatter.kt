package com.dortalor.sdk.ads

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Creation times of served ads: UTC timestamps like "2024-01-31T12:00:00Z". */
object DateFormatter {
    /** The creation time as the response gives it; "" when the response has none. */
    fun format(createdAt: String?): String = createdAt.orEmpty()
}

/** This UTC timestamp in milliseconds; 0 when it can't be parsed. */
fun String.parseTimestamp(): Long {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        dateFormat.parse(this)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }
}
