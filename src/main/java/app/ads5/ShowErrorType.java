/*
 * Reasons a show can fail. Each constant carries a displayName computed once from its name by
 * CacheStorage.toDisplayName.
 */
package app.ads5;

import app.common.CacheStorage;

public enum ShowErrorType {
  NOT_INITIALIZED,
  NO_AD_AVAILABLE,
  MEDIA_FILE_NOT_FOUND,
  MEDIA_PLAYER_ERROR,
  ERROR_WHILE_SHOWING,
  FORCE_CLOSED_BY_SYSTEM,
  FORCE_CLOSED_BY_APPLICATION,
  ALREADY_SHOWING,
  SKIPPED,
  CLAIM_REWARDS_SCREEN_SHOWING,
  INTERNAL_ERROR;

  public final String displayName = CacheStorage.toDisplayName(name());

  ShowErrorType() {
  }
}
