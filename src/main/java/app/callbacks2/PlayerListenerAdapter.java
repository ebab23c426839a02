package app.callbacks2;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.l0_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/** Forwards every player callback to the listener's default implementations. */
public final class PlayerListenerAdapter implements Player.Listener {
   /**
    * Each override passes this adapter first, followed by its own arguments unchanged. A new
    * callback added to Player.Listener needs a matching override here to be forwarded the same
    * way.
    */
   @Override
   public void onEvents(Player player, Player.Events events) {
      l0_2.h(this, player, events);
   }

   @Override
   public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
      l0_2.a(this, audioAttributes);
   }

   @Override
   public void onAudioSessionIdChanged(int audioSessionId) {
      l0_2.b(this, audioSessionId);
   }

   @Override
   public void onAvailableCommandsChanged(Player.Commands availableCommands) {
      l0_2.c(this, availableCommands);
   }

   @Override
   public void onCues(CueGroup cueGroup) {
      l0_2.d(this, cueGroup);
   }

   /**
    * Player.Listener has both this List overload and the CueGroup overload; each is forwarded
    * separately.
    */
   @Override
   public void onCues(List cues) {
      l0_2.e(this, cues);
   }

   @Override
   public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
      l0_2.f(this, deviceInfo);
   }

   @Override
   public void onDeviceVolumeChanged(int volume, boolean muted) {
      l0_2.g(this, volume, muted);
   }

   @Override
   public void onIsLoadingChanged(boolean isLoading) {
      l0_2.i(this, isLoading);
   }

   @Override
   public void onIsPlayingChanged(boolean isPlaying) {
      l0_2.j(this, isPlaying);
   }

   /**
    * This older callback overlaps onIsLoadingChanged. Both are overridden, so a player reporting
    * both forwards the change twice.
    */
   @Override
   public void onLoadingChanged(boolean isLoading) {
      l0_2.k(this, isLoading);
   }

   @Override
   public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
      l0_2.l(this, maxSeekToPreviousPositionMs);
   }

   @Override
   public void onMediaItemTransition(MediaItem mediaItem, int reason) {
      l0_2.m(this, mediaItem, reason);
   }

   @Override
   public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
      l0_2.n(this, mediaMetadata);
   }

   @Override
   public void onMetadata(Metadata metadata) {
      l0_2.o(this, metadata);
   }

   @Override
   public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
      l0_2.p(this, playWhenReady, reason);
   }

   @Override
   public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
      l0_2.q(this, playbackParameters);
   }

   @Override
   public void onPlaybackStateChanged(int playbackState) {
      l0_2.r(this, playbackState);
   }

   @Override
   public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
      l0_2.s(this, playbackSuppressionReason);
   }

   /**
    * onPlayerError receives a non-null error, while onPlayerErrorChanged can receive null when the
    * error clears.
    */
   @Override
   public void onPlayerError(PlaybackException error) {
      l0_2.t(this, error);
   }

   @Override
   public void onPlayerErrorChanged(PlaybackException error) {
      l0_2.u(this, error);
   }

   /**
    * Combines the values that onPlayWhenReadyChanged and onPlaybackStateChanged report separately,
    * so one state change can reach both paths.
    */
   @Override
   public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      l0_2.v(this, playWhenReady, playbackState);
   }

   @Override
   public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
      l0_2.w(this, mediaMetadata);
   }

   /**
    * The three-argument form carries the old and new positions. The one-argument overload below
    * carries only the reason; both are forwarded.
    */
   @Override
   public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
      l0_2.y(this, oldPosition, newPosition, reason);
   }

   @Override
   public void onPositionDiscontinuity(int reason) {
      l0_2.x(this, reason);
   }

   @Override
   public void onRenderedFirstFrame() {
      l0_2.z(this);
   }

   @Override
   public void onRepeatModeChanged(int repeatMode) {
      l0_2.A(this, repeatMode);
   }

   @Override
   public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
      l0_2.B(this, seekBackIncrementMs);
   }

   @Override
   public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
      l0_2.C(this, seekForwardIncrementMs);
   }

   @Override
   public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
      l0_2.D(this, shuffleModeEnabled);
   }

   @Override
   public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
      l0_2.E(this, skipSilenceEnabled);
   }

   @Override
   public void onSurfaceSizeChanged(int width, int height) {
      l0_2.F(this, width, height);
   }

   @Override
   public void onTimelineChanged(Timeline timeline, int reason) {
      l0_2.G(this, timeline, reason);
   }

   @Override
   public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
      l0_2.H(this, parameters);
   }

   @Override
   public void onTracksChanged(Tracks tracks) {
      l0_2.I(this, tracks);
   }

   @Override
   public void onVideoSizeChanged(VideoSize videoSize) {
      l0_2.J(this, videoSize);
   }

   @Override
   public void onVolumeChanged(float volume) {
      // The player's volume is a gain between 0 and 1.
      l0_2.K(this, volume);
   }
}
