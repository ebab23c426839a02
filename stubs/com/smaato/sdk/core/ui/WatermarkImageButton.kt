// Stand-in for Smaato's watermark button (com.smaato.sdk.core.ui.WatermarkImageButton): a plain image button.
package com.smaato.sdk.core.ui

import android.content.Context
import android.view.View
import android.widget.ImageButton

class WatermarkImageButton(context: Context) : ImageButton(context) {
    var onWatermarkClick: View.OnClickListener? = null

    companion object {
        /** A tap on the watermark: hands [view] to the button's handler, if one is set. */
        @JvmStatic
        fun a(button: WatermarkImageButton, view: View?) {
            button.onWatermarkClick?.onClick(view)
        }
    }
}
