package com.dortalor.android.sdk.widgets

import ad.render.preShowWidgetAd
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The base of the SDK's widget ad views (banner, inline, collapsible, native). It holds the
 * screen it shows ads for ([j]), the loading ([p]) and ad ([adViewLayout]) containers, the
 * native template ([mAdLayout]), the ad on screen ([currentAd]), the show callback ([q]) and the
 * scopes the load and show work runs in. The load/show flow itself lives in the SDK's widget
 * routines (package ad.render), which work on these members.
 */
open class IKWidgetAdViewCore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Scope of the view's UI work; cancelled when the ad is released. */
    @JvmField
    val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Scope of the lookups a show waits for. */
    @JvmField
    val n: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Scope of the backup-banner routine. */
    @JvmField
    val m: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Scope of (re)load requests. */
    @JvmField
    val loadScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The screen (placement) the ads are for. */
    @JvmField
    var j: String = ""

    /** A load is in progress. */
    @JvmField
    var c: Boolean = false

    /** The last load ended in an ad. */
    @JvmField
    var b: Boolean = false

    /** The container the loading placeholder (shimmer) goes in. */
    @JvmField
    var p: ViewGroup? = null

    /** The caller's show callback (onAdShowed, onAdClick, onAdShowFail). */
    @JvmField
    var q: callback.AdShowCallback? = null

    @JvmField
    var adShowCallback: callback.AdShowCallback? = null

    @JvmField
    var adShowListener: callback.AdShowCallback? = null

    /** The container the ad's own view goes in. */
    @JvmField
    var adViewLayout: ViewGroup? = null

    @JvmField
    var adContainer: ViewGroup? = null

    /** The native template the ad is bound into; made by [createAdLayout] when none is set. */
    @JvmField
    var mAdLayout: IkmWidgetAdLayout? = null

    /** Layout resource of a custom loading placeholder; -1 uses the default one. */
    @JvmField
    var mLoadingAdLayout: Int = -1

    /** Layout resource of a custom native template; -1 uses a bare [IkmWidgetAdLayout]. */
    @JvmField
    var mNativeAdLayout: Int = -1

    @JvmField
    var currentAd: IKSdkBaseLoadedAd? = null

    @JvmField
    var currentScreenName: String? = null

    @JvmField
    var currentDetail: IKSdkProdWidgetDetailDto? = null

    @JvmField
    var adFormat: IKAdFormat? = null

    @JvmField
    var nativeTemplate: IKNativeTemplate = IKNativeTemplate.NORMAL_LAYOUT

    @JvmField
    var isParentDestroyed: Boolean = false

    @JvmField
    var enableShimmer: Boolean = true

    @JvmField
    var mEnableFullView: Boolean = false

    init {
        p = FrameLayout(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        adViewLayout = FrameLayout(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        adContainer = adViewLayout
    }

    fun getAdViewLayout(): ViewGroup? = adViewLayout

    fun setNativeTemplate(template: IKNativeTemplate) {
        nativeTemplate = template
    }

    fun setEnableShimmer(enable: Boolean) {
        enableShimmer = enable
    }

    fun setMEnableFullView(enable: Boolean) {
        mEnableFullView = enable
    }

    /** Waits [delayMs], then runs the load for the current screen again. */
    open suspend fun a(delayMs: Long) {
        if (delayMs > 0) delay(delayMs)
        if (!isParentDestroyed && j.isNotEmpty()) performLoad(j)
    }

    /** Asks for a new ad for the current screen after [delayMs]. */
    open fun reloadAd(delayMs: Long) {
        loadScope.coroutineContext.cancelChildren()
        loadScope.launch { a(delayMs) }
    }

    /**
     * Starts the SDK's widget load flow for [screenId] (ad.render's preShowWidgetAd: premium check,
     * pre_show event, then AdLoadCoroutine in [uiScope], whose outcome reaches [q]).
     */
    protected open suspend fun performLoad(screenId: String) {
        c = true
        showLog("loadAd") { "screen: $screenId" }
        preShowWidgetAd(screenId)
    }

    /** The ad is on screen: the loading placeholder goes and the ad container shows. */
    fun n() {
        c = false
        b = true
        prepareShow()
    }

    fun prepareShow() {
        p?.removeAllViews()
        p?.visibility = View.GONE
        adViewLayout?.visibility = View.VISIBLE
        visibility = View.VISIBLE
    }

    fun prepareShowAd() = prepareShow()

    fun prepareForShow() = prepareShow()

    /** Clears the ad container for the next ad. */
    fun prepareForNewAd() {
        adViewLayout?.removeAllViews()
    }

    fun prepareAdView() = prepareShow()

    fun prepareAdLayout() = prepareShow()

    /** Takes the ad on screen away and releases it. */
    fun removeCurrentAd() {
        destroyAd(currentAd)
        currentAd = null
        adViewLayout?.removeAllViews()
    }

    fun clearOldAd() = removeCurrentAd()

    /** Releases the ad and stops all work of this view. */
    open fun releaseAd() {
        removeCurrentAd()
        p?.removeAllViews()
        c = false
        for (scope in listOf(uiScope, n, m, loadScope)) scope.coroutineContext.cancelChildren()
    }

    open fun setParentDestroy(destroyed: Boolean) {
        isParentDestroyed = destroyed
    }

    companion object {
        private const val TAG = "IKWidgetAdView"

        @JvmField
        var u: Boolean = false

        @JvmStatic
        fun showLog(tag: String, message: () -> Any?) {
            Log.d(TAG, "$tag: ${runCatching { message() }.getOrNull()}")
        }

        @JvmStatic
        fun logDebug(tag: String, message: () -> Any?) = showLog(tag, message)

        @JvmStatic
        fun d(tag: String, message: () -> Any?) = showLog(tag, message)

        @JvmStatic
        fun updateAdFormat(core: IKWidgetAdViewCore, format: IKAdFormat) {
            core.adFormat = format
        }

        /**
         * The native template for [core]: its custom layout if it has one, with the template's
         * title, body, call to action, icon and media views as the ones the networks bind; else a
         * bare one.
         */
        @JvmStatic
        fun createAdLayout(core: IKWidgetAdViewCore): IkmWidgetAdLayout {
            val layout = if (core.mNativeAdLayout != -1) {
                runCatching {
                    (android.view.LayoutInflater.from(core.context).inflate(core.mNativeAdLayout, null, false) as? IkmWidgetAdLayout)?.apply {
                        titleView = findViewById(R.id.my_ad_headline)
                        bodyView = findViewById(R.id.my_ad_body)
                        callToActionView = findViewById(R.id.my_ad_call_to_action_button)
                        iconView = findViewById(R.id.my_ad_icon)
                        mediaView = findViewById(R.id.my_ad_media)
                    }
                }.getOrNull()
            } else null
            return layout ?: IkmWidgetAdLayout(core.context)
        }

        @JvmStatic
        fun f(core: IKWidgetAdViewCore): IkmWidgetAdLayout = createAdLayout(core)

        /** Marks [ad] as gone from the cache and drops the network's ad object. */
        @JvmStatic
        fun destroyAd(ad: IKSdkBaseLoadedAd?) {
            ad ?: return
            ad.isRemove = true
            ad.listener = null
            ad.loadedAd = null
        }

        /** Makes [ad] the one on screen, releasing the one it replaces. */
        @JvmStatic
        fun g(core: IKWidgetAdViewCore, ad: IKSdkBaseLoadedAd?) {
            if (core.currentAd !== ad) destroyAd(core.currentAd)
            core.currentAd = ad
        }

        @JvmStatic
        fun bindLoadedAd(core: IKWidgetAdViewCore, ad: IKSdkBaseLoadedAd?) = g(core, ad)

        @JvmStatic
        fun showLoadedAd(core: IKWidgetAdViewCore, ad: IKSdkBaseLoadedAd?) {
            core.prepareShow()
            g(core, ad)
        }

        /** Records the widget config of the ad now shown. */
        @JvmStatic
        fun e(core: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto?) {
            core.currentDetail = detail
            core.currentScreenName = detail?.screenName ?: core.currentScreenName
        }

        @JvmStatic
        fun handleShowed(core: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto?) = e(core, detail)
    }
}
