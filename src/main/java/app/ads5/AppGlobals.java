/*
 * Process-wide static slots: a start timestamp and five mutable references that other code
 * assigns.
 */
package app.ads5;

import android.os.SystemClock;

import app.ads2.AdCallbackRouter;

public abstract class AppGlobals {
    /**
     * Read once, when the class initializes, so later elapsedRealtime differences measure time
     * since this class was first used.
     */
    public static final long startTimeMillis = SystemClock.elapsedRealtime();
    public static NetworkStateMonitor analyticsTracker;
    public static AdLoader2 cacheManager;
    public static AdTrackingHub configProvider;
    public static Tag adRepository;
    public static AdCallbackRouter eventBus;
}
