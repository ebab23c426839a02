/*
 * Shows a bitmap in one of the two image views inside DashboardFragmentNew's content binding:
 * action 0 fills content.primaryImage and any other action content.secondaryImage. Both branches
 * build a fresh ImageLoaderBuilder from the fragment's context, set its config level to 7, create
 * a request from the bitmap and load it into the view. requireContext throws IllegalStateException
 * when the fragment is detached, so run the task only while it is attached.
 */
package app.callbacks2;

import android.content.Context;
import android.graphics.Bitmap;

import app.compose.runtime.ImageRequest;
import app.config.ImageConfig;
import app.imaging.ImageLoaderBuilder;
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class DashboardNewBitmapTask implements Runnable {
   /**
    * Only 0 picks the primary view; any other value, negative included, picks the secondary.
    */
   public final int action;
   public final DashboardFragmentNew fragment;
   public final Bitmap bitmap;

   public DashboardNewBitmapTask(DashboardFragmentNew fragment, Bitmap bitmap, int action) {
      this.action = action;
      this.fragment = fragment;
      this.bitmap = bitmap;
   }

   @Override
   public void run() {
      int action = this.action;
      Bitmap bitmap = this.bitmap;
      DashboardFragmentNew fragment = this.fragment;
      switch (action) {
         case 0: {
            Context context = fragment.requireContext();
            int sharedValue = ImageConfig.sharedValue;
            ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
            builder.config.level = 7;
            ImageRequest request = builder.from(bitmap);
            IkmWidgetAdView view = DashboardFragmentNew.widgetAdView;
            request.into(fragment.getBinding().content.primaryImage);
            return;
         }
         default: {
            Context context = fragment.requireContext();
            int sharedValue = ImageConfig.sharedValue;
            ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
            builder.config.level = 7;
            ImageRequest request = builder.from(bitmap);
            IkmWidgetAdView view = DashboardFragmentNew.widgetAdView;
            request.into(fragment.getBinding().content.secondaryImage);
            return;
         }
      }
   }
}
