// Stand-in for FairBid's banner types (com.fyber.fairbid.ads.banner.BannerView, BannerOptions, BannerSize, BannerListener, BannerError): the view stays empty, each load answers no fill.
package com.fyber.fairbid.ads.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.fyber.fairbid.ads.ImpressionData

enum class BannerSize(val width: Int, val height: Int) { SMART(0, 50), MREC(300, 250) }

class BannerOptions {
    var isAdaptive: Boolean = false
        private set
    var size: BannerSize = BannerSize.SMART
        private set

    fun setAdaptive(adaptive: Boolean): BannerOptions = apply { isAdaptive = adaptive }

    fun withSize(size: BannerSize): BannerOptions = apply { this.size = size }
}

class BannerError(val errorMessage: String?) {
    override fun toString(): String = "BannerError($errorMessage)"
}

interface BannerListener {
    fun onError(placementId: String, error: BannerError)
    fun onLoad(placementId: String)
    fun onShow(placementId: String, impressionData: ImpressionData)
    fun onClick(placementId: String)
    fun onRequestStart(placementId: String, requestId: String)
}

class BannerView(context: Context, val placementId: String) : FrameLayout(context) {
    private var listener: BannerListener? = null
    var options: BannerOptions? = null
        private set

    fun setBannerListener(listener: BannerListener?) {
        this.listener = listener
    }

    fun load(options: BannerOptions) {
        this.options = options
        // Unlike FairBid, nothing loads: the listener gets request start, then a "No fill" error,
        // on the main thread; the options are only kept.
        Handler(Looper.getMainLooper()).post {
            listener?.onRequestStart(placementId, placementId)
            listener?.onError(placementId, BannerError("No fill"))
        }
    }

    fun destroy() {
        listener = null
        removeAllViews()
    }

    companion object {
        /** The SDK's destroy hook for a banner view. */
        @JvmStatic
        fun a(view: BannerView) {
            view.destroy()
        }
    }
}
