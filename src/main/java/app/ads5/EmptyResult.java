/*
 * Result2 with no data, shared through the single EMPTY instance.
 */
package app.ads5;

public final class EmptyResult extends Result2 {
  public static final EmptyResult EMPTY = new EmptyResult();
}
