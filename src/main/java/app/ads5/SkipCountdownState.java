/*
 * Immutable value holding a skip countdown and a delay. Two instances are equal exactly when both
 * fields match.
 */
package app.ads5;

import app.common.CacheStorage;
import logging.LogFormatter;

public final class SkipCountdownState {
  public final int countdown;
  public final int delay;

  public SkipCountdownState(int countdown, int delay) {
    this.countdown = countdown;
    this.delay = delay;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SkipCountdownState)) {
      return false;
    }
    SkipCountdownState other = (SkipCountdownState) obj;
    if (this.countdown != other.countdown) {
      return false;
    }
    return this.delay == other.delay;
  }

  @Override
  public final int hashCode() {
    // Combines both fields with the usual multiplier of 31, so equal states hash alike. Countdown
    // 3 and delay 5 give 3 * 31 + 5 = 98.
    return this.delay + (this.countdown * 31);
  }

  @Override
  public final String toString() {
    // Renders countdown 3 and delay 5 as the prefix followed by "countdown=3, delay=5)".
    return LogFormatter.finish(CacheStorage.builder("StorableAdSkip(countdown=").append(this.countdown).append(", delay="),
        this.delay, ')');
  }
}
