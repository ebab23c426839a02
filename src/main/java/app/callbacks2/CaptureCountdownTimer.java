/*
 * Runs the self-timer before a photo: ticks show the seconds left in the fragment's timer overlay,
 * and the finish hides the overlay, lights the torch if enabled, may play a shutter sound, then
 * runs CameraTimerTask action 3 half a second later on a one-shot Timer. That task takes the
 * snapshot, and 800 ms later action 1 turns the torch back off.
 */
package app.callbacks2;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.otaliastudios.cameraview.controls.Flash;
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew;
import com.bumptech.glide.AppPreferences;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public final class CaptureCountdownTimer extends CountDownTimer {
   public final CameraFragmentNew cameraFragment;

   @Override
   public void onTick(long millisUntilFinished) {
      boolean adShowPending = CameraFragmentNew.Companion.getSAdShowPending();
      CameraFragmentNew fragment = this.cameraFragment;
      fragment.getBinding().frameTimer.setVisibility(View.VISIBLE);
      // Integer division truncates, so 2999 ms left shows 2 and anything under 1000 ms shows 0.
      fragment.getBinding().timerText.setText(String.valueOf(millisUntilFinished / 1000L));
      Animation animFadeIn = AnimationUtils.loadAnimation(fragment.requireContext().getApplicationContext(), R.anim.fadeout);
      fragment.getBinding().timerText.startAnimation(animFadeIn);
   }

   @Override
   public void onFinish() {
      CameraFragmentNew fragment = this.cameraFragment;
      if (fragment.getTorchEnabled()) {
         fragment.getBinding().camera.setFlash(Flash.TORCH);
      }

      fragment.getBinding().frameTimer.setVisibility(View.GONE);
      // The sound plays only when the "IS_SOUND_ON" flag is true, read with the settings screen's
      // default of true.
      if (AppPreferences.getInstance().getBoolean("IS_SOUND_ON", true)) {
         Uri uri = Uri.parse("android.resource://" + fragment.requireActivity().getPackageName() + "/raw/camera_shutter_sms");
         fragment.getBinding().camera.setPlaySounds(true);
         MediaPlayer player = new MediaPlayer();
         // The player releases itself when playback completes; the failure paths release it
         // directly since playback never started.
         player.setOnCompletionListener(mp -> mp.release());
         if (uri != null) {
            try {
               player.setDataSource(fragment.requireContext(), uri);
               player.prepare();
               player.start();
            } catch (IOException e) {
               e.printStackTrace();
               player.release();
               Log.e("SoundError", "Failed to play sound: " + e.getMessage());
            }
         } else {
            player.release();
            Log.e("SoundError", "URi is not Available");
         }
      }

      final Timer timer = new Timer("capture_timer");
      final CameraTimerTask captureTask = new CameraTimerTask(fragment, 3);
      // The task runs on this Timer's thread, so the snapshot call happens off the main thread;
      // cancelling in finally ends that thread after the single run.
      timer.schedule(new TimerTask() {
         @Override
         public void run() {
            try {
               captureTask.run();
            } finally {
               timer.cancel();
            }
         }
      }, 500L);
   }

   public CaptureCountdownTimer(CameraFragmentNew cameraFragment, long captureInterval) {
      // The total wait is captureInterval milliseconds, with onTick about once per 1000 ms.
      super(captureInterval, 1000L);
      this.cameraFragment = cameraFragment;
   }
}
