/*
 * Load status values: loaded, loading, failed or idle.
 */
package app.ads5;

public enum LoadState {
  LOADED,
  LOADING,
  FAILED,
  IDLE
}
