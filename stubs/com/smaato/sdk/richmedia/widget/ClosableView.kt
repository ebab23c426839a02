// Stand-in for Smaato's rich-media frame with a close button (com.smaato.sdk.richmedia.widget.ClosableView).
package com.smaato.sdk.richmedia.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

class ClosableView(context: Context) : FrameLayout(context) {

    private val closeButton: ImageButton = ImageButton(context)

    init {
        addView(closeButton)
    }

    fun getCloseButton(): View = closeButton
}
