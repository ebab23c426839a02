/*
 * Marker subtype of Dismissible that declares no methods of its own.
 */
package app.ads5;

public interface Storable extends Dismissible {
}
