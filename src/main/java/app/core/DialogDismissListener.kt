/*
 * On dismissal, mode 0 treats target as a Boolean callback and calls it with true; other modes
 * cast target to x_2 and pass it, with the dialog, to x_2.b.
 */
package app.core

import android.content.DialogInterface
import com.vungle.ads.internal.presenter.x_2

class DialogDismissListener(val target: Any?, val mode: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Boolean) -> Unit
                callback(true)
            }
            else -> x_2.b(target as x_2, dialog)
        }
    }
}
