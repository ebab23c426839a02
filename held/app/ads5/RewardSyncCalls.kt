package app.ads5

/** Hands a reward the user earned on the claim screen to the reward sync, which claims it. */
suspend fun RewardSync.sendReward(reward: Reward) = claimReward(reward)
