/*
 * Supplies a fixed log message for the start of first-open check2.
 */
package com.google.ik_sdk.ads

object FirstOpenCheck2Log : Function0<String> {
    override fun invoke(): String {
        return "FirstOpenApp run check2";
    }
}
