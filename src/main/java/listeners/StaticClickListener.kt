package listeners

import android.util.Log
import android.view.View

/**
 * A click listener for views that only have to take the tap so it does not reach the views under
 * them (the stamp overlay, the touch blocker); [source] names the view in the log.
 */
class StaticClickListener(private val source: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        Log.d("StaticClickListener", "tap taken by view $source")
    }
}
