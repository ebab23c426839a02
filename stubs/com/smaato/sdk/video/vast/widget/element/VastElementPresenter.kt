// Stand-in for Smaato's VAST element widgets (com.smaato.sdk.video.vast.widget.element.VastElementPresenter, VastElementPresenterImpl, VastElementView, VastElementException).
package com.smaato.sdk.video.vast.widget.element

class VastElementException(message: String?) : Exception(message)

interface VastElementView

interface VastElementPresenter {
    fun onRenderProcessGone()
}

open class VastElementPresenterImpl : VastElementPresenter {
    var view: VastElementView? = null
        private set
    var lastError: VastElementException? = null
        private set

    override fun onRenderProcessGone() {
        view = null
    }

    fun onError(error: VastElementException) {
        lastError = error
    }

    companion object {
        /** Attaches the element's view. */
        @JvmStatic
        fun d(presenter: VastElementPresenterImpl, view: VastElementView?) {
            presenter.view = view
        }
    }
}
