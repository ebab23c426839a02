/*
 * Supplies the fixed log text for mediation setup, built only when invoked.
 */
package com.google.ik_sdk.loader

internal object InitMediationLog : () -> String {
    override fun invoke() = "initMediation"
}
