package app.state

import tl.AdFormat
import tl.ProcessState

/** The app's process state and the ad format on screen (null: none) at one moment. */
data class AppState(
    val processState: ProcessState,
    val adFormat: AdFormat?,
)
