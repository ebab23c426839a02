/*
 * Empty marker interface with no methods and no state.
 */
package app.ads5;

public interface AdsMarker {
}
