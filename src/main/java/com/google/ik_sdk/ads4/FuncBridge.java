/*
 * Passes a named function to AdLogger.launch under the label "handleFunc", wrapped together with
 * its name in a PrefixedMessage.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;

public final class FuncBridge {

    public static final void registerFunc(String str, Function0 function0) {
        CompletableJob job = AdLogger.job;
        AdLogger.launch("handleFunc", new PrefixedMessage(str, function0));
    }
}
