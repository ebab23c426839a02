// Stands in for the Moloco client-metrics init config (com.moloco.sdk.acm.i_2): endpoint, context, request tags.
package com.moloco.sdk.acm

import android.content.Context

class i_2(@JvmField val b: String, @JvmField val c: Context, @JvmField val e: Map<String, String>)
