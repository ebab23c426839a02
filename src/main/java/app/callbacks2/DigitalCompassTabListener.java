/*
 * On each tab selection, stores the tab position in the shared AppGlobals.version, moves the
 * fragment's ViewPager to that page, and for positions 0 to 2 logs two analytics events named
 * after that tab. Other positions change page but log nothing, and a null tab is ignored. Unselect
 * and reselect do nothing, so tapping the current tab again logs no event.
 */
package app.callbacks2;

import app.core.AnalyticsHelper;
import app.core.AppGlobals;
import com.ralvetix.gpscameranewproject.fragments.DigitalCompassFragment;
import com.google.android.material.tabs.TabLayout;

public final class DigitalCompassTabListener implements TabLayout.OnTabSelectedListener {
   public final DigitalCompassFragment fragment;

   public DigitalCompassTabListener(DigitalCompassFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      if (tab != null) {
         boolean locationReady = AppGlobals.locationReady;
         // QiblaTabListener writes this same static, so it holds the last selection from either
         // screen.
         AppGlobals.version = tab.getPosition();
         this.fragment.getViewPager().setCurrentItem(tab.getPosition());
         switch(tab.getPosition()) {
         case 0 :
            AnalyticsHelper.INSTANCE.logEvent2("Digicomscr_CamTab_View");
            AnalyticsHelper.INSTANCE.logActionEvent("Tap", "Digicomscr_CamTab_View");
            break;
         case 1 :
            AnalyticsHelper.INSTANCE.logEvent2("Digicomscr_ComTab_View");
            AnalyticsHelper.INSTANCE.logActionEvent("Tap", "Digicomscr_ComTab_View");
            break;
         case 2 :
            AnalyticsHelper.INSTANCE.logEvent2("Digicomscr_MapTab_View");
            AnalyticsHelper.INSTANCE.logActionEvent("Tap", "Digicomscr_MapTab_View");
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
