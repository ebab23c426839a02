/*
 * When the MediaPlayer reports that playback is complete, logs it with vastView.b and hands the
 * view to VastView.y. The MediaPlayer argument is not consulted.
 */
package app.ads;

import android.media.MediaPlayer;

import com.explorestack.iab.vast.activity.VastView;

import logging.Logger;

public final class VastCompletionListener implements MediaPlayer.OnCompletionListener {
	public final VastView vastView;

	public VastCompletionListener(VastView vastView) {
		this.vastView = vastView;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		Logger.log(vastView.b, "MediaPlayer - onCompletion");
        VastView.y(vastView);
	}
}
