package io.tormera.sdk

import app.ads5.RewardClaimError

/** Why the claim-rewards screen failed or closed: its [type] and an optional message. */
class ClaimRewardError(val type: RewardClaimError, message: String? = null) : Exception(message ?: type.name)
