package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import java.util.List;

/**
 * The default reactions of a {@link Player.Listener} to each player event, which the app's
 * listeners hand their events to: a listener that wants no more does nothing.
 */
public final class l0_2 {
   private l0_2() {
   }

   /** onEvents: nothing to do. */
   public static void h(Player.Listener listener, Player player, Player.Events events) {
   }

   /** onAudioAttributesChanged: nothing to do. */
   public static void a(Player.Listener listener, AudioAttributes audioAttributes) {
   }

   /** onAudioSessionIdChanged: nothing to do. */
   public static void b(Player.Listener listener, int audioSessionId) {
   }

   /** onAvailableCommandsChanged: nothing to do. */
   public static void c(Player.Listener listener, Player.Commands availableCommands) {
   }

   /** onCues: nothing to do. */
   public static void d(Player.Listener listener, CueGroup cueGroup) {
   }

   /** onCues: nothing to do. */
   public static void e(Player.Listener listener, List cues) {
   }

   /** onDeviceInfoChanged: nothing to do. */
   public static void f(Player.Listener listener, DeviceInfo deviceInfo) {
   }

   /** onDeviceVolumeChanged: nothing to do. */
   public static void g(Player.Listener listener, int volume, boolean muted) {
   }

   /** onIsLoadingChanged: nothing to do. */
   public static void i(Player.Listener listener, boolean isLoading) {
   }

   /** onIsPlayingChanged: nothing to do. */
   public static void j(Player.Listener listener, boolean isPlaying) {
   }

   /** onLoadingChanged: nothing to do. */
   public static void k(Player.Listener listener, boolean isLoading) {
   }

   /** onMaxSeekToPreviousPositionChanged: nothing to do. */
   public static void l(Player.Listener listener, long maxSeekToPreviousPositionMs) {
   }

   /** onMediaItemTransition: nothing to do. */
   public static void m(Player.Listener listener, MediaItem mediaItem, int reason) {
   }

   /** onMediaMetadataChanged: nothing to do. */
   public static void n(Player.Listener listener, MediaMetadata mediaMetadata) {
   }

   /** onMetadata: nothing to do. */
   public static void o(Player.Listener listener, Metadata metadata) {
   }

   /** onPlayWhenReadyChanged: nothing to do. */
   public static void p(Player.Listener listener, boolean playWhenReady, int reason) {
   }

   /** onPlaybackParametersChanged: nothing to do. */
   public static void q(Player.Listener listener, PlaybackParameters playbackParameters) {
   }

   /** onPlaybackStateChanged: nothing to do. */
   public static void r(Player.Listener listener, int playbackState) {
   }

   /** onPlaybackSuppressionReasonChanged: nothing to do. */
   public static void s(Player.Listener listener, int playbackSuppressionReason) {
   }

   /** onPlayerError: nothing to do. */
   public static void t(Player.Listener listener, PlaybackException error) {
   }

   /** onPlayerErrorChanged: nothing to do. */
   public static void u(Player.Listener listener, PlaybackException error) {
   }

   /** onPlayerStateChanged: nothing to do. */
   public static void v(Player.Listener listener, boolean playWhenReady, int playbackState) {
   }

   /** onPlaylistMetadataChanged: nothing to do. */
   public static void w(Player.Listener listener, MediaMetadata mediaMetadata) {
   }

   /** onPositionDiscontinuity: nothing to do. */
   public static void y(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
   }

   /** onPositionDiscontinuity: nothing to do. */
   public static void x(Player.Listener listener, int reason) {
   }

   /** onRenderedFirstFrame: nothing to do. */
   public static void z(Player.Listener listener) {
   }

   /** onRepeatModeChanged: nothing to do. */
   public static void A(Player.Listener listener, int repeatMode) {
   }

   /** onSeekBackIncrementChanged: nothing to do. */
   public static void B(Player.Listener listener, long seekBackIncrementMs) {
   }

   /** onSeekForwardIncrementChanged: nothing to do. */
   public static void C(Player.Listener listener, long seekForwardIncrementMs) {
   }

   /** onShuffleModeEnabledChanged: nothing to do. */
   public static void D(Player.Listener listener, boolean shuffleModeEnabled) {
   }

   /** onSkipSilenceEnabledChanged: nothing to do. */
   public static void E(Player.Listener listener, boolean skipSilenceEnabled) {
   }

   /** onSurfaceSizeChanged: nothing to do. */
   public static void F(Player.Listener listener, int width, int height) {
   }

   /** onTimelineChanged: nothing to do. */
   public static void G(Player.Listener listener, Timeline timeline, int reason) {
   }

   /** onTrackSelectionParametersChanged: nothing to do. */
   public static void H(Player.Listener listener, TrackSelectionParameters parameters) {
   }

   /** onTracksChanged: nothing to do. */
   public static void I(Player.Listener listener, Tracks tracks) {
   }

   /** onVideoSizeChanged: nothing to do. */
   public static void J(Player.Listener listener, VideoSize videoSize) {
   }

   /** onVolumeChanged: nothing to do. */
   public static void K(Player.Listener listener, float volume) {
   }
}
