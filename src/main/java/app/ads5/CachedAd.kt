package app.ads5

import java.util.UUID

/**
 * A store-page ad the loader keeps ready for one app, under the random [id] it was made with.
 * AdLoader2 names it AdWithId (an import alias); the first commit's AdWithId holds an Advertising.
 */
class CachedAd(val id: UUID, val ad: RewardedAdListener2) {
    val adId: String
        get() = id.toString()
}
