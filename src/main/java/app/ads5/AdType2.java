/*
 * The two ad formats handled here: rewarded and interstitial.
 */
package app.ads5;

public enum AdType2 {
  REWARDED,
  INTERSTITIAL
}
