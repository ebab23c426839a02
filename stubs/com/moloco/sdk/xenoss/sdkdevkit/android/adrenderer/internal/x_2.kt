// Stands in for Moloco's banner ad renderer (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x_2): its creative type and log tag.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2

open class x_2(@JvmField val n: String, @JvmField var creativeType: o_2? = null)
