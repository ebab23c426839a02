package io.tormera.sdk

/** An ad the SDK can show, known by its creative's [objectId]. */
interface TormeraAd {
    val objectId: String
}
