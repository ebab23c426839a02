// Stand-in for a Vungle internal (com.vungle.ads.internal.presenter.x_2): the presenter of a dialog shown over an ad; it notes the dismissal.
package com.vungle.ads.internal.presenter

import android.content.DialogInterface

class x_2(private val onDismissed: (() -> Unit)? = null) {
    var dismissed: Boolean = false
        private set

    companion object {
        /** The dialog's dismiss hook. */
        @JvmStatic
        fun b(presenter: x_2, dialog: DialogInterface?) {
            presenter.dismissed = true
            presenter.onDismissed?.invoke()
        }
    }
}
