/*
 * Builds and shows the rate-us bottom sheet, one at a time, and wires its rating bar and buttons
 * to listeners that share state through Ref holders. The rating starts at 5 and is updated by
 * RatingSmileyListener. A background coroutine creates the ReviewManager and stores the ReviewInfo
 * when the request succeeds, and RateUsClickListener reads both at click time.
 * DialogDismissListener clears isDialogShowing, so a second call while the sheet is open returns
 * early.
 */
package app.rateus

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import app.listeners.ClickListener
import app.listeners.DialogClickListener
import app.utils.hideView

import com.ralvetix.gpscameranewproject.databinding.RateUsDialogBinding
import com.bumptech.glide.AppPreferences
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import android.util.Log

object RateUsDialog {
    /**
     * Set just before show() and cleared by DialogDismissListener; it keeps two sheets from
     * stacking.
     */
    var isDialogShowing = false

    @JvmStatic
    fun showRateUsDialog(
        activity: FragmentActivity, showDecide: Boolean, onDialogShown: (Boolean) -> Unit
    ) {
        if (isDialogShowing) return
        // Set by ReviewCompleteListener so that the dismiss following a finished review does not
        // report onDialogShown(false).
        val doNotInvokeDismissCallback = Ref.BooleanRef()

        val bottomSheetDialog = BottomSheetDialog(activity, R.style.CustomBottomSheetTheme)
        WeakReference(bottomSheetDialog)
        val rateUsDialogBinding = RateUsDialogBinding.inflate(
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        bottomSheetDialog.setContentView(rateUsDialogBinding.root)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val insetDrawable = InsetDrawable(colorDrawable, 0)
        // Starts at five, so pressing rate before the bar reports any change takes the review
        // branch.
        val tempRating = Ref.FloatRef().apply {
            element = 5f
        }

        bottomSheetDialog.window?.setBackgroundDrawable(insetDrawable)
        var reviewInfo: Ref.ObjectRef<Any?> = Ref.ObjectRef()
        val manager = Ref.ObjectRef<Any?>()
        // With showDecide the sheet opens on the llDecide layout instead of the rating layout.
        if (showDecide) {
            rateUsDialogBinding.llRateUs.hideView()
            rateUsDialogBinding.llDecide.visibility = View.VISIBLE
        }
        bottomSheetDialog.setOnDismissListener(
            DialogDismissListener(
                doNotInvokeDismissCallback, onDialogShown
            )
        )

        // A failure here is only logged. manager and reviewInfo then stay null, so a high rating
        // only closes the sheet after onDialogShown(true).
        CoroutineScope(Dispatchers.IO).launch {
            // Initialize the ReviewManager
            try {
                manager.element = ReviewManagerFactory.create(activity)
                val request = (manager.element as ReviewManager?)?.requestReviewFlow()
                // The result arrives asynchronously, so a click before it completes still sees a
                // null reviewInfo.
                request?.addOnCompleteListener { task: Task<ReviewInfo> ->
                    if (task.isSuccessful) {
                        reviewInfo.element = task.result
                    }
                }
            } catch (e: Exception) {
                Log.e("ratingflow", "Error initializing ReviewManager", e) // Log the exception
            }
        }


        // Every rating change goes into the same FloatRef that the rate button reads.
        rateUsDialogBinding.rateUsBar.onRatingBarChangeListener =
            RatingSmileyListener(tempRating, rateUsDialogBinding)
        rateUsDialogBinding.btRate.setOnClickListener(
            RateUsClickListener(
                onDialogShown, tempRating,
                reviewInfo, activity, rateUsDialogBinding, bottomSheetDialog, manager,
                doNotInvokeDismissCallback
            )
        )
        rateUsDialogBinding.llLoveIt.setOnClickListener(ClickListener(rateUsDialogBinding, 8))
        rateUsDialogBinding.llNotReally.setOnClickListener(
            DialogClickListener(
                rateUsDialogBinding, activity, onDialogShown, bottomSheetDialog, 1
            )
        )
        bottomSheetDialog.apply {
            // The preference is set whenever the sheet is shown, including the showDecide variant.
            AppPreferences.getInstance().putBoolean("showOnceInSession", true)
            isDialogShowing = true
            show()
        }


    }

}
