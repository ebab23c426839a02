/*
 * Serves two separate uses chosen by clickType: 0 shows a move-result snackbar on the view from a
 * Boolean, and any other type wraps the view in a new full-size FrameLayout built from the given
 * Context.
 */
package app.callbacks2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar

class ViewWrapLambda(
    private val view: View,
    private val clickType: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {

        when (clickType) {
            0 -> {
                val b = p1 as Boolean
                if (b) {
                    Snackbar.make(view, "File Moved to Folder Successfully", Snackbar.LENGTH_SHORT).show()


                } else {
                    Snackbar.make(view, "File Moving to Folder Failed", Snackbar.LENGTH_SHORT)
                        .show()
                }
            }

            else -> {
                val ctx = p1 as Context

                // Only this branch returns a view; the snackbar branch falls through to return
                // Unit.
                return FrameLayout(ctx).apply {
                    addView(
                        view,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }

            }
        }
        return Unit
    }
}
