/*
 * Holds one CameraFragmentNew reference in a public final field fixed at construction.
 */
package app.callbacks2;

import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew;

public final class CameraFragmentHolder {
   public final CameraFragmentNew cameraFragment;

   public CameraFragmentHolder(CameraFragmentNew cameraFragment) {
      this.cameraFragment = cameraFragment;
   }
}
