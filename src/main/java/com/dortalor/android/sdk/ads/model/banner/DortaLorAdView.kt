/*
 * A banner container that loads an ad through a controller and reloads it on a refresh timer while
 * shown. loadAd resets state and, given a non-empty ad unit id, asks the controller for a banner
 * on the main thread; otherwise it reports an invalid unit to currentAdListener. Once isLoaded is
 * true, attaching the view or calling initRefresh starts a CountdownTimer, and detaching cancels
 * it. Gaining window focus stops a running timer, and losing focus starts a stopped one. Measured
 * height is capped at 56dp.
 */
package com.dortalor.android.sdk.ads.model.banner

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.sdk.ads.AdImplFactory
import com.dortalor.sdk.ads.AdLogger
import com.dortalor.sdk.ads.AdViewController
import com.dortalor.sdk.ads.AdViewListener
import com.dortalor.sdk.ads.CountdownTimer
import com.dortalor.sdk.ads.DisplayDensityHolder
import com.dortalor.sdk.ads.InterstitialRefreshTimer
import com.dortalor.sdk.ads.LayoutParamsFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import text.StringUtils
import units.DimensionConverter

class DortaLorAdView : FrameLayout {
    /**
     * Captured once at construction and never updated afterwards; onConfigurationChanged compares
     * each new orientation against it.
     */
    private val currentOrientation: Int
    private var countDownTimer: CountdownTimer? = null
    private var impl: AdViewController

    var adListener: DortaLorAdListener? = null
    var adUnitId = ""
    var adId = ""
    @JvmField
    var isLoaded = false
    @JvmField
    var isRecall = false
    var networkName = ""
    var revenue = 0.0

    val currentAdListener: DortaLorAdListener = AdViewListener(this)

    constructor(context: Context) : super(context) {
        currentOrientation = context.resources.configuration.orientation
        impl = AdImplFactory.create()

        // If building the layout params fails, the error is swallowed and layoutParams stays
        // unset.
        runCatching {
            layoutParams = LayoutParamsFactory.create(context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdLogger.logDebug("onAttachedToWindow")
        initRefresh()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // A null config, or an orientation unlike the one captured at construction, removes all
        // child views.
        if (newConfig == null || newConfig.orientation != currentOrientation) {
            AdLogger.logDebug("onConfigurationChanged")

            runCatching {
                removeAllViews()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AdLogger.logDebug("onDetachedFromWindow")
        cancelCountDownTimer()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        AdLogger.logDebug("onWindowFocusChanged $hasWindowFocus")

        handleReload(hasWindowFocus)
    }

    private fun handleReload(hasWindowFocus: Boolean) {
        if (hasWindowFocus) {
            countDownTimer?.let {
                val isRunning = synchronized(it) {
                    it.isRunning
                }
                if (isRunning) {
                    countDownTimer?.stop()
                }
            }
        } else {
            countDownTimer?.let {
                if (!it.isRunning()) {
                    countDownTimer?.start()
                }
            }
        }
    }

    fun initRefresh() {
        // Nothing refreshes until an ad has loaded, and a hidden or detached view skips timer
        // setup.
        if (!isLoaded) return

        if (visibility == View.VISIBLE) {
            if (!isAttachedToWindow) return
            AdLogger.logDebug("initRefresh start")
            val timer = countDownTimer
            // A new timer is created only when none exists or the current one is not initialized;
            // an initialized timer is kept as it is.
            if (timer == null || !timer.initialized) {
                cancelCountDownTimer()
                val newTimer: CountdownTimer = InterstitialRefreshTimer(this)
                countDownTimer = newTimer
                // Start the timer by posting its first tick message
                if (!newTimer.initialized) {
                    newTimer.initialized = true
                    newTimer.isRunning = false
                    newTimer.elapsedMillis = 0L
                    // Message code 1 is the tick that cancelCountDownTimer later removes, so both
                    // places must use the same code.
                    newTimer.handler!!.sendMessage(newTimer.handler!!.obtainMessage(1))
                }
            }
        }
    }

    fun loadAd() {
        isLoaded = false
        val impl = this.impl
        // Clears the previous error before each request.
        impl.lastError = DortaLorAdError.UNKNOWN
        if (StringUtils.isEmpty(adUnitId)) {
            currentAdListener.onAdFailedToLoad(DortaLorAdError.AD_UNIT_INVALID)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                impl.requestBanner(this@DortaLorAdView)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Limit the height to 56dp
        val desiredHeight = 56f * DisplayDensityHolder.displayMetrics.density
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(DimensionConverter.roundToInt(desiredHeight), MeasureSpec.AT_MOST)
        )
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.let {
            // Marks the timer uninitialized and removes its pending tick messages; the field is
            // then nulled so the next initRefresh builds a fresh timer.
            it.initialized = false
            it.handler!!.removeMessages(1)
        }
        countDownTimer = null
    }
}
