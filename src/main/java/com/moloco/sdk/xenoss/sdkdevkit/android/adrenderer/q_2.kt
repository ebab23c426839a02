// Stands in for a Moloco SDK internal renderer part that can be destroyed (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface q_2 {
    fun destroy()
}
