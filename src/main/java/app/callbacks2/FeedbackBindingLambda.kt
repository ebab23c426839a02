/*
 * Works as a no-argument function for FeedbackFragment: type 0 inflates and returns a new
 * FragmentFeedbackBinding from the fragment's inflater, and any other type casts the fragment's
 * context to MainActivity and returns Unit.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.databinding.FragmentFeedbackBinding
import com.ralvetix.gpscameranewproject.fragments.FeedbackFragment

class FeedbackBindingLambda (private val fragment: FeedbackFragment, private val type: Int):
    () -> Any? {


    override fun invoke(): Any? {
        when (type) {
            0 -> {
                return FragmentFeedbackBinding.inflate(fragment.layoutInflater)

            }

            else -> {
                (fragment.context as MainActivity)
                return Unit
            }
        }
    }
}
