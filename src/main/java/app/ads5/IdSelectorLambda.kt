/*
 * Selects the advertisingId string from an Advertising value, possibly null.
 */
package app.ads5

object IdSelectorLambda : (Advertising) -> String? {
    override fun invoke(advertisingId: Advertising) = advertisingId.advertisingId
}
