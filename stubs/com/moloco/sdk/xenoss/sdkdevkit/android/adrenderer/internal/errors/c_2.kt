// Stands in for Moloco's internal renderer error (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

open class c_2(val description: String? = null) {
    override fun toString(): String = "InternalError($description)"
}
