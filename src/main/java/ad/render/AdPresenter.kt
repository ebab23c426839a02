/*
 * Chooses rendering behaviour from an integer type. It picks load timeouts from the mediation
 * name, and it builds a native ad ComposeView from the primary ad's assets, with one template for
 * type 12 and another for every other type. Companion helpers merge lists, look up a map, split
 * commas and cache o1_2 per Activity. show and release share static slots on d_2 and MraidActivity
 * so that one controller at a time holds the full-screen slot, and show launches nothing when
 * release refuses.
 */
package ad.render

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import actions.AdAction
import assets.NativeAssets
import com.moloco.sdk.internal.publisher.j_2
import com.moloco.sdk.internal.services.events.c_2
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.p_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.d0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2
import provider.StateProvider
import state.AdState
import ui.UntrackedActivity
import java.lang.ref.WeakReference
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * type is a public mutable field, so the timeout and template choices follow its value at call
 * time.
 */
class AdPresenter(@JvmField var type: Int) : t_2, StateProvider {

    // Only the listed types are kept; any other value falls back to 0.
    constructor(type: Int, unused: Int) : this(
        when (type) {
            // For example, 12 is not listed, so AdPresenter(12, 0) ends up with type 0 and takes
            // the non-12 branches; the primary constructor keeps any value.
            2, 3, 5, 6, 9, 10, 11, 14, 15, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27, 29 -> type
            else -> 0
        }
    )

    override fun createState(): Any {
        return AdState()
    }

