/*
 * Re-exposes NativeAdContentCache.content; reading it initializes that class, so both fields name
 * one object.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

public abstract class NativeAdContentHolder {
    public static final k0.d_2 content = NativeAdContentCache.content;
}
