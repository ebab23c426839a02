/*
 * Click handler for a dialog button that reports true to the listener when action is 0, false for
 * any other value, and then dismisses the dialog.
 */
package app.core

import android.app.AlertDialog
import android.view.View

class DialogChoiceClickListener(
    private val listener: (Boolean) -> Unit,
    private val alertDialog: AlertDialog,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        if (action == 0) {

            listener.invoke(true)
            alertDialog.dismiss()

        } else {

            listener.invoke(false)
            alertDialog.dismiss()

        }

    }
}
