/*
 * Pairs each VideoProgress milestone with a TrackingEvent3 constant, one to one: START to
 * VIDEO_START, FIRST_QUARTILE to VIDEO_1ST_QUARTILE, MIDPOINT to VIDEO_MIDPOINT and THIRD_QUARTILE
 * to VIDEO_3RD_QUARTILE.
 */
package app.ads5;

public enum VideoProgressEvent {
  START(VideoProgress.START, TrackingEvent3.VIDEO_START),
  FIRST_QUARTILE(VideoProgress.FIRST_QUARTILE, TrackingEvent3.VIDEO_1ST_QUARTILE),
  MIDPOINT(VideoProgress.MIDPOINT, TrackingEvent3.VIDEO_MIDPOINT),
  THIRD_QUARTILE(VideoProgress.THIRD_QUARTILE, TrackingEvent3.VIDEO_3RD_QUARTILE);

  public final VideoProgress progress;
  public final TrackingEvent3 videoEvent;

  VideoProgressEvent(VideoProgress videoProgress, TrackingEvent3 trackingEvent3) {
    this.progress = videoProgress;
    this.videoEvent = trackingEvent3;
  }
}
