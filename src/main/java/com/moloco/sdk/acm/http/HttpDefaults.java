/*
 * Holds one shared value built by xk.b_2.Y0 from HttpDefaultsFactory.INSTANCE.
 */
package com.moloco.sdk.acm.http;

public abstract class HttpDefaults {
    public static final zl.c_2 lazyDefaults = xk.b_2.Y0(HttpDefaultsFactory.INSTANCE);
}
