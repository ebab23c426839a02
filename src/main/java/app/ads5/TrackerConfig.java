/*
 * Gson-mapped configuration with a timeout and a limit. The constructor fixes the limit at 20,
 * while Gson sets both fields by reflection from the JSON keys limit and timeout. Equality and
 * hashing use both fields.
 */
package app.ads5;

import logging.LogFormatter;
import com.google.gson.annotations.SerializedName;
import r4.CacheStorage;

public final class TrackerConfig {
    @SerializedName("limit")
    private final int limit;
    @SerializedName("timeout")
    private final long timeout;

    /**
     * Only the timeout is a parameter; every instance built here has limit 20.
     */
    public TrackerConfig(long timeout) {
        this.timeout = timeout;
        this.limit = 20;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackerConfig)) {
            return false;
        }

        TrackerConfig that = (TrackerConfig) other;
        if (this.timeout != that.timeout) return false;
        return this.limit == that.limit;
    }

    @Override
    public final int hashCode() {
        long temp = this.timeout;
        // Folds the 64-bit timeout the way Long.hashCode does; for example, timeout 5000 gives
        // 5000, then 5000*31+20 = 155020 with the default limit.
        int result = (int) (temp ^ (temp >>> 32));
        result = result * 31 + this.limit;
        return result;
    }

    @Override
    public final String toString() {
        // The text form labels itself TrackerConfigDTO and lists timeout before limit.
        StringBuilder sb = CacheStorage.newBuilder("TrackerConfigDTO(timeout=");
        sb.append(this.timeout);
        sb.append(", limit=");
        return LogFormatter.finish(sb, this.limit, ')');
    }
}
