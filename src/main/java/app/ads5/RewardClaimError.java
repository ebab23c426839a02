/*
 * Reasons a reward claim can fail, each carrying a displayName derived from its constant name.
 */
package app.ads5;

import app.common.CacheStorage;

public enum RewardClaimError {
  NOT_INITIALIZED,
  NO_UNCLAIMED_REWARDS,
  NO_CONNECTION,
  AD_SHOWING,
  INTERNAL_ERROR,
  FORCE_CLOSED_BY_SYSTEM,
  FORCE_CLOSED_BY_APPLICATION;

  public final String displayName = CacheStorage.toDisplayName(name());

  RewardClaimError() {
  }
}
