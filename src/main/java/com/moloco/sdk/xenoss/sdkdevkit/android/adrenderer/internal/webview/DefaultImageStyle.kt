/*
 * Callable that casts its first argument to z_2 and returns d_2.r's result for null and zero
 * inputs; the second argument is ignored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.bumptech.glide.d_2
import app.compose.runtime.z_2

object DefaultImageStyle : Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as z_2
        composer.X(1917224503)
        val style = d_2.r(null, null, 0L, 0L, 0L, null, composer, 0, 255)
        composer.q(false)
        return style
    }
}
