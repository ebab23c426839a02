/*
 * Holds cpi, optional skip countdown and prompt state, and audio mute.
 */
package app.ads5

data class StorableAdConfig(
    val cpi: Double,
    val skip: SkipCountdownState?,
    val prompt: StorableAdPrompt?,
    val audioMuted: Boolean
)
