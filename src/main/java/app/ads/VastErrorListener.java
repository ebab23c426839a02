/*
 * Turns a MediaPlayer error into a VastError whose message carries what and extra, and passes it
 * to vastView.r. For example, what 1 and extra 5 give "MediaPlayer - onError: what - 1, extra -
 * 5". Returning true marks the error as handled, so MediaPlayer does not then call its completion
 * listener.
 */
package app.ads;

import android.media.MediaPlayer;

import com.explorestack.iab.vast.activity.VastView;

import errors.VastError;

public final class VastErrorListener implements MediaPlayer.OnErrorListener {
	public final VastView vastView;

	public VastErrorListener(VastView vastView) {
		this.vastView = vastView;
	}

	@Override
	public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		VastError vastError = VastError.fromMessage(String.format("MediaPlayer - onError: what - %s, extra - %s", Integer.valueOf(what), Integer.valueOf(extra)));
		vastView.r(vastError);
		return true;
	}
}
