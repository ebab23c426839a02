/*
 * Provides suspending helpers that read and write one string through the secondary-preference
 * blocks on the IO dispatcher; the read returns the block's result and the write returns Unit.
 */
package com.google.ik_sdk.io;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class IoRunnerExt {

    public static Object ioWithTextResult(String str, String str2, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GetStringFromSecondaryPref(str, str2, null), continuation);
    }

    public static Object ioWithTextUnit(String str, String str2, Continuation continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new PutStringToSecondaryPref(str, str2, null), continuation);
        // The suspension marker is forwarded so the caller suspends; otherwise the result is Unit.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
