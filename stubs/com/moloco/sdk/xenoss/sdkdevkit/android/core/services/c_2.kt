// Stand-in for the Moloco SDK's ad visibility value.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

open class c_2
