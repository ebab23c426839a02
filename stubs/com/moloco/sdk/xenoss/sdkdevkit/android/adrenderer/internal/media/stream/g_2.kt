// Stand-in for the Moloco SDK's media stream status message.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

open class g_2
