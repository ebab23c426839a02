package app.compose

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import ads.interstitial.InterstitialAdManager
import com.google.ik_sdk.ads2.FindActivityLambda
import com.google.ik_sdk.ads4.ActivityMapLoader
import app.ads4.AdCallbackListener
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.databinding.ActivityMainBinding
import iap.IapDataConfig
import java.util.Locale
import app.settings.LanguageSetting
import java.util.WeakHashMap

/**
 * The app's facade to the ad SDK: screens pass an ad view or an interstitial holder with a
 * placement name (e.g. "mainscr_bottom") and a callback.
 *
 * Ad views are taken as plain [View]s and interstitial holders as `Any?`: a load remembers the
 * placement on its view (an SDK IkmWidgetAdView also loads its ad for it); an interstitial show has
 * the screen's InterstitialAdManager show the holder's placement and tells its callback whether an
 * ad was shown and closed (true) or not (false: no manager, no config, premium, too soon, no fill),
 * and the other callbacks hear false at once, so every flow behind an ad goes on.
 * It is also the in-app purchase data the application hands the SDK.
 */
class AdUtils : IapDataConfig {

    /** The main screen's drawer. */
    val drawer: DrawerLayout
        get() = requireMainBinding().drawerLayout

    companion object {
        private const val TAG = "AdUtils"
        private val instance = AdUtils()

        /** The placement each ad view was last loaded with. */
        private val placements = WeakHashMap<View, String>()

        /** The interstitial placement each screen's holder was loaded for ([loadInterstitial]). */
        private val interPlacements = WeakHashMap<Any, String>()

        /** The main activity's binding, kept while it is shown. */
        @JvmStatic
        var mainBinding: ActivityMainBinding? = null

        @JvmStatic
        fun getInstance(): AdUtils = instance

        @JvmStatic
        fun requireMainBinding(): ActivityMainBinding =
            mainBinding ?: throw IllegalStateException("The main screen is not shown")

        // ── Native layouts ─────────────────────────────────────────────────────────────

        /**
         * The SDK's native template (an IkmWidgetAdLayout) for a style key from the remote config:
         * "small", "medium", "no_icon", "with_icon", "media", "side_cta" or "smallest"; anything
         * else is the bottom template (icon and media).
         */
        @JvmStatic
        fun getNativeLayout(style: Any?): Int = when (style?.toString()?.lowercase(Locale.ROOT)) {
            "small" -> R.layout.native_ad_360_136
            "medium" -> R.layout.native_ad_360_250
            "no_icon" -> R.layout.native_ad_360_176
            "with_icon" -> R.layout.native_ad_360_140
            "media" -> R.layout.native_ad_360_190
            "side_cta", "smallest" -> R.layout.native_ad_360_88
            else -> R.layout.native_ad_360_276
        }

        @JvmStatic
        fun getAdId(key: Any?): Int = getNativeLayout(key)

        @JvmStatic
        fun getAdUnitId(key: Any?): Int = getNativeLayout(key)

        @JvmStatic
        fun adSizeFor(key: Any?): Int = getNativeLayout(key)

        @JvmStatic
        fun adTypeOf(key: Any?): Int = getNativeLayout(key)

        @JvmStatic
        fun parseAdType(key: Any?): Int = getNativeLayout(key)

        @JvmStatic
        fun resolve(key: Any?): Int = getNativeLayout(key)

        @JvmStatic
        fun resolveAdId(key: Any?): Int = getNativeLayout(key)

        // ── Banners and natives ────────────────────────────────────────────────────────

        private fun load(adView: View?, placement: String) {
            if (adView == null) return
            placements[adView] = placement
            Log.d(TAG, "load $placement")
            // The SDK's widget loads its own ad for the placement.
            (adView as? IkmWidgetAdView)?.loadAd(placement, null)
        }

        /** Loads the banner for [placement] into [adView]. */
        @JvmStatic
        fun loadBanner(adView: View?, placement: String) = load(adView, placement)

        /** Reloads the banner already placed in [adView]; [onLoaded] hears whether one showed. */
        @JvmStatic
        fun loadBanner(adView: View?, onLoaded: (Boolean) -> Any?) {
            reload(adView)
            onLoaded(false)
        }

        @JvmStatic
        fun loadBannerAd(adView: View?, placement: String) = load(adView, placement)

        @JvmStatic
        fun loadBannerAd(adView: View?, onLoaded: (Boolean) -> Any?) = loadBanner(adView, onLoaded)

        @JvmStatic
        fun loadWidgetAd(adView: View?, placement: String) = load(adView, placement)

        @JvmStatic
        fun loadAd(adView: View?, placement: String) = load(adView, placement)

        /**
         * Loads a native ad of layout [myAdId] for [adKey] into [adViewGroup], with the shimmer
         * [shimmerLayoutID] shown meanwhile; [iAdsResult] hears whether an ad showed.
         */
        @JvmStatic
        fun loadNativeAd(
            activity: Context,
            adViewGroup: View?,
            myAdId: Int,
            shimmerLayoutID: Int,
            adKey: String,
            iAdsResult: ((Boolean) -> Any?)? = null
        ) {
            (adViewGroup as? IkmWidgetAdView)?.apply {
                mNativeAdLayout = myAdId
                mLoadingAdLayout = shimmerLayoutID
            }
            load(adViewGroup, adKey)
            iAdsResult?.invoke(false)
        }

        @JvmStatic
        fun loadNativeAdFromContext(
            context: Context,
            adViewGroup: View?,
            myAdId: Int,
            shimmerLayoutID: Int,
            adKey: String
        ) = loadNativeAd(context, adViewGroup, myAdId, shimmerLayoutID, adKey)

        private fun reload(adView: View?) {
            val placement = adView?.let { placements[it] } ?: return
            Log.d(TAG, "reload $placement")
            (adView as? IkmWidgetAdView)?.reloadAd(0L)
        }

        /** Loads the view's ad again with its last placement; [other] is an extra view or callback. */
        @JvmStatic
        fun refreshAd(adView: View?, other: Any? = null) {
            reload(adView)
            if (other is View) reload(other)
        }

        @JvmStatic
        fun refreshBanner(adView: Any?, other: Any?) {
            if (adView is View) refreshAd(adView, other)
        }

        @JvmStatic
        fun refreshWidgetAd(adView: View?, other: Any?) = refreshAd(adView, other)

        @JvmStatic
        fun reloadAd(adView: View?, other: Any?) = refreshAd(adView, other)

        @JvmStatic
        fun resumeAd(adView: View?, other: Any?) = refreshAd(adView, other)

        @JvmStatic
        fun resumeAdView(adView: View?, other: Any?) = refreshAd(adView, other)

        @JvmStatic
        fun resumeBannerAd(adView: View?, other: Any?) = refreshAd(adView, other)

        /** Reloads [adView]'s ad and reports the outcome to [onDone]. */
        @JvmStatic
        fun updateAd(adView: View?, onDone: (Boolean) -> Any?) {
            reload(adView)
            onDone(false)
        }

        @JvmStatic
        fun showAd(adView: View?, onDone: (Boolean) -> Any?) = updateAd(adView, onDone)

        @JvmStatic
        fun attachAdListener(adView: View?, onLoaded: (Boolean) -> Any?) = updateAd(adView, onLoaded)

        @JvmStatic
        fun applyViewState(adView: View?, onDone: (Boolean) -> Any?) = updateAd(adView, onDone)

        /** Reloads [adView]'s ad, then runs [then]. */
        @JvmStatic
        fun attachAds(adView: View?, then: () -> Any?) {
            reload(adView)
            then()
        }

        /** Reloads both ad views of a screen. */
        @JvmStatic
        fun bindAds(adView: View?, secondView: View?) {
            reload(adView)
            reload(secondView)
        }

        /** Called when a full-screen ad closes or shows: nothing is kept between them here. */
        @JvmStatic
        fun refreshAdState() {
            Log.d(TAG, "ad state refreshed")
        }

        /** Logs which slot a click on the screen holding [adView] came from. */
        @JvmStatic
        fun logAdSlot(adView: View?, slot: Any?) {
            Log.d(TAG, "slot $slot on ${adView?.let { placements[it] }}")
        }

        @JvmStatic
        fun reportAdapterEvent(adapter: Any?, event: Any?) {
            Log.d(TAG, "adapter event $event from $adapter")
        }

        // ── Preloads and interstitials ─────────────────────────────────────────────────

        /** Preloads the ad of [placement]; [onLoaded] hears whether one is ready. */
        @JvmStatic
        fun preloadAd(placement: String, onLoaded: (Boolean) -> Any? = {}) {
            Log.d(TAG, "preload $placement")
            onLoaded(false)
        }

        @JvmStatic
        fun preloadNative(placement: String, onLoaded: (Boolean) -> Any?) = preloadAd(placement, onLoaded)

        @JvmStatic
        fun preloadNativeAd(placement: String, onLoaded: (Boolean) -> Any?) = preloadAd(placement, onLoaded)

        /** Loads the interstitial of [placement] for the screen's holder [interAd], which then shows that placement. */
        @JvmStatic
        fun loadInterstitial(placement: String, interAd: Any?, onLoaded: (Boolean) -> Any? = {}) {
            if (interAd != null) interPlacements[interAd] = placement
            preloadAd(placement, onLoaded)
        }

        @JvmStatic
        fun loadInterAd(placement: String, interAd: Any?, onLoaded: (Boolean) -> Any?) =
            loadInterstitial(placement, interAd, onLoaded)

        @JvmStatic
        fun loadInterstitialAd(placement: String, interAd: Any?, onLoaded: (Boolean) -> Any?) =
            loadInterstitial(placement, interAd, onLoaded)

        @JvmStatic
        fun setupInterAd(placement: String, interAd: Any?, onLoaded: (Boolean) -> Any?) =
            loadInterstitial(placement, interAd, onLoaded)

        /**
         * Shows the interstitial of [placement] through the screen's [InterstitialAdManager], then
         * calls [onDone] with whether one was shown and closed; the caller's flow goes on in
         * [onDone] either way (false at once without a manager). Without [activity] the SDK's
         * current activity shows it.
         */
        @JvmStatic
        fun showInterstitial(activity: Activity?, interAd: Any?, placement: String, onDone: (Boolean) -> Any?) {
            Log.d(TAG, "show $placement")
            val host = activity ?: ActivityMapLoader.appContext?.let { FindActivityLambda(it)() as? Activity }
            if (interAd is InterstitialAdManager && host is FragmentActivity) {
                interAd.showInterstitial(host, placement, AdCallbackListener({ shown: Boolean -> onDone(shown); Unit }, 2))
            } else {
                onDone(false)
            }
        }

        @JvmStatic
        fun showInterstitial(activity: Activity?, interAd: Any?, onDone: (Boolean) -> Any?) =
            showInterstitial(activity, interAd, interAd?.let { interPlacements[it] } ?: "exit_inter", onDone)

        @JvmStatic
        fun showInterstitialAd(activity: Activity?, interAd: Any?, placement: String, onDone: (Boolean) -> Any?) =
            showInterstitial(activity, interAd, placement, onDone)

        @JvmStatic
        fun showInterstitialAd(placement: String, interAd: Any?, onDone: (Boolean) -> Any?) =
            showInterstitial(null, interAd, placement, onDone)

        @JvmStatic
        fun showCameraInterstitial(activity: Activity?, interAd: Any?, placement: String, onDone: (Boolean) -> Any?) =
            showInterstitial(activity, interAd, placement, onDone)

        @JvmStatic
        fun showGalleryInterstitialAd(activity: Activity?, interAd: Any?, placement: String, onDone: (Boolean) -> Any?) =
            showInterstitial(activity, interAd, placement, onDone)

        @JvmStatic
        fun showAdThen(activity: Activity?, interAd: Any?, placement: String, onDone: (Boolean) -> Any?) =
            showInterstitial(activity, interAd, placement, onDone)

        /** [loadInterstitial] under the name the map screen calls when it sets up its holder. */
        @JvmStatic
        fun trackClickAndShowAd(placement: String, interAd: Any?, onDone: (Boolean) -> Any?) =
            loadInterstitial(placement, interAd, onDone)

        /** Shows the interstitial of [placement], then runs [localbackNavigationEvent]. */
        @JvmStatic
        fun showInterAd(activity: Activity?, interAd: Any?, placement: String, localbackNavigationEvent: () -> Any?) =
            showInterstitial(activity, interAd, placement) { localbackNavigationEvent() }

        // ── Language ───────────────────────────────────────────────────────────────────

        /** The language the screens follow (LanguageSetting's), e.g. "en". */
        @JvmStatic
        fun getLanguage(context: Context): String =
            LanguageSetting.getLanguageWithDefault(context, LanguageSetting.getDefaultLanguage(context)).toString()

        /** The locale for [language], or the context's own when it is empty. */
        @JvmStatic
        fun getLocale(context: Context, language: String?): Locale =
            if (language.isNullOrEmpty()) context.resources.configuration.locales[0] else Locale(language)
    }
}
