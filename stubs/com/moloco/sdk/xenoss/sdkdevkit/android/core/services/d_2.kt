// Stand-in for the Moloco SDK's ad service status value.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

open class d_2
