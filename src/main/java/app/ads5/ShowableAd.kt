/*
 * Bundles an ad's type, id, advertising data and video player as one showable ad.
 */
package app.ads5

import io.tormera.sdk.TormeraAd

data class ShowableAd(
    val type: AdType2,
    override val objectId: String,
    val advertising: Advertising,
    val player: VideoAdPlayer
) : TormeraAd
