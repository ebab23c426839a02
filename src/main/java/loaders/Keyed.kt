package loaders

/** Builds the decoder that serves the ads [predicate] reports as available. */
interface Keyed {
    fun createDecoder(predicate: IsAdAvailablePredicate): Decoder
}
