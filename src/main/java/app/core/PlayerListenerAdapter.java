/*
 * Player.Listener in which each callback only calls the interface's own default. ExoPlayer leaves
 * those defaults empty, so registering this adapter changes nothing in playback. It holds no
 * state. Because the class and its methods are final, no subclass can give any callback a body, so
 * any behavior has to be added here. Paired overloads, such as the two onCues forms and the two
 * onPositionDiscontinuity forms, each forward to their own default.
 */
package app.core;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerAdapter implements Player.Listener {
	@Override
	public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
		Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

	@Override
	public final void onAudioSessionIdChanged(int sessionId) {
		Player.Listener.super.onAudioSessionIdChanged(sessionId);
    }

	@Override
	public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
		Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

	@Override
	public final void onCues(CueGroup cueGroup) {
		Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public final void onCues(List list) {
		Player.Listener.super.onCues(list);
     }

	@Override
	public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
		Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

	@Override
	public final void onDeviceVolumeChanged(int volume, boolean muted) {
		Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

	@Override
	public final void onEvents(Player player, Player.Events events) {
		Player.Listener.super.onEvents(player, events);
    }

	@Override
	public final void onIsLoadingChanged(boolean isLoading) {
		Player.Listener.super.onIsLoadingChanged(isLoading);
    }

	@Override
	public final void onIsPlayingChanged(boolean isPlaying) {
		Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

	@Override
	public final void onLoadingChanged(boolean isLoading) {
		Player.Listener.super.onLoadingChanged(isLoading);
    }

	@Override
	public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
		Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

	@Override
	public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
		Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

	@Override
	public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
		Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

	@Override
	public final void onMetadata(Metadata metadata) {
		Player.Listener.super.onMetadata(metadata);
    }

	@Override
	public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
		Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

	@Override
	public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
		Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

	@Override
	public final void onPlaybackStateChanged(int playbackState) {
		Player.Listener.super.onPlaybackStateChanged(playbackState);
    }

	@Override
	public final void onPlaybackSuppressionReasonChanged(int reason) {
		Player.Listener.super.onPlaybackSuppressionReasonChanged(reason);
    }

	@Override
	public final void onPlayerError(PlaybackException error) {
		Player.Listener.super.onPlayerError(error);
    }

	@Override
	public final void onPlayerErrorChanged(PlaybackException error) {
		Player.Listener.super.onPlayerErrorChanged(error);
    }

	@Override
	public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

	@Override
	public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
		Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

	@Override
	public final void onPositionDiscontinuity(int reason) {
		Player.Listener.super.onPositionDiscontinuity(reason);
    }

	@Override
	public final void onPositionDiscontinuity(
			Player.PositionInfo oldPosition,
			Player.PositionInfo newPosition,
			int reason) {
		// This form adds the positions before and after the jump to the reason the one-argument
		// form carries.
		Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

	@Override
	public final void onRenderedFirstFrame() {
		// Called once the first video frame is rendered after a surface is set.
		Player.Listener.super.onRenderedFirstFrame();
    }

	@Override
	public final void onRepeatModeChanged(int repeatMode) {
		Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

	@Override
	public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
		Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

	@Override
	public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
		Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

	@Override
	public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
		Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

	@Override
	public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
		Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

	@Override
	public final void onSurfaceSizeChanged(int width, int height) {
		Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

	@Override
	public final void onTimelineChanged(Timeline timeline, int reason) {
		Player.Listener.super.onTimelineChanged(timeline, reason);
    }

	@Override
	public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
		Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

	@Override
	public final void onTracksChanged(Tracks tracks) {
		Player.Listener.super.onTracksChanged(tracks);
    }

	@Override
	public final void onVideoSizeChanged(VideoSize videoSize) {
		Player.Listener.super.onVideoSizeChanged(videoSize);
    }

	@Override
	public final void onVolumeChanged(float volume) {
		Player.Listener.super.onVolumeChanged(volume);
    }
}
