/*
 * Handles browser events: kind 0 copies whether an OptionalValue holds a value into the activity's
 * isLoading state, and any other kind handles a back press.
 */
package app.ads.ui

import app.ads5.OptionalValue

import io.tormera.sdk.open.ads.BrowserActivity

class BrowserBackPressLambda(
    val activity: BrowserActivity,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as OptionalValue
                activity.isLoading.value = p1.hasValue
            }

            else -> {
                (activity.webView).also { it ->
                    (it).also { wv ->
                        val isLoading = activity.isLoading
                        when {
                            wv == null -> null
                            // A non-null WebView goes back only if it has history and isLoading is
                            // true; otherwise the activity finishes.
                            wv.canGoBack() && isLoading.value == true -> wv.goBack()

                            else -> {
                                activity.finish()
                            }
                        }
                    }

                    // With no WebView, the activity finishes only when isLoading is exactly false,
                    // so a null isLoading leaves it open.
                    if (it == null && activity.isLoading.value == false) {
                        activity.finish()
                    }
                }
            }
        }
    }
}
