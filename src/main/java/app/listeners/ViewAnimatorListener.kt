/*
 * Applies each animation frame to the view chosen by the type fixed at construction. Some branches
 * store the animated float on the view and redraw it; the rest pass the view and the animator to a
 * static handler.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.View
import androidx.media3.ui.DefaultTimeBar
import com.dortalor.android.sdk.widgets.CommonCircleLoading

/**
 * Handles animations of views
 */
class ViewAnimatorListener(
    val view: View,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(type){
            0 -> {
                val bar = view as DefaultTimeBar
                // Stores the animated value in H and redraws only the area b, not the whole view.
                bar.H = animator.animatedValue as Float
                bar.invalidate(bar.b)
            }
            1 -> {
                com.applovin.exoplayer2.ui.b_2.a(view as com.applovin.exoplayer2.ui.b_2, animator)
            }
            2 -> {
                val loading = view as CommonCircleLoading
                loading.c = animator.animatedValue as Float
                // A view with no context is not redrawn. Instead, the branch tries to cancel j,
                // which stops further updates from reaching this branch.
                if (loading.context != null) {
                    loading.invalidate()
                } else {
                    try {
                        loading.j.cancel()
                    } catch (e: Exception) {
                        // failures while cancelling are ignored
                    }
                }
            }
            else -> {
                io.bidmachine.media3.ui.DefaultTimeBar.b(view as io.bidmachine.media3.ui.DefaultTimeBar, animator)
            }
        }
    }
}
