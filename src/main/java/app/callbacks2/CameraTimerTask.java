package app.callbacks2;

import android.os.Handler;
import android.os.Looper;

import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import java.util.TimerTask;

/**
 * Timer callback for the camera screen; action picks the work. Actions 0 and 2 hand their UI work
 * to the main thread through runOnUiThread.
 */
public final class CameraTimerTask extends TimerTask {
   public final int action;
   public final CameraFragmentNew cameraFragment;

   public CameraTimerTask(CameraFragmentNew cameraFragment, int action) {
      this.action = action;
      this.cameraFragment = cameraFragment;
   }

   @Override
   public void run() {
      int action = this.action;
      CameraFragmentNew fragment = this.cameraFragment;
      switch (action) {
         case 0:
            fragment.requireActivity().runOnUiThread(new CameraViewRunnable(fragment, 0));
            return;
         case 1:
            // Action 1 turns the flash off only when torch mode is enabled; otherwise it does
            // nothing.
            if (fragment.getTorchEnabled()) {
               fragment.getBinding().camera.setFlash(Flash.OFF);
            }
            return;
         case 2:
            fragment.requireActivity().runOnUiThread(new CameraViewRunnable(fragment, 1));
            return;
         // Every action other than 0 to 2 takes a snapshot; CaptureCountdownTimer schedules this
         // with action 3.
         default: {
            // Takes a picture snapshot once the engine is bound, then posts the follow-up to the main thread.
            boolean adShowPending = CameraFragmentNew.Companion.getSAdShowPending();
            CameraView cameraView = fragment.getBinding().camera;
            cameraView.takePictureSnapshot();
            // The follow-up fires 800 ms later whether or not the queued snapshot has finished; the
            // torch that CaptureCountdownTimer switched on goes off with it (action 1).
            new Handler(Looper.getMainLooper()).postDelayed(new CameraViewRunnable(fragment, 2), 800L);
            new Handler(Looper.getMainLooper()).postDelayed(new CameraTimerTask(fragment, 1), 800L);
            return;
         }
      }
   }
}
