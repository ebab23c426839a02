/*
 * Coroutine exception handler that logs each uncaught exception at error level under the tag
 * "Network" and does nothing more. The failure stops here instead of reaching the thread's default
 * handler.
 */
package app.core;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NetworkExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    /**
     * AppGlobals passes CoroutineExceptionHandler.Key, the key under which a coroutine context
     * looks up its exception handler.
     */
    public NetworkExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext,
                                Throwable exception) {
        Log.e("Network", "Caught " + exception);

    }
}
