package app.ads5

/** The network the breath was taken on, which the synchronisers receive as their event. */
val BreathState.event: NetworkType?
    get() = connectionType
