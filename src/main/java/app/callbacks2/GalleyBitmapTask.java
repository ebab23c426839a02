/*
 * Loads a bitmap into one of GalleyFragment's two thumbnail backgrounds: action 0 fills
 * imageThumbBack and any other action videoThumbBack. Each branch builds a new ImageLoaderBuilder
 * from the fragment's context, sets its config level to 7, makes a request from the bitmap and
 * loads it into that view. requireContext throws IllegalStateException when the fragment is
 * detached, so the task must run while attached.
 */
package app.callbacks2;

import android.content.Context;
import android.graphics.Bitmap;

import app.compose.runtime.ImageRequest;
import app.config.ImageConfig;
import app.imaging.ImageLoaderBuilder;
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment;

public final class GalleyBitmapTask implements Runnable {
   /**
    * Only 0 selects imageThumbBack; every other value selects videoThumbBack.
    */
   public final int action;
   public final GalleyFragment fragment;
   public final Bitmap bitmap;

   public GalleyBitmapTask(GalleyFragment fragment, Bitmap bitmap, int action) {
      this.action = action;
      this.fragment = fragment;
      this.bitmap = bitmap;
   }

   @Override
   public void run() {
      int action = this.action;
      Bitmap bitmap = this.bitmap;
      GalleyFragment fragment = this.fragment;
      switch (action) {
         case 0: {
            Context context = fragment.requireContext();
            int sharedValue = ImageConfig.sharedValue;
            ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
            builder.config.level = 7;
            ImageRequest request = builder.from(bitmap);
            GalleyFragment.Companion companion = GalleyFragment.Companion;
            request.into(fragment.getBinding().imageThumbBack);
            return;
         }
         default: {
            Context context = fragment.requireContext();
            int sharedValue = ImageConfig.sharedValue;
            ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
            builder.config.level = 7;
            ImageRequest request = builder.from(bitmap);
            GalleyFragment.Companion companion = GalleyFragment.Companion;
            request.into(fragment.getBinding().videoThumbBack);
            return;
         }
      }
   }
}
