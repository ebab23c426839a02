/*
 * Builds the browser screen's composable content in three nested levels selected by kind. Kind 0
 * wraps the rest in WindowThemeHost.ThemedWindowContent, the else branch wraps further content in
 * b_2.g, and kind 1 renders the page through renderBrowser. Each level passes the next one to
 * t_2.n0 as a new BrowserComposeLambda with a fixed integer key.
 */
package app.ads.ui

import app.ads5.WindowThemeHost

import com.moloco.sdk.internal.publisher.t_2

import app.compose.runtime.h_2

import io.tormera.sdk.open.ads.BrowserActivity

import mn.b_2

import t0.r_2

import v.d1_2

class BrowserComposeLambda(
    val activity: BrowserActivity,
    val kind: Int,
) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, changed: Int) {
        when (kind) {
            0 -> {
                WindowThemeHost.ThemedWindowContent(
                    false,
                    false,
                    t_2.n0(composer, -819893343, BrowserComposeLambda(activity, 2)),
                    composer,
                    384,
                    3
                )
            }

            1 -> {
                // BROWSER_URL_EXTRA must be present, because the !! operator throws
                // NullPointerException when it is missing.
                activity.renderBrowser(
                    activity.intent.getStringExtra("BROWSER_URL_EXTRA")!!, activity.isLoading.value == true, composer, 512
                )
            }

            else -> {
                b_2.g(
                    d1_2.c(o0.h_2.b),
                    null,
                    r_2.d,
                    0L,
                    null,
                    0.0F,
                    t_2.n0(composer, -819893451, BrowserComposeLambda(activity, 1)),
                    composer,
                    1572870,
                    58
                )
            }
        }
    }
}
