/*
 * Immutable holder that pairs one Advertising value with one VideoAdPlayer value, both fixed at
 * construction.
 */
package app.ads5;

public final class AdEventPair {
    public final Advertising ad;
    public final VideoAdPlayer event;

    public AdEventPair(Advertising ad, VideoAdPlayer event) {
        this.ad = ad;
        this.event = event;
    }
}
