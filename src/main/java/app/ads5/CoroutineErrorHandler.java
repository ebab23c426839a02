/*
 * Coroutine exception handler whose reaction depends on kind. Kinds 0 to 2 reset
 * AdsConfig.logLevel to 4 and pass the throwable to a Function1, and kind 1 also clears
 * AdsConfig.instance. Kind 3 holds an ErrorCallback instead.
 */
package app.ads5;

import app.coroutines.ErrorCallback;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final int kind;
  public final Object handler;

  public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, Function1 function1, int kind) {
    super(key);
    this.kind = kind;
    this.handler = function1;
  }

  @Override
  public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    switch (this.kind) {
      case 0:
        // The level is reset before the handler runs, so the handler already sees level 4.
        AdsConfig.logLevel = 4;
        ((Function1) this.handler).invoke(th);
        return;
      case 1:
        AdsConfig.logLevel = 4;
        // Clearing the shared instance here means later code that reads AdsConfig.instance finds
        // null after this failure.
        AdsConfig.instance = null;
        ((Function1) this.handler).invoke(th);
        return;
      case 2:
        AdsConfig.logLevel = 4;
        ((Function1) this.handler).invoke(th);
        return;
      default:
        ((ErrorCallback) this.handler).getClass();
        return;
    }
  }

  /**
   * This constructor always uses kind 3, so an ErrorCallback lands in the default branch and never
   * in the Function1 casts.
   */
  public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, ErrorCallback callback) {
    super(key);
    this.kind = 3;
    this.handler = callback;
  }
}
