/*
 * Playback milestones, from the start up to the third quartile.
 */
package app.ads5;

public enum VideoProgress {
  START,
  FIRST_QUARTILE,
  MIDPOINT,
  THIRD_QUARTILE
}
