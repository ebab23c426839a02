package loaders

/** Marks a decoder that a loader factory builds. */
interface Decoder
