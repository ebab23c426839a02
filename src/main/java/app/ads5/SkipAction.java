/*
 * Two behaviours for a skip: jump to completion or pause the ad.
 */
package app.ads5;

public enum SkipAction {
    SKIP_TO_COMPLETION,
    PAUSE_AD
}
