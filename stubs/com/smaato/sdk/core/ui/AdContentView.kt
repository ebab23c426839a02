// Stand-in for Smaato's ad content view (com.smaato.sdk.core.ui.AdContentView): an empty frame.
package com.smaato.sdk.core.ui

import android.content.Context
import android.widget.FrameLayout

open class AdContentView(context: Context) : FrameLayout(context) {
    open fun destroy() {
        removeAllViews()
    }
}
