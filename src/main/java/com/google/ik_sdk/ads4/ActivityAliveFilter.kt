/*
 * Predicate for pruning the activity map: returns true for entries whose value is null, destroyed
 * or finishing.
 */
package com.google.ik_sdk.ads4

import android.app.Activity

internal object ActivityAliveFilter : (Map.Entry<*, *>) -> Boolean {
    override fun invoke(entry: Map.Entry<*, *>): Boolean {
        val act = entry.value ?: return true
        val activity = act as Activity
        return activity.isDestroyed || activity.isFinishing
    }
}
