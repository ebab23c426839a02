// Stand-in for the Moloco SDK's VAST companion track state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

interface m_2
