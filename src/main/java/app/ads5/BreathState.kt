/*
 * Holds an integer trigger together with an optional network type and app state.
 */
package app.ads5

import app.state.AppState

data class BreathState(
    val trigger: Int,
    val connectionType: NetworkType?,
    val appState: AppState?
)
