/*
 * Implements ExoPlayer's Player.Listener with overrides that each call only the interface default
 * with the same arguments, so attaching it behaves like attaching a listener that overrides
 * nothing. It keeps no state and never calls back into the player. The class is final, so changing
 * what a callback does means editing its override here rather than subclassing.
 */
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
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/** Forwards every player callback to the listener's default implementations. */
public final class PlayerListenerAdapter implements Player.Listener {
   /**
    * Each override hands its own arguments, unchanged, to Player.Listener's default. A new
    * callback added to Player.Listener needs a matching override here to be forwarded the same
    * way.
    */
   @Override
   public void onEvents(Player player, Player.Events events) {
      Player.Listener.super.onEvents(player, events);
   }

   @Override
   public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
      Player.Listener.super.onAudioAttributesChanged(audioAttributes);
   }

   @Override
   public void onAudioSessionIdChanged(int audioSessionId) {
      Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
   }

   @Override
   public void onAvailableCommandsChanged(Player.Commands availableCommands) {
      Player.Listener.super.onAvailableCommandsChanged(availableCommands);
   }

   /**
    * onCues has two overloads, this CueGroup one and the raw List one below; each reaches only its
    * own default, so neither is routed to the other here.
    */
   @Override
   public void onCues(CueGroup cueGroup) {
      Player.Listener.super.onCues(cueGroup);
   }

   @Override
   public void onCues(List cues) {
      // The raw List is passed on unchecked; no element type is enforced at this call.
      Player.Listener.super.onCues(cues);
   }

   @Override
   public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
      Player.Listener.super.onDeviceInfoChanged(deviceInfo);
   }

   @Override
   public void onDeviceVolumeChanged(int volume, boolean muted) {
      Player.Listener.super.onDeviceVolumeChanged(volume, muted);
   }

   @Override
   public void onIsLoadingChanged(boolean isLoading) {
      Player.Listener.super.onIsLoadingChanged(isLoading);
   }

   @Override
   public void onIsPlayingChanged(boolean isPlaying) {
      Player.Listener.super.onIsPlayingChanged(isPlaying);
   }

   /**
    * onLoadingChanged and onIsLoadingChanged above are separate callbacks with the same boolean;
    * each is forwarded on its own and neither triggers the other here.
    */
   @Override
   public void onLoadingChanged(boolean isLoading) {
      Player.Listener.super.onLoadingChanged(isLoading);
   }

   @Override
   public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
      Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
   }

   @Override
   public void onMediaItemTransition(MediaItem mediaItem, int reason) {
      Player.Listener.super.onMediaItemTransition(mediaItem, reason);
   }

   @Override
   public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
      Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
   }

   @Override
   public void onMetadata(Metadata metadata) {
      Player.Listener.super.onMetadata(metadata);
   }

   @Override
   public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
      Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
   }

   @Override
   public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
      Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
   }

   @Override
   public void onPlaybackStateChanged(int playbackState) {
      Player.Listener.super.onPlaybackStateChanged(playbackState);
   }

   @Override
   public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
      Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
   }

   @Override
   public void onPlayerError(PlaybackException error) {
      Player.Listener.super.onPlayerError(error);
   }

   /**
    * onPlayerError and onPlayerErrorChanged both receive a PlaybackException and forward
    * separately; the value passes to the default unchanged, null included.
    */
   @Override
   public void onPlayerErrorChanged(PlaybackException error) {
      Player.Listener.super.onPlayerErrorChanged(error);
   }

   /**
    * onPlayerStateChanged takes both values that onPlayWhenReadyChanged and onPlaybackStateChanged
    * report singly; all three forward independently, so a listener edit must cover whichever the
    * player actually calls.
    */
   @Override
   public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
   }

   /**
    * onMediaMetadataChanged and onPlaylistMetadataChanged take the same MediaMetadata type but are
    * different callbacks; each forwards to its own default.
    */
   @Override
   public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
      Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
   }

   @Override
   public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
      Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
   }

   @Override
   public void onPositionDiscontinuity(int reason) {
      // The one-argument onPositionDiscontinuity carries only the reason, while the three-argument
      // overload above also gets the old and new PositionInfo; they forward separately.
      Player.Listener.super.onPositionDiscontinuity(reason);
   }

   @Override
   public void onRenderedFirstFrame() {
      Player.Listener.super.onRenderedFirstFrame();
   }

   @Override
   public void onRepeatModeChanged(int repeatMode) {
      Player.Listener.super.onRepeatModeChanged(repeatMode);
   }

   @Override
   public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
      Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
   }

   @Override
   public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
      Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
   }

   @Override
   public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
      Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
   }

   @Override
   public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
      Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
   }

   /**
    * Surface size arrives as two ints here, distinct from onVideoSizeChanged, which receives a
    * VideoSize object; the two forward separately.
    */
   @Override
   public void onSurfaceSizeChanged(int width, int height) {
      Player.Listener.super.onSurfaceSizeChanged(width, height);
   }

   @Override
   public void onTimelineChanged(Timeline timeline, int reason) {
      Player.Listener.super.onTimelineChanged(timeline, reason);
   }

   @Override
   public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
      Player.Listener.super.onTrackSelectionParametersChanged(parameters);
   }

   @Override
   public void onTracksChanged(Tracks tracks) {
      Player.Listener.super.onTracksChanged(tracks);
   }

   @Override
   public void onVideoSizeChanged(VideoSize videoSize) {
      Player.Listener.super.onVideoSizeChanged(videoSize);
   }

   /**
    * onVolumeChanged receives a float, unlike onDeviceVolumeChanged's int volume and muted flag;
    * each goes to its own default.
    */
   @Override
   public void onVolumeChanged(float volume) {
      Player.Listener.super.onVolumeChanged(volume);
   }
}
