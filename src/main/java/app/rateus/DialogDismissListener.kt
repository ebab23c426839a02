/*
 * Dismiss handler for the rate-us sheet: it reports onDialogShown(false) unless the shared flag is
 * set, and it always clears RateUsDialog.isDialogShowing so the sheet can be shown again.
 */
package app.rateus

import android.content.DialogInterface

import kotlin.jvm.internal.Ref

class DialogDismissListener(
    private val doNotInvokeDismissCallback: Ref.BooleanRef,
    private val onDialogShown: (Boolean) -> Unit
) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!doNotInvokeDismissCallback.element) {
            onDialogShown(false)
        }
        RateUsDialog.isDialogShowing = false
    }

}
