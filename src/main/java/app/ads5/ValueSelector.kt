/*
 * Extracts the possibly null advertising id from an Advertising record.
 */
package app.ads5

internal object ValueSelector : Function1<Advertising, String?> {
    override fun invoke(it: Advertising) = it.advertisingId
}
