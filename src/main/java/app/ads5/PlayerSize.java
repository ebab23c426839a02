/*
 * Player size choices: a small player or fullscreen.
 */
package app.ads5;

public enum PlayerSize {
  SMALL,
  FULLSCREEN
}
