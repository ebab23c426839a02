/*
 * Supplies a fixed log message reporting that first-open check1 passed.
 */
package com.google.ik_sdk.ads

object FirstOpenCheck1Log : Function0<String> {
    override fun invoke(): String {
        return "FirstOpenApp run check1 true";
    }
}
