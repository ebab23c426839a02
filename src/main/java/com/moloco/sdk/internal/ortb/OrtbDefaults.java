/*
 * Holds one shared value built by xk.b_2.Y0 from OrtbDefaultsFactory.INSTANCE.
 */
package com.moloco.sdk.internal.ortb;

public abstract class OrtbDefaults {
    public static final zl.c_2 lazyOrtbDefaults = xk.b_2.Y0(OrtbDefaultsFactory.INSTANCE);
}
