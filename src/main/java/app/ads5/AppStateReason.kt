package app.ads5

import lifecycle.AppStateMonitor
import tl.AdFormat

/** The ad format on screen, as the ad loader sets it before opening the store page. */
var AppStateMonitor.reason: AdFormat?
    get() = state.adFormat
    set(value) = setAdFormat(value)
