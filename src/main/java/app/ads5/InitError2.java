/*
 * Initialization failure kinds, each with a displayName derived from its name.
 */
package app.ads5;

import app.common.CacheStorage;

public enum InitError2 {
  INVALID_API_KEY,
  INTERNAL_ERROR;

  public final String displayName = CacheStorage.toDisplayName(name());

  InitError2() {
  }
}
