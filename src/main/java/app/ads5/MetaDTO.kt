/*
 * Holds app, publisher and playback settings read from the manifest's meta object, with each
 * property bound by JsonName to its snake_case key. appId and appStoreId are the only non-null
 * fields; all others are nullable, so readers must choose a fallback when a value is null.
 */
package app.ads5

import json.JsonName
import java.util.ArrayList

/**
 * Property names need not match keys: the unqualified playback_skip_enabled and
 * playback_skip_delay keys fill the Rewarded properties, while interstitial skip has its own keys.
 * The Seconds suffixes appear only in property names, so a rename must keep each JsonName key
 * unchanged.
 */
data class MetaDTO(
    @JsonName("app_id") val appId: String,
    @JsonName("app_store_id") val appStoreId: String,
    @JsonName("title") val title: String?,
    @JsonName("platform") val platform: String?,
    @JsonName("bundle_id") val bundleId: String?,
    @JsonName("publisher_id") val publisherId: String?,
    @JsonName("publisher_name") val publisherName: String?,
    @JsonName("user_agent") val userAgent: String?,
    @JsonName("region") val region: String?,
    @JsonName("test_mode_enabled") val testModeEnabled: Boolean?,
    @JsonName("offline_appsheet_enabled") val offlineAppSheetEnabled: Boolean?,
    @JsonName("claim_reward_close_enabled") val claimRewardCloseEnabled: Boolean?,
    @JsonName("claim_reward_close_timeout") val claimRewardCloseTimeoutSeconds: Int?,
    @JsonName("claim_reward_automatic_appsheet_enabled") val claimRewardAutomaticAppsheetEnabled: Boolean?,
    @JsonName("claim_reward_automatic_appsheet_delay") val claimRewardAutomaticAppsheetDelaySeconds: Int?,
    @JsonName("playback_skip_interstitial_enabled") val playbackInterstitialSkipEnabled: Boolean?,
    @JsonName("playback_skip_interstitial_delay") val playbackSkipInterstitialDelaySeconds: Int?,
    @JsonName("playback_skip_enabled") val playbackSkipRewardedEnabled: Boolean?,
    @JsonName("playback_skip_delay") val playbackSkipRewardedDelaySeconds: Int?,
    @JsonName("is_external_analytics_enabled") val isExternalAnalyticsEnabled: Boolean?,
    @JsonName("is_fullscreen_cta_enabled") val isFullscreenCTAEnabled: Boolean?,
    @JsonName("is_event_detailed_reason_enabled") val isEventDetailedReasonEnabled: Boolean?,
    @JsonName("give_offline_reward_for_app_force_close") val giveOfflineRewardForAppForceClose: Boolean?,
    @JsonName("external_analytics_events") val externalAnalyticsEvents: ArrayList<String>?,
    @JsonName("ttl") val ttl: Int?
)
