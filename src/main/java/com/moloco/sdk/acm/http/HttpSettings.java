/*
 * Global HTTP settings stay null until assigned, beside a shared HttpServiceFactory-built holder.
 */
package com.moloco.sdk.acm.http;

public abstract class HttpSettings {
    public static String baseUrl;
    public static sk.c_2 httpClient;

    public static final zl.c_2 lazyService = xk.b_2.Y0(HttpServiceFactory.INSTANCE);
}
