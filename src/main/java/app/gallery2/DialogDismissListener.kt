package app.gallery2

import android.app.Dialog
import android.view.View

/** A dialog's close button (kind 2, the folder video dialog's back arrow): dismisses [dialog]. */
class DialogDismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
