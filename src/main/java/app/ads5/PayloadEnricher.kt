package app.ads5

import android.content.Context

/**
 * Builds the fields every tracked event carries about its ad. The key names are a guess in the
 * style of the SDK's other payload keys (snake case, "None" for an absent value).
 */
open class PayloadEnricher {
    open fun buildPayload(
        context: Context,
        adType: AdType2,
        ad: Advertising,
        objectId: String,
        attempt: Int,
        clickSource: CreativeType?,
        timestamp: String
    ): Map<String, String> = mapOf(
        "event_object_id" to objectId,
        "ad_id" to ad.id,
        "campaign_id" to (ad.campaignId ?: "None"),
        "ad_format" to adType.name.lowercase(),
        "content_type" to ad.contentType,
        "attempt" to attempt.toString(),
        "click_source" to (clickSource?.name?.lowercase() ?: "None"),
        "timestamp" to timestamp,
        "package_name" to context.packageName,
    )
}
