// Stand-in for the Moloco SDK's VAST companion track state holding the last tap position [i].
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

open class h_2 : m_2 {
    @JvmField
    var i: Any? = null
}
