package app.ads5

/** Checks that a cached store-page ad is ready before it is reused; throws when it is not. */
class AdReadyCheck(ad: RewardedAdListener2) {
    init {
        check(ad.state == LoadState.LOADED) { "cached ad is ${ad.state}" }
    }
}
