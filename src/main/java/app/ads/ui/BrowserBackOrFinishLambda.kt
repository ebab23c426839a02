/*
 * Drives browser navigation: kind 0 moves the WebView back one page when a WebView exists, and any
 * other kind finishes the activity.
 */
package app.ads.ui

import io.tormera.sdk.open.ads.BrowserActivity

class BrowserBackOrFinishLambda(
    val activity: BrowserActivity,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.webView?.goBack()
            }

            else -> {
                activity.finish()
            }
        }
    }
}
