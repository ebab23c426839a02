package app.gallery2

import app.files.EventTracker

/** The remote-config holder under the names RemoteConfigSaver and DesignConfigStore use for it. */
object AdUnitIds {
    @JvmField
    val config: EventTracker = AppPaths.statsTracker
}

internal val eventTracker: EventTracker get() = AppPaths.statsTracker
