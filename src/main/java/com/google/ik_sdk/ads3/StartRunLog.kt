/*
 * Supplies the fixed log text marking the start of a run.
 */
package com.google.ik_sdk.ads3

internal object StartRunLog : Function0<String> {
    override fun invoke(): String = "start run"
}
