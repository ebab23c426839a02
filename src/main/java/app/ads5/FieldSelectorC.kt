package app.ads5

/**
 * Delegates invoke to Advertising::advertisingId and returns that string.
 */
object FieldSelectorC : Function1<Advertising, String> by Advertising::advertisingId
