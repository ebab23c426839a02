/*
 * Adapts a Kotlin callback to a Play services task success listener, using an integer fixed at
 * construction to pick how each result is delivered. Ids 0 to 5 hand the result straight to the
 * callback. Ids 6, 7 and any other id pass both the callback and the result to a separate helper,
 * so whether the callback runs depends on that helper.
 */
package listeners

import com.chartboost.sdk.impl.b2_2
import com.fyber.fairbid.qb_2
import com.google.android.gms.tasks.OnSuccessListener
import com.inmobi.media.K0

class SwitchSuccessListener(
    private val action: Int,
    private val callback: (result: Any?) -> Unit
) : OnSuccessListener<Any> {

    override fun onSuccess(result: Any?) {
        // Ids above 7, and negative ids, fall to the last branch.
        when (action) {
            0 -> callback(result)

            1 -> onSuccessMarkerLocation(result)

            2 -> onSuccessFragmentPause(result)

            3 -> onSuccessFragmentResume(result)

            4 -> onSuccessMainViewPager(result)

            5 -> onSuccessMainViewPagerCollapse(result)

            6 -> onSuccessSplashLaunch(result)

            7 -> splashWelcomeToMainScreen(result)

            else -> splash2WelcomeToMainScreen(result)
        }
    }

    private fun onSuccessMarkerLocation(it: Any?) {
        callback(it)
    }

    private fun onSuccessFragmentPause(it: Any?) {
        callback(it)
    }

    private fun onSuccessFragmentResume(it: Any?) {
        callback(it)
    }

    private fun onSuccessMainViewPager(it: Any?) {
        callback(it)
    }

    private fun onSuccessMainViewPagerCollapse(it: Any?) {
        callback(it)
    }

    private fun onSuccessSplashLaunch(it: Any?) {
        b2_2.a(callback, it)
    }

    private fun splashWelcomeToMainScreen(it: Any?) {
        qb_2.a(callback, it)
    }

    private fun splash2WelcomeToMainScreen(it: Any?) {
        K0.a(callback, it)
    }
}
