// Stand-in for the Moloco SDK's VAST linear ad actions: [z].[j] keeps the last service status and visibility.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2

open class j_2 {
    @JvmField
    val z: Player = Player()

    class Player {
        @JvmField
        val j: Status = Status()
    }

    class Status {
        var service: d_2? = null
            private set
        var visible: c_2? = null
            private set

        fun g(value: d_2) {
            service = value
        }

        fun f(value: c_2) {
            visible = value
        }
    }
}
