/*
 * Static state shared across the process. isEnabled starts true and version starts at 1, while the
 * other flags start false. appScope is created once, when the class loads. networkExceptionHandler
 * is registered under CoroutineExceptionHandler.Key, so it can be added to a coroutine context.
 */
package app.core;

import android.location.Location;

import kotlinx.coroutines.CoroutineExceptionHandler;

import scope.AppScope;
import compose.ComposeEmpty;

public abstract class AppGlobals {

    public static boolean isEnabled = true;
    public static boolean locationActive;
    public static boolean locationReady;
    public static int version = 1;
    public static boolean sensorDialogShown;
    public static final AppScope appScope = ComposeEmpty.createScope();
    public static final NetworkExceptionHandler networkExceptionHandler = new NetworkExceptionHandler(CoroutineExceptionHandler.Key);

    // These locations are created but not kept.
    static {
        new Location("service Provider");
        new Location("service Provider");
    }

}
