// Stand-in for Smaato's image ad view (com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView): an empty frame.
package com.smaato.sdk.core.mvvm.model.imagead

import android.content.Context
import android.view.View
import com.smaato.sdk.core.ui.AdContentView

class ImageAdContentView(context: Context) : AdContentView(context) {
    companion object {
        /** A tap on the image: passes [view] on to [listener]. */
        @JvmStatic
        fun b(adView: ImageAdContentView, listener: View.OnClickListener, view: View?) {
            listener.onClick(view)
        }
    }
}
