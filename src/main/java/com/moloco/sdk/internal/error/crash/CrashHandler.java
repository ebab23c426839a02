/*
 * Keeps the f_2 given to the constructor as crashReporter, plus a settable previousHandler that
 * starts out null.
 */
package com.moloco.sdk.internal.error.crash;

import sdk.core.f_2;

public final class CrashHandler implements DialogShowListener {
    public Thread.UncaughtExceptionHandler previousHandler;
    public final f_2 crashReporter;

    public CrashHandler(f_2 crashReporter) {
        this.crashReporter = crashReporter;
    }
}
