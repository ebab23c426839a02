/*
 * Lists the two ad types, each carrying its uppercase string value.
 */
package com.dortalor.android.sdk.ads.model

enum class DortaLorAdType(var value: String) {
    DISPLAY("DISPLAY"),
    VIDEO("VIDEO")
}
