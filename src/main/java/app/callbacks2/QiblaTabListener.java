/*
 * On each tab selection, writes the tab position to the shared AppGlobals.version, moves the
 * fragment's ViewPager to that page, writes a debug log line with the position, and for positions
 * 0 to 2 logs one tap action event. Other positions switch page without an event, and a null tab
 * is ignored. Unselect and reselect do nothing.
 */
package app.callbacks2;

import android.util.Log;

import app.core.AnalyticsHelper;
import app.core.AppGlobals;
import com.ralvetix.gpscameranewproject.fragments.QiblaCompassFragment;
import com.google.android.material.tabs.TabLayout;

public final class QiblaTabListener implements TabLayout.OnTabSelectedListener {
   public final QiblaCompassFragment fragment;

   public QiblaTabListener(QiblaCompassFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      if (tab != null) {
         boolean locationReady = AppGlobals.locationReady;
         // DigitalCompassTabListener writes this same static, so the last selection on either
         // screen wins.
         AppGlobals.version = tab.getPosition();
         this.fragment.getViewPager().setCurrentItem(tab.getPosition());
         Log.d("onTabSelected", "onTabSelected: " + tab.getPosition());
         switch(tab.getPosition()) {
         case 0 :
            AnalyticsHelper.INSTANCE.logActionEvent("Tap", "Qiblascr_CamTab_View");
            break;
         case 1 :
            AnalyticsHelper.INSTANCE.logActionEvent("Tap", "Qiblascr_CompassTab_View");
            break;
         case 2 :
            AnalyticsHelper.INSTANCE.logActionEvent("Tap", "Qiblacomscr_MapTab_View");
            break;
         }
      }

   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }
}
