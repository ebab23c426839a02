package com.google.ik_sdk.ads4

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/** Drops a destroyed activity from the SDK's activity map (only if the map still holds that instance). */
internal class ActivityDestroyedTask(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val name = activity.javaClass.name
            if (ActivityMapLoader.activities[name] === activity) ActivityMapLoader.activities.remove(name)
        }
    }
}
