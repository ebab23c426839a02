/*
 * Keeps the shared rating in step with the bar and swaps the smiley image to match it.
 */
package app.rateus

import android.widget.RatingBar

import com.ralvetix.gpscameranewproject.databinding.RateUsDialogBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

import kotlin.jvm.internal.Ref

class RatingSmileyListener(
    private val tempRating: Ref.FloatRef,
    private val rateUsDialogBinding: RateUsDialogBinding
) :
    RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // The rating is stored before the image is chosen, so RateUsClickListener sees every
        // value, including fractional ones.
        tempRating.element = rating
        var drawableResId = R.drawable.ic_smiley_1
        // Only the whole values 0 to 5 have a case; any other value, such as 2.5, keeps the
        // ic_smiley_1 default.
        when (rating) {
            0f, 1f -> {
                drawableResId = R.drawable.ic_smiley_1
            }

            2f -> {
                drawableResId = R.drawable.ic_smiley_2
            }

            3f -> {
                drawableResId = R.drawable.ic_smiley_3
            }

            4f -> {
                drawableResId = R.drawable.ic_smiley_4
            }

            5f -> {
                drawableResId = R.drawable.ic_smiley_5
            }
        }
        rateUsDialogBinding.ivSmiley.setImageResource(drawableResId)
    }

}
