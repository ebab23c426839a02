package app.background

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.dortalor.android.sdk.utils.IKUtils

/** The main screen's drawer listener: an opening drawer closes any expanded collapsible banner. */
class DrawerStateListener : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        IKUtils.closeOldCollapse()
    }
}
