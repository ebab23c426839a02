/*
 * Decides whether and how a widget shows an ad. show() rejects a GONE view, fetches the widget
 * detail through WidgetDetailFetcher on core.n and waits for it, then rejects a missing or
 * disabled detail; each rejection calls target.onAdShowFail with its own error code and returns. A
 * detail that passes is matched on adFormat against IKAdFormat values. Each branch passes its
 * label, "pre_show", core.j and "recall_ad" to "yes" to p_2.a, then hands core.j, core and the
 * detail to a format handler with a new AdListenerDispatcher numbered 0 to 4 by branch.
 */
package ad.render

import android.view.View
import com.google.ik_sdk.analytics.p_2
import com.google.ik_sdk.ads4.a0_2
import com.google.ik_sdk.banner3.c6_2
import com.google.ik_sdk.banner3.h3_2
import com.google.ik_sdk.banner3.j0_2
import com.google.ik_sdk.nativead.w2_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.async
import ad.render.InterstitialAdListener as WidgetAdTarget

/**
 * Core logic for fetching and displaying ads within a widget view.
 *
 * Performs the following in sequence:
 * 1. Guard checks (visibility, detail DTO availability, enable flag).
 * 2. Pre-show analytics tracking.
 * 3. Hands the ad to the handler for its format, with a [BaseUrlRepository] as callback.
 *
 * Guard failures are reported to [target].
 */
internal class AdManager2(
    private val core: IKWidgetAdViewCore,
    private val target: WidgetAdTarget,
) {
    /**
     * Fetches the widget detail from the SDK repository and routes
     * to the matching ad format handler.
     *
     * Reports [target.onAdShowFail] if any guard fails; an unknown
     * ad format is ignored.
     */
    suspend fun show() {
        // Only GONE is rejected; an INVISIBLE view passes this check.
        if (core.getVisibility() == View.GONE) {
            target.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            return
        }

        // Calling await at once after async makes show suspend until the fetch ends, and an
        // exception thrown in fetch is rethrown here.
        val d = core.n.async {
            WidgetDetailFetcher(core).fetch()
        }.await()

        // Null when AdConfigRepository.getInstance() returns null or findProdWidgetDetail returns
        // null for core.j.
        if (d == null) {
            target.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // enable is compared with true, so both false and null count as disabled.
        if (d.enable != true) {
            target.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        val adFormat = d.adFormat

        when {
            adFormat == IKAdFormat.BANNER.value -> {
                p_2.a(
                    "banner", "pre_show", core.j, "recall_ad" to "yes"
                )
                h3_2.h.a(
                    core.j, core, d, AdListenerDispatcher(core, target, 0), true
                )
            }

            // BANNER_INLINE and MREC share one handler, one label and dispatcher number 1.
            adFormat == IKAdFormat.BANNER_INLINE.value
                    || adFormat == IKAdFormat.MREC.value -> {
                p_2.a("banner_inline", "pre_show", core.j, "recall_ad" to "yes")
                c6_2.h.a(
                    core.j, core, d, AdListenerDispatcher(core, target, 1), true
                )
            }

            adFormat == IKAdFormat.BANNER_COLLAPSE.value -> {
                p_2.a(
                    "banner_collapse", "pre_show", core.j, "recall_ad" to "yes"
                )
                // The collapse branch calls a0_2.a() before its handler and, unlike the other
                // handlers, passes no trailing true.
                a0_2.a()
                j0_2.h.a(
                    core.j, core, d, AdListenerDispatcher(core, target, 2)
                )
            }

            adFormat == IKAdFormat.NATIVE.value -> {
                p_2.a(
                    "native", "pre_show", core.j, "recall_ad" to "yes"
                )
                // A layout already stored on core is reused; otherwise IKWidgetAdViewCore.f(core)
                // supplies one. A null result ends the branch with VIEW_GROUP_NULL reported to
                // target and to p_2.a as "show_failed".
                val mAdLayout = if (core.mAdLayout != null) core.mAdLayout else IKWidgetAdViewCore.f(core)
                if (mAdLayout == null) {
                    val e = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                    target.onAdShowFail(e)
                    p_2.a(
                        "native", "show_failed", core.j,
                        "recall_ad" to "yes",
                        "error_code" to e.code.toString(),
                        "message" to e.message
                    )
                    return
                }
                // Storing the layout lets the next show() take the reuse path instead of calling f
                // again.
                core.mAdLayout = mAdLayout
                w2_2.h.a(
                    core.j, core, mAdLayout, d,
                    AdListenerDispatcher(core, target, 3), true
                )
            }

            // Same steps and "native" labels as NATIVE; only the dispatcher number, 4, differs.
            adFormat == IKAdFormat.NATIVE_BANNER.value -> {
                p_2.a(
                    "native", "pre_show", core.j, "recall_ad" to "yes"
                )
                val mAdLayout = if (core.mAdLayout != null) core.mAdLayout else IKWidgetAdViewCore.f(core)
                if (mAdLayout == null) {
                    val e = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                    target.onAdShowFail(e)
                    p_2.a(
                        "native", "show_failed", core.j,
                        "recall_ad" to "yes",
                        "error_code" to e.code.toString(),
                        "message" to e.message
                    )
                    return
                }
                core.mAdLayout = mAdLayout
                w2_2.h.a(
                    core.j, core, mAdLayout, d,
                    AdListenerDispatcher(core, target, 4), true
                )
            }
        }
    }
}
