/*
 * Builds a log line that shows the Adjust app token and the production environment.
 */
package com.google.ik_sdk.ads4

internal object TokenMessageProvider : () -> String {
    override fun invoke(): String {
        return "token = ".plus(
            "YOUR_ADJUST_APP_TOKEN".trim()
        )
            .plus(", environment = production")
    }
}
