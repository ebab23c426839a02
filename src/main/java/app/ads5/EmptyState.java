/*
 * State with no data, shared through the single EMPTY instance.
 */
package app.ads5;

public final class EmptyState extends State {
  public static final EmptyState EMPTY = new EmptyState();
}
