/*
 * Function object returning a screen-tagged log line when invoked.
 */
package com.google.ik_sdk.ads

class ScreenStartRunTracer(val screen: String) : () -> String {

    override fun invoke(): String = "screen = $screen start run"
}
