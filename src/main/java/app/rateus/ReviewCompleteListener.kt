/*
 * Runs once the in-app review flow finishes, whether or not its task succeeded. It then sends the
 * user to the app's store listing and closes the rate-us sheet.
 */
package app.rateus

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import app.utils.hideView
import com.ralvetix.gpscameranewproject.databinding.RateUsDialogBinding
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.jvm.internal.Ref

class ReviewCompleteListener(
    private val context: Activity,
    private val bottomSheetDialog: BottomSheetDialog,
    private val rateUsDialogBinding: RateUsDialogBinding,
    private val doNotInvokeDismissCallback: Ref.BooleanRef
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        try {
            // Open app in Play Store
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.application.packageName)
                )
            )
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // Play Store not available, open in browser
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.application.packageName)
                )
            )
        }

        // The sheet is closed and its rating layout hidden whichever store link opened.
        bottomSheetDialog.dismiss()
        rateUsDialogBinding.llRateUs.hideView()

        // Setting the flag makes DialogDismissListener skip onDialogShown(false), since
        // onDialogShown(true) was already reported at click time.
        doNotInvokeDismissCallback.element = true
        bottomSheetDialog.dismiss()


    }

}
