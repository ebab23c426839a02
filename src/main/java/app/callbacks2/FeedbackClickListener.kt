package app.callbacks2

import android.view.View
import android.widget.Toast
import app.core.AnalyticsHelper
import com.ralvetix.gpscameranewproject.fragments.FeedbackFragment

/**
 * The feedback screen's buttons. Type 0 (back) leaves the screen. Type 1 (OK) needs some text in
 * the feedback field: with none it asks for it, otherwise it logs the submission, thanks the user
 * and leaves the screen (nothing is sent anywhere).
 */
class FeedbackClickListener(private val fragment: FeedbackFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> {
                val text = fragment.binding.etFeedback.text?.toString().orEmpty().trim()
                if (text.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please write your feedback", Toast.LENGTH_SHORT).show()
                    return
                }
                AnalyticsHelper.logEvent2("feedback_submitted")
                Toast.makeText(fragment.requireContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show()
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
