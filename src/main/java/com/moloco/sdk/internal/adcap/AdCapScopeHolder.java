/*
 * Keeps one shared CoroutineScope on Dispatchers.getMain(), so coroutines launched in it are
 * dispatched to the main thread.
 */
package com.moloco.sdk.internal.adcap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class AdCapScopeHolder {
    public static final CoroutineScope adCapScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
}
