// Stand-in for the Moloco SDK's media loader internals: only its log tag [e] is read.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

open class f_2(@JvmField val e: String)
