// Stand-in for BidMachine's analytics event and its stored record (io.bidmachine.analytics.entity.Event, a_2).
package io.bidmachine.analytics.entity

import android.content.Context

class Event(val name: String, val params: Map<String, Any?> = emptyMap(), val time: Long = System.currentTimeMillis())

/** One stored event with the package it came from. */
class a_2(context: Context?, val event: Event) {
    val packageName: String? = context?.packageName
    var sending: Boolean = false
}
