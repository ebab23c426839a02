package ym

import app.ads5.AnalyticEventMeta
import app.ads5.reason
import io.tormera.sdk.ClaimRewardError

/** Analytics events of reward-claim failures. */
object RewardErrorEvents {
    /** The claim screen failed with [error]: its reason and message. */
    fun fromError(error: ClaimRewardError): AnalyticEventMeta =
        AnalyticEventMeta(
            "claim_reward_failed",
            hashMapOf<String, Any?>("reason" to error.type.reason, "detailed_reason" to error.message),
        )
}
