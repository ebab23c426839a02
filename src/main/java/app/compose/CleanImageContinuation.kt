package app.compose

object CleanImageContinuation {
    /** Fails for a composition local read where none was provided. */
    @JvmStatic
    fun reportMissing(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}
