/*
 * Connection kinds, each with its lowercase name; WIFI gives "wifi".
 */
package app.ads5

enum class NetworkType {
    ETHERNET,
    WIFI,
    CELLULAR,
    UNKNOWN;

    val lowerName: String = name.lowercase()
}
