/*
 * Carries an ad's cpi and an optional nested display config as read from JSON, with Gson
 * `SerializedName` keys (imported as `c_2`) mapping each field to its JSON name. `ConfigDTO` holds
 * skip, prompt and audio settings as nullable values, so a key missing from the JSON stays null
 * rather than taking a default. Both classes compare, hash and print by value, and the outer class
 * folds the nested config into its own equality and hash.
 */
package app.ads5

import com.google.gson.annotations.SerializedName as c_2

class AdConfigDTO(
    @c_2("config") internal val config: ConfigDTO?,
) {

    /**
     * `cpi` is not a constructor parameter, so an instance built in code always has 0.0; another
     * value only arrives when Gson fills the field from the "cpi" key.
     */
    @c_2("cpi")
    internal val cpi: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfigDTO) return false
        if (cpi != other.cpi) return false
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cpi.hashCode()
        // A null config contributes 0, so two DTOs with null configs and equal cpi hash the same.
        result = 31 * result + (config?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return ("AdConfigDTO(cpi=$cpi" +
            ", config=$config" +
            ')').toString()
    }

    /**
     * Every setting is a nullable var, so null means the key was absent and callers must choose
     * their own default.
     */
    class ConfigDTO {
        @c_2("skip_enabled") internal var skipEnabled: Boolean? = null
        @c_2("skip_countdown") internal var skipCountdown: Int? = null
        @c_2("skip_delay") internal var skipDelay: Int? = null
        @c_2("prompt_playback") internal var promptPlayback: Boolean? = null
        @c_2("prompt_dismiss") internal var promptDismiss: Boolean? = null
        @c_2("audio_muted") internal var audioMuted: Boolean? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfigDTO) return false
            if (skipEnabled != other.skipEnabled) return false
            if (skipCountdown != other.skipCountdown) return false
            if (skipDelay != other.skipDelay) return false
            if (promptPlayback != other.promptPlayback) return false
            if (promptDismiss != other.promptDismiss) return false
            if (audioMuted != other.audioMuted) return false
            return true
        }

        override fun hashCode(): Int {
            // Kotlin's `hashCode()` on a nullable receiver returns 0 for null, matching the `?: 0`
            // used for the other fields.
            var result = skipEnabled.hashCode()
            result = 31 * result + (skipCountdown?.hashCode() ?: 0)
            result = 31 * result + (skipDelay?.hashCode() ?: 0)
            result = 31 * result + (promptPlayback?.hashCode() ?: 0)
            result = 31 * result + (promptDismiss?.hashCode() ?: 0)
            result = 31 * result + (audioMuted?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return ("ConfigDTO(skipEnabled=$skipEnabled" +
                ", skipCountdown=$skipCountdown" +
                ", skipDelay=$skipDelay" +
                ", promptPlayback=$promptPlayback" +
                ", promptDismiss=$promptDismiss" +
                ", audioMuted=$audioMuted" +
                ')'.toString())
        }

    }
}
