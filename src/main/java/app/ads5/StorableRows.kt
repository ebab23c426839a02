package app.ads5

import android.database.Cursor
import app.events.StorableAdvertising
import app.events.StorableAdvertisingEvent
import app.events.StorableAnalyticEvent
import app.events.StorableReward
import com.google.gson.Gson

/** Reads the SDK's table rows (columns named as the entity fields) into entities. */
object StorableRows {
    private fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))

    private fun Cursor.optString(column: String): String? {
        val index = getColumnIndexOrThrow(column)
        return if (isNull(index)) null else getString(index)
    }

    private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

    fun analyticEvent(cursor: Cursor) = with(cursor) {
        StorableAnalyticEvent(long("timestamp"), string("id"), string("name"), string("sessionId"), string("cookieId"), string("payload"))
    }

    fun advertisingEvent(cursor: Cursor) = with(cursor) {
        StorableAdvertisingEvent(
            string("id"), string("adId"), long("timestamp"), string("eventType"), string("tracker"),
            string("payload"), string("sessionId"), string("cookieId"),
        )
    }

    /** The nested parts are stored as JSON text through [converter]. */
    fun advertising(cursor: Cursor, converter: EntityConverter) = with(cursor) {
        StorableAdvertising(
            string("id"), string("type"), string("contentType"), long("duration").toInt(),
            converter.fromJson(optString("source"), AdvertisingSource::class.java),
            converter.fromJson(optString("tracker"), AdTrackerUrls::class.java),
            converter.fromJson(optString("config"), StorableAdConfig::class.java),
            converter.fromJson(optString("auction"), AuctionBid::class.java),
            converter.fromJson(optString("targetApp"), StorableTargetApp::class.java),
            converter.fromJson(optString("asset"), StorableAdAsset::class.java),
            optString("campaignId"),
            long("isOutdated") != 0L,
        )
    }

    /** A reward row; the ad is stored as JSON text, the click source by its name (null: none). */
    fun reward(cursor: Cursor, converter: EntityConverter) = with(cursor) {
        StorableReward(
            string("id"), string("adType"), long("claimed") != 0L, long("timestamp"),
            optString("clickSource")?.let { CreativeType.valueOf(it) },
            converter.fromJson(optString("advertising"), Advertising::class.java)!!,
        )
    }
}

/** Turns the nested parts of a stored entity into JSON text and back ([kind] is not used). */
class EntityConverter(val kind: Int) {
    private val gson = Gson()

    fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    fun <T> fromJson(json: String?, type: Class<T>): T? = json?.let { gson.fromJson(it, type) }
}
