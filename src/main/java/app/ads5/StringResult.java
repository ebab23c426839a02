/*
 * Result2 that carries one string message given at construction.
 */
package app.ads5;

public final class StringResult extends Result2 {
  public final String message;

  public StringResult(String str) {
    this.message = str;
  }
}
