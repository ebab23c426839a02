/*
 * Empty marker interface with no members.
 */
package app.ads5;

public interface Marker2 {
}
