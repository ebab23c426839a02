/*
 * Passes only directories; both branches return file.isDirectory(), so the mode never changes the
 * result.
 */
package app.callbacks2;

import com.ralvetix.gpscameranewproject.fragments.GalleyFragment;
import com.ralvetix.gpscameranewproject.fragments.MoveToFolderFragment;

import java.io.File;
import java.io.FileFilter;

/** Accepts directories only; mode 0 serves the gallery, any other mode the move-to-folder screen. */
public final class DirectoryFilter implements FileFilter {
   public final int mode;

   public DirectoryFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public boolean accept(File file) {
      switch (this.mode) {
         case 0: {
            GalleyFragment.Companion companion = GalleyFragment.Companion;
            // isDirectory is false for plain files and for paths that no longer exist, so both
            // drop out.
            return file.isDirectory();
         }
         default: {
            int sharedValue = MoveToFolderFragment.defaultFlag;
            return file.isDirectory();
         }
      }
   }
}
