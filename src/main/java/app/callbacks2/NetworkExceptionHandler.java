/*
 * Logs each exception the coroutine machinery hands it under the Network tag, using the
 * exception's toString, and does nothing more.
 */
package app.callbacks2;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NetworkExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      Log.e("Network", "Caught " + exception);
   }

   /**
    * Registers under the supplied handler key.
    */
   public NetworkExceptionHandler(CoroutineExceptionHandler.Key key) {
      super(key);
   }
}
