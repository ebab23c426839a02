package com.google.ik_sdk.ads4

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

// Removes the activity's entry from the activity map; any failure is ignored.
internal suspend fun CoroutineScope.removeActivity(activity: Activity) {
    runCatching {
        // The key is the class name, so all instances of one class share an entry.
        if (ActivityMapLoader.activityMap.containsKey(activity::class.java.name)) {
            ActivityMapLoader.activityMap.remove(activity::class.java.name)
        }
    }
}
