/*
 * Anything that can be closed through one no-argument dismiss call.
 */
package app.ads5;

public interface Dismissible {
  void dismiss();
}
