/*
 * Immutable pair of integers, countdown and delay, compared, hashed and printed field by field.
 */
package app.ads5;

import logging.LogFormatter;
import r4.CacheStorage;

public final class Skip {
    public final int countdown;
    public final int delay;

    public Skip(int countdown, int delay) {
        this.countdown = countdown;
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Skip)) {
            return false;
        }

        Skip that = (Skip) other;
        // Both fields must match; checking countdown first only allows an early return.
        if (this.countdown != that.countdown) return false;
        return this.delay == that.delay;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so Skip(5, 3) hashes to 5*31+3 = 158.
        int result = Integer.hashCode(countdown);
        result = result * 31 + Integer.hashCode(delay);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = CacheStorage.newBuilder("Skip(countdown=");
        sb.append(countdown);
        sb.append(", delay=");
        return LogFormatter.finish(sb, delay, ')');
    }
}
