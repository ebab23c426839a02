/*
 * Holds one ad's identity, media details, tracking URLs, configuration, auction data, target app
 * and asset. It replaces the generated hash and text form with hand-written ones.
 */
package app.ads5

data class Advertising(
    val id: String,
    val type: Int,
    val contentType: String,
    val duration: Int,
    val source: AdvertisingSource,
    val tracker: AdvertisingTrackerUrls,
    val config: AdvertisingConfig,
    val auction: AdvertisingAuction,
    val targetApp: TargetApp,
    val campaignId: String?,
    var isOutdated: Boolean,
    val asset: Result2,
) {

    /**
     * Folds every field in declaration order with the usual multiply-by-31 step. Types 0 and 1
     * both add 0, and type 3 adds 2.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // type 0 stands for no type, any other value is one above the type's index
        result = 31 * result + (if (type == 0) 0 else type - 1)
        result = 31 * result + contentType.hashCode()
        result = 31 * result + duration
        result = 31 * result + source.hashCode()
        result = 31 * result + tracker.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + auction.hashCode()
        result = 31 * result + targetApp.hashCode()
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        // isOutdated is a var that both the hash and equality read, so flipping it changes where
        // the ad lands in a hashed collection.
        result = 31 * result + (if (isOutdated) 1 else 0)
        result = 31 * result + asset.hashCode()
        return result
    }

    /**
     * Only type 1 prints as VAST; every other type, 0 included, prints as null.
     */
    override fun toString(): String =
        "Advertising(id=$id, type=${if (type == 1) "VAST" else "null"}, contentType=$contentType, " +
            "duration=$duration, source=$source, tracker=$tracker, config=$config, auction=$auction, " +
            "targetApp=$targetApp, campaignId=$campaignId, isOutdated=$isOutdated, asset=$asset)"
}
