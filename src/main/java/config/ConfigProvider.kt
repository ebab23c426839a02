package config

import app.ads5.MetaDTO

/** Gives the SDK's screens the manifest settings ([getMeta]); null while no manifest is known. */
interface ConfigProvider {
    fun getMeta(): MetaDTO?

    /** The ad screen's view of the settings. */
    fun config(): AdScreenConfig? = getMeta()?.let { AdScreenConfig(it) }

    /** The same view, under the name the event trackers use. */
    fun current(): AdScreenConfig? = config()
}

/** The manifest settings one ad screen reads; a null answer means "use the default". */
class AdScreenConfig(val meta: MetaDTO) {
    /** Whether the close button may be shown (the manifest's close switch; GUESS of the field). */
    fun closable(): Boolean? = meta.claimRewardCloseEnabled

    /** Whether an app-forced close still counts as a normal close (no error). */
    fun allowForcedClose(): Boolean? = meta.giveOfflineRewardForAppForceClose

    fun detailedReasonEnabled(): Boolean? = meta.isEventDetailedReasonEnabled

    /** Whether the screen closes when the video completes online; the manifest has no such setting (default). */
    fun closeOnComplete(): Boolean? = null
}
