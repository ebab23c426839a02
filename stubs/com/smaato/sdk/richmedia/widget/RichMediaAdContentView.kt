// Stand-in for Smaato's rich-media ad view (com.smaato.sdk.richmedia.widget.RichMediaAdContentView): an empty frame that keeps its presenter and callback.
package com.smaato.sdk.richmedia.widget

import android.content.Context
import com.smaato.sdk.core.ui.AdContentView
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenter

class RichMediaAdContentView(
    context: Context,
    val mraidPresenter: MraidPresenter,
    val richMediaViewCallback: Callback,
) : AdContentView(context) {

    interface Callback {
        fun onAdExpanded(view: RichMediaAdContentView)
    }
}
