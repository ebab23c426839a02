/*
 * Shows a bitmap in one of DashboardFragment's two image views: action 0 fills primaryImage and
 * any other action fills secondaryImage. Each run builds a new ImageLoaderBuilder from the
 * fragment's context, sets its config level to 7, makes a request from the bitmap and loads it
 * into the chosen view. requireContext throws IllegalStateException when the fragment is detached,
 * so the task must run while it is attached.
 */
package app.callbacks2;

import android.content.Context;
import android.graphics.Bitmap;

import app.compose.runtime.ImageRequest;
import app.config.ImageConfig;
import app.imaging.ImageLoaderBuilder;
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment;

public final class DashboardBitmapTask implements Runnable {
   /**
    * Only 0 is special-cased; 1, -1 or any other value picks secondaryImage.
    */
   public final int action;
   public final DashboardFragment fragment;
   public final Bitmap bitmap;

   public DashboardBitmapTask(DashboardFragment fragment, Bitmap bitmap, int action) {
      this.action = action;
      this.fragment = fragment;
      this.bitmap = bitmap;
   }

   @Override
   public void run() {
      int action = this.action;
      Bitmap bitmap = this.bitmap;
      DashboardFragment fragment = this.fragment;
      switch (action) {
         case 0: {
            Context context = fragment.requireContext();
            int sharedValue = ImageConfig.sharedValue;
            ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
            builder.config.level = 7;
            ImageRequest request = builder.from(bitmap);
            int dashboardValue = DashboardFragment.sharedValue;
            request.into(fragment.getBinding().primaryImage);
            return;
         }
         default: {
            Context context = fragment.requireContext();
            int sharedValue = ImageConfig.sharedValue;
            ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
            builder.config.level = 7;
            ImageRequest request = builder.from(bitmap);
            int dashboardValue = DashboardFragment.sharedValue;
            request.into(fragment.getBinding().secondaryImage);
            return;
         }
      }
   }
}
