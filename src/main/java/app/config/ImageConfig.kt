package app.config

/** Defaults of the background-blur loader. */
object ImageConfig {
    /** Blur level a new loader starts with (1: the picture as it is). */
    @JvmField
    var sharedValue: Int = 1
}
