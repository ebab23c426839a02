/*
 * Holds an ad's cpi value, its optional Skip and Prompt settings, and its muted-audio flag.
 */
package app.ads5

data class AdvertisingConfig(
    val cpi: Double,
    val skip: Skip?,
    val prompt: Prompt?,
    val audioMuted: Boolean,
)
