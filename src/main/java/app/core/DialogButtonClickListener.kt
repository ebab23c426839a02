/*
 * Dismisses an AlertDialog on a view click and passes a Boolean to a callback. btnClick picks the
 * value and whether the callback runs before or after dismissal. The two constructors fill the
 * same fields and differ only in argument order and in the callback parameter's type.
 */
package app.core

import android.view.View
import androidx.appcompat.app.AlertDialog as p_2
import app.dialogs.DialogResultHandler

class DialogButtonClickListener : View.OnClickListener {
    // Selects which button action this listener performs
    val btnClick: Int
    val dialog: p_2
    val callback: (Boolean) -> Unit

    constructor(dialog: p_2, callback: DialogResultHandler, btnClick: Int) {
        this.btnClick = btnClick
        this.dialog = dialog
        this.callback = callback
    }

    override fun onClick(v: View) {
        // Codes 0 and 1 pass true and 2 passes false, each before dismissing; 3 passes true and
        // any other code passes false, after dismissing.
        when(btnClick) {
            0 -> {
                callback(true)
                dialog.dismiss()
            }
            1 -> {
                callback(true)
                dialog.dismiss()
            }
            2 -> {
                callback(false)
                dialog.dismiss()
            }
            3 -> {
                dialog.dismiss()
                callback(true)
            }
            else -> {
                dialog.dismiss()
                callback(false)
            }
        }
    }

    constructor(callback: (Boolean) -> Unit, dialog: p_2, btnClick: Int) {
        this.btnClick = btnClick
        this.callback = callback
        this.dialog = dialog
    }
}