    companion object {
        @JvmStatic
        fun <T> concat(list: List<T>?, list2: List<T>?): ArrayList<T> {
            val arrayList: ArrayList<T> = ArrayList<T>()
            if (list != null) {
                arrayList.addAll(list)
            }
            if (list2 != null) {
                arrayList.addAll(list2)
            }
            return arrayList
        }

        @JvmStatic
        fun collectValues(
            linkedHashMap: LinkedHashMap<d0_2, List<c0_2>>,
            key: d0_2
        ) = linkedHashMap[key]?.map { it.b } ?: emptyList()

        @JvmStatic
        fun release(controller: g_2): Boolean {
            // Returns false, changing nothing, only when a different controller is registered.
            // With no controller or this same controller it clears every shared slot and returns
            // true.
            val current = d_2.a.get() as p_2?
            if (current != null && current != controller) {
                return false
            }
            d_2.a = WeakReference(null)
            // With nothing registered, parent and group are null, so the safe call below skips
            // removeView without evaluating its argument.
            val parent = if (current != null) ((current as g_2).b.m.g as WebView?)?.parent else null
            val group = parent as? ViewGroup
            group?.removeView((current as g_2).b.m.g as WebView?)
            d_2.c = null
            (d_2.b.get() as Activity?)?.finish()
            d_2.b = WeakReference(null)
            return true
        }

        @JvmStatic
        fun show(
            controller: g_2,
            context: Context,
            options: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2,
            callback: a_2?
        ): Boolean {
            // If a different controller still holds the slot, show returns false without launching
            // anything.
            if (!release(controller)) {
                return false
            }
            // The callback, options.b and the controller go into static slots before the Activity
            // is started; the controller is held only weakly.
            MraidActivity.g = callback
            d_2.c = options.b
            d_2.a = WeakReference(controller)
            val intent = Intent(context, MraidActivity::class.java)
            // options.a travels as the CLOSE_DELAY_SECONDS extra of the launch intent.
            intent.putExtra("CLOSE_DELAY_SECONDS", options.a)
            // Needed because context may be an application context, and Android rejects
            // startActivity from a non-Activity context without this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }

        @JvmStatic
        fun forActivity(activity: Activity?): o1_2? {
            if (activity == null) {
                return o1_2()
            }
            val map = o1_2.d
            val existing = map[activity] as o1_2?
            if (existing != null) {
                return existing
            }
            if (!activity.isFinishing && !activity.isDestroyed && activity !is UntrackedActivity) {
                val created = o1_2()
                map[activity] = created
                return created
            }
            return null
        }

        @JvmStatic
        fun splitTags(tagsString: String): List<String> {
            // Without the empty check, split would return one empty tag. No trimming is done, so
            // "a, b" gives "a" and " b".
            return if (tagsString.isEmpty()) emptyList<String>() else tagsString.split(",")
        }
    }

    fun mediationTimeout(): Duration {
        // Type 9 gets 8 seconds under any of the three listed mediation names and 9 seconds
        // otherwise; other types get 26 or 14. A null mediationInfo counts as otherwise, so type 3
        // with no mediation yields 14 seconds.
        return when (type) {
            9 -> {
                val name = Moloco.mediationInfo?.name
                when (name) {
                    "MAX", "AdMob", "LevelPlay" -> 8.toDuration(DurationUnit.SECONDS)
                    else -> 9.toDuration(DurationUnit.SECONDS)
                }
            }
            else -> {
                val name = Moloco.mediationInfo?.name
                when (name) {
                    "MAX", "AdMob", "LevelPlay" -> 26.toDuration(DurationUnit.SECONDS)
                    else -> 14.toDuration(DurationUnit.SECONDS)
                }
            }
        }
    }

    override fun destroy() {
    }

    override fun createNativeAdView(
        context: Context,
        customUserEventBuilderService: c_2,
        visibilityState: e0_2?,
        primaryAd: j_2?,
        secondaryAd: j_2?,
        useCallback: Boolean,
        viewVisibilityTracker: AdPresenter,
        callback: com.moloco.sdk.internal.publisher.nativead.j_2?,
        nativeTemplate: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.h_2?,
    ): ComposeView? {
        // Both branches return null if the body, title or image asset is missing, while the CTA
        // and price assets may be null. Type 12 also needs a non-null result from t_2.i.
        return when (type) {
            12 -> {
                val template = com.moloco.sdk.internal.publisher.t_2.i(visibilityState, primaryAd) ?: return null
                val createBodyAsset = NativeAssets.createBodyAsset(visibilityState, primaryAd) ?: return null
                val createTitleAsset = NativeAssets.createTitleAsset(visibilityState, primaryAd) ?: return null
                val createImageAsset = NativeAssets.createImageAsset(visibilityState, primaryAd) ?: return null
                val createCtaAsset = NativeAssets.createCtaAsset(visibilityState, primaryAd)
                val createPriceAsset = NativeAssets.createPriceAsset(visibilityState, primaryAd)
                val action = AdAction(1, primaryAd)
                // callback is passed on only when useCallback is true; otherwise the view gets
                // null.
                com.bumptech.glide.d_2.k(
                    context,
                    com.moloco.sdk.internal.publisher.t_2.o0(
                        -459374721,
                        com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.a_2(
                            template, createBodyAsset, createCtaAsset, createTitleAsset, createPriceAsset,
                            createImageAsset, if (useCallback) callback else null, action
                        ),
                        true
                    )
                )
            }
            else -> {
                val createBodyAsset2 = NativeAssets.createBodyAsset(visibilityState, primaryAd) ?: return null
                val createTitleAsset2 = NativeAssets.createTitleAsset(visibilityState, primaryAd) ?: return null
                val createImageAsset2 = NativeAssets.createImageAsset(visibilityState, primaryAd) ?: return null
                val createCtaAsset2 = NativeAssets.createCtaAsset(visibilityState, primaryAd)
                val createPriceAsset2 = NativeAssets.createPriceAsset(visibilityState, primaryAd)
                val action = AdAction(1, primaryAd)
                com.bumptech.glide.d_2.k(
                    context,
                    com.moloco.sdk.internal.publisher.t_2.o0(
                        -1179933729,
                        com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.d_2(
                            createBodyAsset2, createCtaAsset2, createTitleAsset2, createPriceAsset2,
                            createImageAsset2, if (useCallback) callback else null, action
                        ),
                        true
                    )
                )
            }
        }
    }
}
