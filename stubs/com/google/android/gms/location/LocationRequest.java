// Stand-in for Play services location's LocationRequest (com.google.android.gms.location): priority and update
// intervals of a location request.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
    /** The real API's PRIORITY_BALANCED_POWER_ACCURACY, the default priority. */
    private static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 60 * 60 * 1000L;
    private long fastestInterval = interval;

    private LocationRequest() {}

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() { return priority; }

    /**
     * Any int is kept here, while the real setPriority throws IllegalArgumentException for a
     * priority it does not know.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() { return interval; }

    /**
     * A negative interval is kept here, while the real setInterval throws IllegalArgumentException
     * for it.
     */
    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public long getFastestInterval() { return fastestInterval; }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public static final class Builder {
        private final int priority;
        private final long interval;
        private long minUpdateInterval;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.interval = intervalMillis;
            this.minUpdateInterval = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            minUpdateInterval = millis;
            return this;
        }

        public LocationRequest build() {
            return create().setPriority(priority).setInterval(interval).setFastestInterval(minUpdateInterval);
        }
    }
}
