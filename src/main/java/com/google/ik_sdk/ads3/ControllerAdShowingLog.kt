/*
 * Builds a log message with the controllerAdShowing flag each time it is invoked.
 */
package com.google.ik_sdk.ads3

class ControllerAdShowingLog(
    private val controllerAdShowing: Boolean,
) : () -> String {
    override fun invoke(): String {
        return "controllerAdShowing=$controllerAdShowing"
    }
}
