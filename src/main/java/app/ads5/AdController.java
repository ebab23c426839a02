/*
 * Ad controller type that combines ViewMarker, Marker2 and the dismiss call.
 */
package app.ads5;

public interface AdController extends ViewMarker, Marker2, Dismissible {
}
