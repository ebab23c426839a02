/*
 * Maps an Advertising to its advertisingId through the delegated property reference.
 */
package app.ads5

object FieldSelectorB : Function1<Advertising, String> by Advertising::advertisingId
