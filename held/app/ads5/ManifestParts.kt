package app.ads5

/** An ad entry of the manifest under the name the manifest manager maps from. */
typealias AdvertisingDTO = AdDto

/** The manifest's cache settings (max ads and such). */
val ManifestDTO.ConfigDTO.cacheConfig
    get() = cache

/** The manifest's global ad settings, used by ads that bring none. */
val ManifestDTO.ConfigDTO.configDto
    get() = ads

/** Resolves the assets of [ads] (AdResolver.resolveAds called as a function). */
suspend operator fun AdResolver.invoke(ads: List<Advertising>): List<Advertising> = resolveAds(ads)
