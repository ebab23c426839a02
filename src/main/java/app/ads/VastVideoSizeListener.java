/*
 * On each video size change, logs the event, stores the width in E and the height in F, then calls
 * s(). Both fields are written before s() runs.
 */
package app.ads;

import android.media.MediaPlayer;

import com.explorestack.iab.vast.activity.VastView;

import logging.Logger;

public final class VastVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
	public final VastView vastView;

	public VastVideoSizeListener(VastView vastView) {
		this.vastView = vastView;
	}

	@Override
	public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
		Logger.log(vastView.b, "onVideoSizeChanged");
		vastView.E = width;
		vastView.F = height;
		vastView.s();
	}
}
