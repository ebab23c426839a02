// Stand-in for Adjust's event record (com.adjust.sdk.AdjustEvent).
package com.adjust.sdk

class AdjustEvent(val eventToken: String?) {
    override fun toString(): String = "AdjustEvent($eventToken)"
}
