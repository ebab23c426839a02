/*
 * Handles the back buttons of the place search screen. Every clickAction navigates up through
 * NavHelper.navController, and only action 0 logs analytics first.
 */
package app.callbacks2

import android.view.View
import app.core.AnalyticsHelper
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import navutil.NavHelper

 class SearchBackClickListener(
        val searchFragment: SearchPlaceFragment,
        val clickAction: Int
) : View.OnClickListener {
        override fun onClick(view: View) {
                when (clickAction) {
                        0 -> {
                                AnalyticsHelper.logEvent2("Searchscr_Back_Click")
                                AnalyticsHelper.logActionEvent("Button", "Searchscr_Back_Click")
                                com.bumptech.glide.c_2.h_3++

                                val nav = NavHelper.navController(searchFragment)
                                // The Boolean returned by navigateUp is ignored, so nothing
                                // happens when there is nothing to pop.
                                nav.navigateUp()
                        }
                        else -> {
                                val nav = NavHelper.navController(searchFragment)
                                nav.navigateUp()
                        }
                }
        }
}
