package fallback

/** Shared empty values handed out where nothing was registered. */
object FallbackValues {
    @JvmField
    val EMPTY_MAP: Map<Any?, Any?> = emptyMap()
}
