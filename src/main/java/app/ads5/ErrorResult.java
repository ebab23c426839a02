/*
 * Result2 that carries the Throwable passed in at construction.
 */
package app.ads5;

public final class ErrorResult extends Result2 {
  public final Throwable error;

  public ErrorResult(Throwable th) {
    this.error = th;
  }
}
