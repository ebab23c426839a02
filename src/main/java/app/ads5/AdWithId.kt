/*
 * Pairs an Advertising with a string ad id by extending AdLinks.
 */
package app.ads5

class AdWithId(id: String, ad: Advertising) : AdLinks(ad) {
    val adId: String = id
}
