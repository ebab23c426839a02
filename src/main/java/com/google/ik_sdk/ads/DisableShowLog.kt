/*
 * Supplies a fixed log message for the first-open disable-show check.
 */
package com.google.ik_sdk.ads

object DisableShowLog : Function0<String> {
    override fun invoke(): String {
        return "FirstOpenApp run check4 DISABLE_SHOW";
    }
}
