/*
 * Lists the four ad formats, each carrying its lowercase string value.
 */
package com.dortalor.android.sdk.ads.model

enum class DortaLorAdFormat(var value: String) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    OPEN("open")
}
