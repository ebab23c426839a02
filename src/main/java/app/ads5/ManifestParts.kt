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

/** The target app of a manifest ad entry. */
val AdDto.targetAppMeta: TargetAppDto?
    get() = targetApp

/** The icon URL of a target app. */
val TargetAppDto.iconUri: String?
    get() = iconUrl
