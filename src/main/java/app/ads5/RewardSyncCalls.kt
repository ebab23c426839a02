package app.ads5

/* The calls RewardSync makes on its collaborators, under the names it uses. */

/** Adds a listener that is told on every network change whether a network is there now. */
fun NetworkStateMonitor.addListener(listener: (Boolean) -> Unit): () -> Unit =
    a { listener(currentType() != null) }

/** Hands the unclaimed rewards' ads to the loader, which tops up its per-app ad cache. */
fun AdLoader2.loadAds(ads: List<AdLinks>) = updateCache(ads)

/** The reward repository's database, under the name RewardSync uses. */
val RewardRepository.dao: RewardDatabase
    get() = database

/** Hands a reward the user earned on the claim screen to the reward sync, which claims it. */
suspend fun RewardSync.sendReward(reward: Reward) = claimReward(reward)
