/*
 * Provides suspending helpers that run preference reads and writes on the IO dispatcher through
 * withContext, each delegating to a block object that carries the key and value. The readers
 * return the block's result directly. The writers return Unit once the block finishes, or the
 * suspension marker while it is still running. Callers supply the Continuation, as in a Kotlin
 * suspend call.
 */
package com.google.ik_sdk.io;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class IoRunner {

    public static Object ioReturnFlag(String str, boolean z, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GetBooleanPref(str, z, null), continuation);
    }

    public static Object ioWithEmpty(String str, Continuation continuation) {
        // Passes "" as the block's second argument, in the same position where ioReturnFlag passes
        // the caller's flag.
        return BuildersKt.withContext(Dispatchers.getIO(), new GetStringPref(str, "", null), continuation);
    }

    public static Object ioWithFlag(String str, boolean z, Continuation continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new PutBooleanPref(str, z, null), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any finished
        // result is replaced by Unit.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public static Object ioWithLong(String str, long j, Continuation continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new PutLongPref(str, j, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public static Object ioWithText(String str, String str2, Continuation continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new PutStringPref(str, str2, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
