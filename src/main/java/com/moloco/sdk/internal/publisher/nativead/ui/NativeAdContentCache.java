/*
 * Stores the result of ComposeExtensions.createComposableLambda for
 * AnimatedVisibilityLambda.INSTANCE, built once at class initialization.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.moloco.sdk.internal.publisher.ComposeExtensions;

public abstract class NativeAdContentCache {
    public static final k0.d_2 content = ComposeExtensions.createComposableLambda(1019496058, AnimatedVisibilityLambda.INSTANCE, false);
}
