// Stands in for Moloco's ad renderer load listener (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2 as InternalError

interface c_2 {
    /** The ad loaded. */
    fun a()

    /** The renderer failed internally. */
    fun a(internalError: InternalError)

    /** Loading failed with [error]. */
    fun d(error: a_2)
}
