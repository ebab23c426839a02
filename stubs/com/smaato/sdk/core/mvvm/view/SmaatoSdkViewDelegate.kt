// Stand-in for Smaato's ad view delegate (com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate): its taps go to the handler set on it.
package com.smaato.sdk.core.mvvm.view

import android.view.View

class SmaatoSdkViewDelegate {
    var onClick: View.OnClickListener? = null

    companion object {
        /** A tap on the delegate's ad view: hands [view] to its handler, if one is set. */
        @JvmStatic
        fun b(delegate: SmaatoSdkViewDelegate, view: View?) {
            delegate.onClick?.onClick(view)
        }
    }
}
