package media

/**
 * The creative formats an ad can have, by the name the manifest and the database give them.
 * Advertising keeps one as ordinal + 1 (0 for none); 1 is VAST.
 */
enum class CreativeType(val value: String) {
    VAST("VAST"),
}
