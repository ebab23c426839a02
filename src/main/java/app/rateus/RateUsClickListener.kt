/*
 * Click handler for the sheet's rate button, which reads the rating, ReviewManager and ReviewInfo
 * through Ref holders that RateUsDialog fills in later. It always reports onDialogShown(true)
 * first, then either starts the Play in-app review flow or sends the user to the feedback screen.
 */
package app.rateus

import android.view.View

import androidx.fragment.app.FragmentActivity

import app.core.AnalyticsHelper
import app.utils.hideView
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.databinding.RateUsDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

import kotlin.jvm.internal.Ref

class RateUsClickListener(
    private val onDialogShown: (Boolean) -> Unit,
    private val tempRating: Ref.FloatRef,
    private val reviewInfo: Ref.ObjectRef<Any?>,
    private val context: FragmentActivity,
    private val rateUsDialogBinding: RateUsDialogBinding,
    private val bottomSheetDialog: BottomSheetDialog,
    private val manager: Ref.ObjectRef<Any?>,
    private val doNotInvokeDismissCallback: Ref.BooleanRef
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        onDialogShown(true)
        // Four stars or more go to the review flow. If reviewInfo is still null because the
        // request is pending or failed, the sheet is dismissed.
        if (tempRating.element >= 4.0f) {
            (reviewInfo.element as ReviewInfo?)?.let { info ->
                val task = (manager.element as ReviewManager?)?.launchReviewFlow(context, info)
                // When the review flow finishes, ReviewCompleteListener opens the store page and
                // closes the sheet.
                task?.addOnCompleteListener(
                    ReviewCompleteListener(
                        context,
                        bottomSheetDialog,
                        rateUsDialogBinding,
                        doNotInvokeDismissCallback
                    )
                )
                // Only an exact 5.0 is logged, so a rating of 4.5 starts the review but logs
                // nothing.
                if (tempRating.element == 5.0f) {
                    AnalyticsHelper.logEvent2("feedback_five_stars")
                }
            } ?: bottomSheetDialog.dismiss()

        } else {
            (context as MainActivity).navController.navigate(R.id.feedbackFragment, null)
            // Ratings below four, such as 3.5, have already navigated to feedbackFragment, which
            // needs the activity to be a MainActivity because of the cast; the rating layout is
            // hidden before the sheet closes.
            rateUsDialogBinding.llRateUs.hideView()
            bottomSheetDialog.dismiss()
        }
    }

}
