/*
 * Handles clicks on the local gallery screen by mode: 0 and 1 move the fragment's pager to that
 * page, and any other mode navigates up and logs the back click.
 */
package app.gallery

import android.view.View
import app.core.AnalyticsHelper
import com.ralvetix.gpscameranewproject.fragments.localGallery.LocalGalleryFragment

class LocalGalleryClickListener(private val fragment: LocalGalleryFragment,private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
       when(mode){
           0->{
               fragment.binding.fragmentContainer.setCurrentItem(0)
           }
           1->{
               fragment.binding.fragmentContainer.setCurrentItem(1)
           }
           else->{
               // navController may be null, which skips navigation, but both analytics events are
               // still logged.
               fragment.navController?.navigateUp()
               AnalyticsHelper.logEvent2("Libraryscr_Back_Click")
               AnalyticsHelper.logActionEvent("Button", "Libraryscr_Back_Click")
           }
       }
    }
}
