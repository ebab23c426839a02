package ym

import app.ads5.AdInteraction
import app.ads5.AnalyticEventMeta

/** Analytics events of the ad player's interactions. */
object AnalyticsEventFactory {
    fun interaction(interaction: AdInteraction): AnalyticEventMeta =
        AnalyticEventMeta("show_interaction", hashMapOf<String, Any?>("interaction" to interaction.name.lowercase()))
}
