/*
 * Function object returning an Advertising's advertisingId by delegating to its property
 * reference.
 */
package app.ads5

object FieldSelectorA : Function1<Advertising, String> by Advertising::advertisingId
